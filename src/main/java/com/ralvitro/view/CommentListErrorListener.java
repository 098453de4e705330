/*
 * Volley error callback for the latest-comment list of a ContentRelativeCommentView. Its body is
 * empty, so a failed request leaves the view as it was.
 */
package com.ralvitro.view;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

/**
 * @Description: 最新评论列表失败监听
 */
final class CommentListErrorListener implements ErrorListener {
	final ContentRelativeCommentView commentView;

	CommentListErrorListener(final ContentRelativeCommentView commentView) {
		this.commentView = commentView;
	}

	@Override
	public final void onErrorResponse(final VolleyError error) {
	}
}
