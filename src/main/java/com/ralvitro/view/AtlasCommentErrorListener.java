/*
 * Volley error callback for a comment load started by AtlasRelativeCommentView; it keeps that view
 * but changes nothing when loading fails.
 */
package com.ralvitro.view;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class AtlasCommentErrorListener implements Response.ErrorListener {
	final AtlasRelativeCommentView owner;

	AtlasCommentErrorListener(AtlasRelativeCommentView owner) {
		this.owner = owner;
	}

	public final void onErrorResponse(VolleyError error) {
		// Errors while loading comments are ignored.
	}
}
