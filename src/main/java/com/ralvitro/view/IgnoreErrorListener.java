package com.ralvitro.view;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralvitro.R;

final class IgnoreErrorListener implements Response.ErrorListener {
	final AtlasCommentClickListener click;

	IgnoreErrorListener(AtlasCommentClickListener click) {
		this.click = click;
	}

	public final void onErrorResponse(VolleyError error) {
		// The page failed: the button comes back, and its next tap asks for the same page again.
		click.commentView.page--;
		click.commentView.loadMoreView.setEnabled(true);
		click.commentView.loadMoreView.setText(click.commentView.context.getString(R.string.load_more_failed_text));
	}
}
