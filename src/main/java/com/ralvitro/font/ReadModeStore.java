package com.ralvitro.font;

/**
 * Process-wide registry of the image frames that follow the auto-load-images setting; the value
 * passed to them is a View visibility.
 */
public final class ReadModeStore extends TextSizeRegistry {
	private static ReadModeStore instance;

	private ReadModeStore() {
	}

	public static synchronized ReadModeStore getInstance() {
		if (instance == null) {
			instance = new ReadModeStore();
		}
		return instance;
	}
}
