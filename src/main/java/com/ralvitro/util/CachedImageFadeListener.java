/*
 * Image-loader listener that appends each non-null loaded bitmap to DecodeApplication.imageBitmaps
 * and fades the image in over 500 ms only the first time its URI completes. The URI list is
 * static, so all instances share it and a repeated URI appears without animation.
 */
package com.ralvitro.util;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.ralvitro.global.DecodeApplication;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class CachedImageFadeListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	static final List loadedUrls = Collections.synchronizedList(new LinkedList());

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null) {
			DecodeApplication.imageBitmaps.add(loadedImage);
			ImageView imageView = (ImageView) view;
			boolean firstDisplay = !loadedUrls.contains(imageUri);
			if (firstDisplay) {
				com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate((imageView), 500);
				loadedUrls.add(imageUri);
			}
		}
	}
}
