package com.ralvitro.util.image.core.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.ralvitro.util.image.core.LoadInfo;

/**
 * Hears the end of an ImageLoader2 load. The loader has shown the bitmap already.
 */
public class ImageLoadingListener {

	/** Runs on success and failure; bitmap is null and reason set when it failed. */
	public void onLoadingComplete(View view, String uri, Bitmap bitmap, LoadInfo info, ImageFailReason reason) {
	}
}
