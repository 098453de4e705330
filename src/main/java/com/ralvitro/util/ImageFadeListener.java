/*
 * Image-loader listener that fades an image in over 500 ms only the first time its URI completes
 * loading; the static URI list is shared by all instances, so later loads of the same URI appear
 * without animation.
 */
package com.ralvitro.util;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class ImageFadeListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener {
	static final List loadedUrls = Collections.synchronizedList(new LinkedList());

	@Override
	public final void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null) {
			ImageView imageView = (ImageView) view;
			boolean firstDisplay = !loadedUrls.contains(imageUri);
			if (firstDisplay) {
				com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer.animate(imageView, 500);
				loadedUrls.add(imageUri);
			}
		}
	}
}
