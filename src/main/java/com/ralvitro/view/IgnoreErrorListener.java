package com.ralvitro.view;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class IgnoreErrorListener implements Response.ErrorListener {
	final AtlasCommentClickListener click;

	IgnoreErrorListener(AtlasCommentClickListener click) {
		this.click = click;
	}

	public final void onErrorResponse(VolleyError error) {
		// Errors while loading more comments are ignored.
	}
}
