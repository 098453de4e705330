/*
 * On a failed topic list request, removes dialog 0 from the hosting activity and ends the
 * pull-to-refresh state of the list.
 */
package com.ralvitro.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class TopicListErrorListener implements Response.ErrorListener { 

	final TopicListActiviy activity;
	TopicListErrorListener(TopicListActiviy activity)
	{
		this.activity = activity;
	}
	
	public final void onErrorResponse(VolleyError error) {
		activity.activity.removeDialog(0);
		System.out.println();
		activity.pullRefreshList.onRefreshComplete();
	}

}
