/*
 * Asks for the next page of a ContentRelativeCommentView's comments. The more button is blanked
 * and disabled until a response listener restores it. pageIndex is raised before the request, so
 * the request names the new page.
 */
package com.ralvitro.view;

import android.view.View;

import com.ralvitro.json.ArticleRequests;

/**
 * @Description: 点击加载更多评论
 */
final class CommentSendClickListener implements View.OnClickListener {
	final ContentRelativeCommentView commentView;

	CommentSendClickListener(final ContentRelativeCommentView commentView) {
		this.commentView  = commentView;
	}

	@Override
	public final void onClick(final View view) {
		commentView.moreText.setText("");
		commentView.moreText.setEnabled(false);
		commentView.pageIndex++;
		ArticleRequests.fetchComments(String.valueOf(commentView.pageIndex), "", commentView.contentBean.getId(), "", new CommentSendResponseListener(this), new CommentSendErrorListener(this));
	}

}
