/*
 * Handles a successful comment page for an AtlasRelativeCommentView. It first restores the
 * load-more view's enabled state and normal text, then either hides the view when the page is
 * empty or appends the parsed comments to items and refreshes the list.
 */
package com.ralvitro.view;

import android.view.View;

import com.android.volley.Response;
import com.ralvitro.R;
import com.ralvitro.json.JsonParser;

import java.util.List;

import org.json.JSONArray;

/** 图集评论加载更多的响应 */
final class LoadMoreListener implements Response.Listener<JSONArray> {
	final AtlasCommentClickListener click;

	LoadMoreListener(AtlasCommentClickListener click) {
		this.click = click;
	}

	public final void onResponse(JSONArray response) {
		AtlasRelativeCommentView commentView = click.commentView;
		commentView.loadMoreView.setEnabled(true);
		commentView.loadMoreView.setText(commentView.context.getString(R.string.more));
		List result = JsonParser.parseComments(response);
		// An empty page hides the load-more view, and nothing in this class shows it again.
		if (result.size() <= 0) {
			commentView.loadMoreView.setVisibility(View.GONE);
		} else {
			commentView.items.addAll(result);
			commentView.adapter.notifyDataSetChanged();
			// The list view is sized from its children, so its height is recomputed after the new
			// rows are added.
			AtlasRelativeCommentView.setListViewHeightBasedOnChildren(commentView.listView);
		}
	}
}
