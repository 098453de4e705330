/*
 * On a failed topic detail request, removes the managed dialog with id 0 and makes the scroll view
 * visible again.
 */
package com.ralvitro.ui;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class TopicDetailErrorListener implements Response.ErrorListener {

	final TopicDetailActivity activity;
	TopicDetailErrorListener(TopicDetailActivity activity)
	{
		this.activity = activity;
	}
	
	@SuppressWarnings("deprecation")
	public final void onErrorResponse(VolleyError error) {
		activity.removeDialog(0);
		activity.scrollView.setVisibility(View.VISIBLE);
	}

}
