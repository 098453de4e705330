/*
 * Hands each gallery JSON array response unchanged to TujiActivity.parseGallery; this listener
 * does nothing else with it.
 */
package com.ralvitro.ui;

import com.android.volley.Response;

import org.json.JSONArray;

final class TujiResponseListener implements Response.Listener<JSONArray>{

	final TujiActivity activity;
	TujiResponseListener(TujiActivity activity)
	{
		this.activity = activity;
	}
	

	public final void onResponse(JSONArray response) {
		
		this.activity.parseGallery(response);
		
	}
}
