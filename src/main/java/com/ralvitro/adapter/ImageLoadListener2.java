/*
 * Image-loading listener for ContentListAdapter2 that records in AppState that an image has
 * finished loading, then lets the base listener do the rest.
 */
package com.ralvitro.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.ralvitro.global.AppState;
import com.ralvitro.util.image.core.LoadInfo;
import com.ralvitro.util.image.core.listener.ImageFailReason;
import com.ralvitro.util.image.core.listener.ImageLoadingListener;

final class ImageLoadListener2 extends ImageLoadingListener {

	final ContentListAdapter2 adapter;

	ImageLoadListener2(ContentListAdapter2 adapter) {
		super();
		this.adapter = adapter;
	}

	@Override
	public final void onLoadingComplete(View view, String url, Bitmap bitmap, LoadInfo info, ImageFailReason reason) {
		// Set before delegating, so the flag flips even if the base handler throws.
		AppState.imageLoaded = true;
		super.onLoadingComplete(view, url, bitmap, info, reason);
	}
}
