/*
 * When the header image finishes loading, passes its width and height, converted to strings, to
 * sizeImageView for topImage.
 */
package com.ralvitro.ui;

import com.ralvitro.util.volley.ImageLoader;

final class TopicDetailImageListener implements ImageLoader.OnImageLoadListener {
	
	final TopicDetailActivity activity;
	TopicDetailImageListener(TopicDetailActivity activity)
	{
		this.activity = activity;
	}

	public final void onImageLoadComplete(float width, float height) {
		activity.sizeImageView(activity.topImage, width+"", height+"");         
	}
}
