package com.ralvitro.ui;

/**
 * Reloads the current page's images for the menu's refresh row.
 */
final class MenuRefreshRunnable implements Runnable {
	final MenuItemClickListener listener;

	MenuRefreshRunnable(MenuItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.activity.loadOnePageImages();
	}
}
