/*
 * When a like or hate request fails, only prints the stack trace; the icon, count and flag already
 * set stay as they are.
 */
package com.ralvitro.view;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class LikeHateErrorListener implements Response.ErrorListener {
	final ContentLikeAndHateView owner;

	LikeHateErrorListener(ContentLikeAndHateView owner) {
		this.owner = owner;
	}

	public final void onErrorResponse(VolleyError error) {
		error.printStackTrace();
	}
}
