package com.ralvitro.util.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.ralvitro.util.image.core.listener.ImageFailReason;
import com.ralvitro.util.image.core.listener.ImageLoadingListener;

/**
 * A screen's image loader, over the Universal Image Loader: view first, then the URL.
 */
public class ImageLoader2 {

	public ImageLoader2(Context context) {
		if (!ImageLoader.getInstance().isInited()) {
			ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context.getApplicationContext()));
		}
	}

	/**
	 * Shows the image in the view; listener, if any, hears once the load has ended, with a
	 * reason when it failed. Null options mean the loader's defaults.
	 */
	public final void displayImage(ImageView view, String uri, DisplayImageOptions options,
			final ImageLoadingListener listener) {
		ImageLoader.getInstance().displayImage(uri, view, options, listener == null ? null
				: new SimpleImageLoadingListener() {
					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						listener.onLoadingComplete(view, imageUri, loadedImage, null, null);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						listener.onLoadingComplete(view, imageUri, null, null, new ImageFailReason());
					}
				});
	}
}
