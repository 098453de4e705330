/*
 * Volley error callback held by the image pager; it only prints the error message to standard
 * output.
 */
package com.ralvitro.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class RecommendErrorListener implements Response.ErrorListener {
	final ImagePagerActivity activity;

	RecommendErrorListener(ImagePagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		System.out.println("recommenrError..." + error.getMessage());
	}
}
