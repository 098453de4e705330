/*
 * Appends a further page of comments after CommentSendClickListener's request succeeds. The more
 * button is enabled again first. An empty reply, or one that parses to no comments, hides the
 * button and shows a toast. Otherwise the new comments join the shared items list, and a new
 * adapter over the whole list replaces the old one.
 */
package com.ralvitro.view;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response.Listener;
import com.ralvitro.adapter.CommentAdapter;
import com.ralvitro.bean.DetailBean;
import com.ralvitro.json.JsonParser;

import java.util.List;

import org.json.JSONArray;
import com.ralvitro.R;

final class CommentSendResponseListener implements Listener {

	final CommentSendClickListener sendClick;
	
	CommentSendResponseListener(CommentSendClickListener sendClick) {
		this.sendClick = sendClick;
	}

	@Override
	public final void onResponse(final Object response) {
		JSONArray comments = (JSONArray)response;
		sendClick.commentView.moreText.setEnabled(true);
		sendClick.commentView.moreText.setText(sendClick.commentView.context.getString(R.string.more));
		// As with the first page, a serialized array of six characters or fewer counts as empty.
		if (comments.toString().length() <= 6) {
			sendClick.commentView.moreText.setVisibility(View.GONE);
			Toast.makeText(sendClick.commentView.context, "", Toast.LENGTH_SHORT).show();
		} else {
			final List<DetailBean> newItems = JsonParser.parseComments(comments);
			if (newItems.size() <= 0) {
				sendClick.commentView.moreText.setVisibility(View.GONE);
				Toast.makeText(sendClick.commentView.context, "", Toast.LENGTH_SHORT).show();
			} else {
				// items is the list the view already shows, so earlier pages stay ahead of the new
				// ones.
				sendClick.commentView.items.addAll(newItems);
				sendClick.commentView.commentAdapter = new CommentAdapter(sendClick.commentView.context, sendClick.commentView.items, "ContentRelativeCommentView");
				sendClick.commentView.listView.setAdapter(sendClick.commentView.commentAdapter);
				if (sendClick.commentView.listView != null) {
					sendClick.commentView.listView.setSelection(1);
					// This sets a fixed literal label, replacing the R.string.more text set at the
					// top of this method.
					sendClick.commentView.moreText.setText("点击加载更多");
					ContentRelativeCommentView.fitListHeight(sendClick.commentView.listView);
				}
			}
		}
	}
}
