package com.ralvitro.ui;

/**
 * Saves the current page's image for the menu's save row.
 */
final class MenuRefreshRunnable implements Runnable {
	final MenuItemClickListener listener;

	MenuRefreshRunnable(MenuItemClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		ImagePagerActivity.saveImage(listener.activity);
	}
}
