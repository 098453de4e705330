/*
 * Reports a failed comment post. The Volley error's stack trace is printed, and a short
 * comment_send_failed toast is shown in the review view's context.
 */
package com.ralvitro.view;

import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.ralvitro.R;

final class ReviewErrorListener implements ErrorListener {

	final ReviewSubmitClickListener submitClick;
	
	ReviewErrorListener(ReviewSubmitClickListener submitClick) {
		this.submitClick = submitClick;
	}
	
	@Override
	public final void onErrorResponse(final VolleyError error) {
		error.printStackTrace();
		Toast.makeText(submitClick.reviewView.context, R.string.comment_send_failed, Toast.LENGTH_SHORT).show();
	}

}
