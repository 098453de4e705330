/*
 * Fills a ContentRelativeCommentView from the reply to its first comment request. The more button
 * is re-enabled and relabelled, the parsed comments replace the view's items, and a fresh adapter
 * is attached. The anchor ContentMiddleView is then told that this child has loaded.
 */
package com.ralvitro.view;

import android.view.View;

import com.android.volley.Response.Listener;
import com.ralvitro.adapter.CommentAdapter;
import com.ralvitro.json.JsonParser;

import java.util.ArrayList;

import org.json.JSONArray;
import com.ralvitro.R;

/**
 * @Description: 最新评论列表监听
 */
final class CommentListResponseListener implements Listener {
	final ContentRelativeCommentView commentView;

	CommentListResponseListener(final ContentRelativeCommentView commentView) {
		this.commentView = commentView;
	}

	@Override
	public final void onResponse(final Object response) {
		JSONArray comments = (JSONArray)response;

		commentView.moreText.setEnabled(true);
		commentView.moreText.setText(commentView.context.getString(R.string.more));
		// A serialized array of six characters or fewer, such as [], counts as holding no
		// comments, and parsing is skipped.
		if (comments.toString().length() <= 6) {
			commentView.items = new ArrayList();
		} else {
			commentView.items = JsonParser.parseComments(comments);
		}

		// With fewer than five comments, say 3, the more button is hidden. With 5 or more it stays
		// visible.
		if (commentView.items.size() < 5) {
			commentView.moreText.setVisibility(View.GONE);
		}

		commentView.commentAdapter = new CommentAdapter(commentView.context, commentView.items, "ContentRelativeCommentView");
		if (commentView.listView != null) {
			commentView.listView.setAdapter(commentView.commentAdapter);
			commentView.listView.setSelection(1);
			ContentRelativeCommentView.fitListHeight(commentView.listView);
			((ContentMiddleView) commentView.anchorView).sendChildViewBroadcast("ContentRelativeCommentView");
		}
	}
}
