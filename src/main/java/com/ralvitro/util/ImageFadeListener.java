package com.ralvitro.util;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Like CachedImageFadeListener but keeps no bitmaps. Its URI list is separate, so a URI seen there
 * is new here.
 */
public final class ImageFadeListener extends com.a.a.b.f.c {
	static final List loadedUrls = Collections.synchronizedList(new LinkedList());

	@Override
	public final void a(String imageUri, View view, Bitmap loadedImage) {
		if (loadedImage != null) {
			ImageView imageView = (ImageView) view;
			boolean firstDisplay = !loadedUrls.contains(imageUri);
			if (firstDisplay) {
				com.a.a.b.c.b.a(imageView, 500);
				loadedUrls.add(imageUri);
			}
		}
	}
}
