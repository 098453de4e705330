/*
 * When the topic content request fails, prints the error and hides the whole TopicCommentView so
 * no empty section remains.
 */
package com.ralvitro.view;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class TopicCommentErrorListener implements Response.ErrorListener {
	final TopicCommentView owner;

	TopicCommentErrorListener(TopicCommentView owner) {
		this.owner = owner;
	}

	public final void onErrorResponse(VolleyError error) {
		System.out.println(error);
		owner.setVisibility(View.GONE);
	}
}
