/*
 * Callback interface through which FontSettings pushes bold, underline, text size and typeface
 * changes to registered listeners.
 */
package com.ralvitro.font;

import android.graphics.Typeface;

public interface FontChangeListener
{
	void onBoldChanged(boolean boldEnabled);

	void onUnderlineChanged(boolean underline);

	void onTextSizeChanged(int textSize);

	void onTypefaceChanged(Typeface typeface);
}
