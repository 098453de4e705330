/*
 * Volley error callback held by an image pager activity; it only prints the stack trace and
 * changes no state or UI.
 */
package com.ralvitro.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class CollectErrorListener implements Response.ErrorListener {
	final ImagePagerActivity activity;

	CollectErrorListener(ImagePagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onErrorResponse(VolleyError volleyerror) {
		volleyerror.printStackTrace();
	}
}
