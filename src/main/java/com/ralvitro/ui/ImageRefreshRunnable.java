package com.ralvitro.ui;

/**
 * Saves the current page's image to the gallery on whatever thread runs it.
 */
final class ImageRefreshRunnable implements Runnable {
	final FavoriteClickListener listener;

	ImageRefreshRunnable(FavoriteClickListener listener) {
		this.listener = listener;
	}

	@Override
	public final void run() {
		ImagePagerActivity.saveImage(listener.activity);
	}
}
