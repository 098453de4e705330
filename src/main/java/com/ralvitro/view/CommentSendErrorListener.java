package com.ralvitro.view;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;
import com.ralvitro.R;

final class CommentSendErrorListener implements ErrorListener {

	final CommentSendClickListener sendClick;
	
	CommentSendErrorListener(CommentSendClickListener sendClick) {
		this.sendClick = sendClick;
	}
	
	@Override
	public final void onErrorResponse(VolleyError error) {
		// The page failed: the button comes back, and its next tap asks for the same page again.
		sendClick.commentView.pageIndex--;
		sendClick.commentView.moreText.setEnabled(true);
		sendClick.commentView.moreText.setText(sendClick.commentView.context.getString(R.string.load_more_failed_text));
	}

}
