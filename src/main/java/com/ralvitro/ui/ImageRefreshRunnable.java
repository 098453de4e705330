package com.ralvitro.ui;

/**
 * Reloads the current page's images on whatever thread runs it.
 */
final class ImageRefreshRunnable implements Runnable {
	final FavoriteClickListener listener;

	ImageRefreshRunnable(FavoriteClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		listener.activity.loadOnePageImages();
	}
}
