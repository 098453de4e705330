/*
 * Lazily created, synchronized singleton for bold and underline; setBold also stores the shared
 * boldEnabled flag, which addListener replays, while setUnderline is only broadcast.
 */
package com.ralvitro.font;

public final class FontStyleManager extends FontSettings {
	private static FontStyleManager instance;

	private FontStyleManager() {

	}

	public static synchronized FontStyleManager getInstance() {
		if (instance == null) {
			instance = new FontStyleManager();
		}
		return instance;
	}

	public final void setBold(boolean enableBold) {
		notifyBoldChanged(enableBold);
	}

	public final void setUnderline(boolean textUnderline) {
		notifyUnderlineChanged(textUnderline);
	}
}
