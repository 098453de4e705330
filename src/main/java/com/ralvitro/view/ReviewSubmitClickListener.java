/*
 * Sends the comment typed in a ContentReviewView. Input that is blank after trimming shows a toast
 * and stops there. Otherwise the post is sent, sendComment gets the text and the view is
 * dismissed, all without waiting for the reply.
 */
package com.ralvitro.view;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ralvitro.global.DecodeApplication;
import com.ralvitro.json.ArticleRequests;
import com.ralvitro.ui.TabSlimActivity;

/**
 * @Description: 监听发送评论
 */
final class ReviewSubmitClickListener implements View.OnClickListener {
	final ContentReviewView reviewView;

	ReviewSubmitClickListener(final ContentReviewView reviewView) {
		this.reviewView  = reviewView;
	}

	@Override
	public final void onClick(final View view) {
		final String content = reviewView.commentInput.getText().toString().trim();
		if (TextUtils.isEmpty(content)) {
			Toast.makeText(reviewView.context, "", Toast.LENGTH_SHORT).show();
			return;
		}
		String sessionId = "";
		String uid = "", token = "", userName = "";
		userName = reviewView.userName + "";
		// Credentials come only from a current user with a non-empty keyword. Its keyword becomes
		// replyTo, its summary the uid, its title the token and its id the user name, and the
		// login platform becomes the session. Without such a user, the view's userName goes out
		// with empty credentials.
		if (DecodeApplication.currentUser != null) {
			reviewView.user = DecodeApplication.currentUser;
			if (!TextUtils.isEmpty(reviewView.user.getKeyword())) {
				reviewView.replyTo = reviewView.user.getKeyword();
				uid = reviewView.user.getSummary();
				token = reviewView.user.getTitle();
				userName = reviewView.user.getId();
				sessionId = TabSlimActivity.loginPlatform;
			}
		}
		ArticleRequests.postComment(userName, reviewView.contentBean.getId(), content, reviewView.replyTo, "", uid, token, sessionId, new ReviewResponseListener(this), new ReviewErrorListener(this));
		reviewView.sendComment(content);
		reviewView.dismiss();
	}
}
