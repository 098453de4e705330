/*
 * Turns a Volley JSON array reply into summaries with JsonParser.parseSummaries and appends them
 * to the image pager's imageItems list.
 */
package com.ralvitro.ui;

import com.android.volley.Response;
import com.ralvitro.json.JsonParser;

import org.json.JSONArray;

final class RecommendResponseListener implements Response.Listener<JSONArray> {
	final ImagePagerActivity activity;

	RecommendResponseListener(ImagePagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(JSONArray response) {
        // Summaries are appended, so repeated responses accumulate in imageItems.
        activity.imageItems.addAll(JsonParser.parseSummaries(response));
	}
}
