/*
 * Receives a new text size from TextSizeRegistry's notifyTextSizeChanged.
 */
package com.ralvitro.font;

public interface TextSizeListener {
	public void onTextSizeChanged(int textSize);
}
