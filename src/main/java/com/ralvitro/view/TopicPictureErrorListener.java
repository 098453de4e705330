package com.ralvitro.view;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class TopicPictureErrorListener implements Response.ErrorListener {
	final TopicPictureGridView owner;

	TopicPictureErrorListener(TopicPictureGridView owner) {
		this.owner = owner;
	}

	public final void onErrorResponse(VolleyError error) {
		System.out.println(error);
		owner.setVisibility(View.GONE);
	}
}
