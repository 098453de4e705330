package com.ralvitro.view;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class ReviewErrorListener implements ErrorListener {

	final ReviewSubmitClickListener submitClick;
	
	ReviewErrorListener(ReviewSubmitClickListener submitClick) {
		this.submitClick = submitClick;
	}
	
	@Override
	public final void onErrorResponse(final VolleyError arg0) {
		arg0.printStackTrace();
	}

}
