package com.ralvitro.view;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class CommentSendErrorListener implements ErrorListener {

	final CommentSendClickListener sendClick;
	
	CommentSendErrorListener(CommentSendClickListener sendClick) {
		this.sendClick = sendClick;
	}
	
	@Override
	public final void onErrorResponse(VolleyError arg0) {
	}

}
