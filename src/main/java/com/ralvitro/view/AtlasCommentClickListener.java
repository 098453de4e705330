/*
 * Handles a tap on the load-more control of an AtlasRelativeCommentView. The control is blanked
 * and disabled, the view's page counter is raised, and then the comments for the view's tag are
 * requested for that new page.
 */
package com.ralvitro.view;

import android.view.View;

import com.ralvitro.json.ArticleRequests;

/**
 * @Description: 点击加载按钮时加载更多评论
 */
final class AtlasCommentClickListener implements View.OnClickListener {
	final AtlasRelativeCommentView commentView;

	AtlasCommentClickListener(final AtlasRelativeCommentView commentView) {
		this.commentView = commentView;
	}

	@Override
	public final void onClick(final View view) {
		commentView.loadMoreView.setText("");
		commentView.loadMoreView.setEnabled(false);
		commentView.page++;
		ArticleRequests.fetchComments(String.valueOf(commentView.page), "", commentView.tag, "", new LoadMoreListener(this), new IgnoreErrorListener(this));
	}
}
