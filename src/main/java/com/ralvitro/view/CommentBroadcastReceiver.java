/*
 * Shows a newly posted comment at the top of a ContentRelativeCommentView when a broadcast carries
 * both its text and its user name. If either extra is empty, nothing changes. The comment is
 * wrapped in a DetailBean, with the user name stored as its status and the text as its summary.
 */
package com.ralvitro.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralvitro.adapter.CommentAdapter;
import com.ralvitro.bean.DetailBean;

/**
 * 用于接收评论页面评论后, 显示新评论内容
 */
final class CommentBroadcastReceiver extends BroadcastReceiver {
	final ContentRelativeCommentView commentView;

	CommentBroadcastReceiver(final ContentRelativeCommentView commentView) {
		this.commentView  = commentView;
	}

	@Override
	public final void onReceive(final Context context, final Intent intent) {
		final String strComment = intent.getStringExtra("strComment");
		final String strUserName = intent.getStringExtra("strUserName");
		if (!TextUtils.isEmpty(strComment) && !TextUtils.isEmpty(strUserName)) {
			final DetailBean bean = new DetailBean();
			bean.setStatus(strUserName);
			bean.setSummary(strComment);
			// An empty list gets a fresh adapter over it, attached only if the list view exists.
			// Otherwise the existing adapter is notified after the insertion at index 0.
			if (commentView.items.size() == 0) {
				commentView.items.add(0, bean);
				commentView.commentAdapter = new CommentAdapter(context, commentView.items, "ContentRelativeCommentView");
				if (commentView.listView != null) {
					commentView.listView.setAdapter(commentView.commentAdapter);
				}
			} else {
				commentView.items.add(0, bean);
				commentView.commentAdapter.notifyDataSetChanged();
			}

			// The list view is re-fitted after either branch, so a first comment and a later one
			// are laid out the same way.
			if (commentView.listView != null) {
				commentView.listView.setSelection(1);
				ContentRelativeCommentView.fitListHeight(commentView.listView);
			}
		}
	}
}
