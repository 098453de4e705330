package com.ralvitro.view;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class CommendSubmitErrorListener implements Response.ErrorListener {
	final CommendSubmitClickListener owner;

	CommendSubmitErrorListener(CommendSubmitClickListener owner) {
		this.owner = owner;
	}

	public final void onErrorResponse(VolleyError error) {
		// Errors while posting a comment are ignored.
	}
}
