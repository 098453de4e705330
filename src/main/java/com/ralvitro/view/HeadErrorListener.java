/*
 * Error side of a Volley request for a ContentListHeadView; the handler body is empty, so a
 * failure leaves the view unchanged.
 */
package com.ralvitro.view;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class HeadErrorListener implements Response.ErrorListener {
	final ContentListHeadView headView;

	HeadErrorListener(ContentListHeadView headView) {
		this.headView = headView;
	}

	@Override
	public final void onErrorResponse(VolleyError paramVolleyError) {
	}
}
