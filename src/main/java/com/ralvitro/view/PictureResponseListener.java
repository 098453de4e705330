/*
 * Stores the parsed related pictures on the ContentRelativePictureView, renders them, and then
 * signals the anchor ContentMiddleView. If the anchor is not a ContentMiddleView, the cast throws
 * ClassCastException.
 */
package com.ralvitro.view;

import com.android.volley.Response.Listener;
import com.ralvitro.json.JsonParser;

import org.json.JSONArray;

/**
 * @Description: 相关图片的服务器响应
 */
final class PictureResponseListener implements Listener {
	final ContentRelativePictureView pictureView;

	PictureResponseListener(final ContentRelativePictureView pictureView) {
		this.pictureView = pictureView;
	}

	@Override
	public final void onResponse(final Object response) {
		pictureView.pictures = JsonParser.parseTopArticles((JSONArray) response);
		pictureView.renderPictures();

		((ContentMiddleView) pictureView.anchorView).sendChildViewBroadcast("ContentRelativePictureView");
	}
}
