package com.ralvitro.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The category request failed: the splash shows its failure message.
 */
final class ErrorResponseListener implements Response.ErrorListener {
	final WelcomeChecker checker;

	ErrorResponseListener(WelcomeChecker checker) {
		this.checker = checker;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		if (checker.callback != null) {
			checker.callback.onResult(String.valueOf(error));
		}
	}
}
