/*
 * Lazily created, synchronized singleton whose setFontSize broadcasts a size to its own listeners
 * without storing it in fontSize.
 */
package com.ralvitro.font;

public final class FontSizeManager extends FontSettings {
	private static FontSizeManager instance;

	private FontSizeManager() {

	}

	public static synchronized FontSizeManager getInstance() {
		if (instance == null) {
			instance = new FontSizeManager();
		}
		return instance;
	}

	public final void setFontSize(int textSize) {
		notifyTextSizeChanged(textSize);
	}
}
