/*
 * Volley error listener that ignores every error; UserLoader passes it for the login request.
 */
package com.ralvitro.util;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class EmptyErrorListener implements Response.ErrorListener {
	public final void onErrorResponse(VolleyError error) {

	}
}
