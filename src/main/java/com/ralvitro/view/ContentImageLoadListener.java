/*
 * Image-loading callback for one ImageView in ContentLinearView. When loading completes it first
 * runs the base class handling. It then makes that image clickable and adds the bitmap to
 * DecodeApplication's shared loadedBitmaps collection, which other views can also reach.
 */
package com.ralvitro.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.ralvitro.global.DecodeApplication;
import com.ralvitro.util.image.core.LoadInfo;
import com.ralvitro.util.image.core.listener.ImageFailReason;
import com.ralvitro.util.image.core.listener.ImageLoadingListener;

final class ContentImageLoadListener extends ImageLoadingListener {
	final ContentLinearView owner;
	private final ImageView imageView;

	ContentImageLoadListener(ContentLinearView owner, ImageView imageView) {
		super();
		this.owner = owner;
		this.imageView = imageView;
	}

	@Override
	public final void onLoadingComplete(View view, String imageUri,
			Bitmap loadedImage, LoadInfo loadInfo, ImageFailReason failReason) {
		super.onLoadingComplete(view, imageUri, loadedImage, loadInfo, failReason);
		this.imageView.setClickable(true);
		DecodeApplication.loadedBitmaps.add(loadedImage);
	}
}
