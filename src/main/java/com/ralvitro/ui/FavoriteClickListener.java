/*
 * Each click on the attached view starts a new background thread that runs an ImageRefreshRunnable
 * built from this listener.
 */
package com.ralvitro.ui;

import android.view.View;

final class FavoriteClickListener implements View.OnClickListener {

	final ImagePagerActivity activity;
	
	FavoriteClickListener(ImagePagerActivity activity){
		this.activity = activity;
	}
	
	public final void onClick(View view) {
		new Thread(new ImageRefreshRunnable(this)).start();
	}
}
