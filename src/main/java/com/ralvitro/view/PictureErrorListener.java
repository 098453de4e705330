/*
 * Volley error callback for the related-pictures request of a ContentRelativePictureView. Its body
 * is empty, so a failure changes nothing on screen.
 */
package com.ralvitro.view;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

/**
 * @Description: 相关图片的响应失败
 */
final class PictureErrorListener implements ErrorListener {
	final ContentRelativePictureView pictureView;

	PictureErrorListener(final ContentRelativePictureView pictureView) {
		this.pictureView = pictureView;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
	}
}
