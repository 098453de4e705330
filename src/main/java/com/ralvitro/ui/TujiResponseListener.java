package com.ralvitro.ui;

import com.android.volley.Response;

import org.json.JSONArray;

final class TujiResponseListener implements Response.Listener<Object>{

	final TujiActivity activity;
	TujiResponseListener(TujiActivity activity)
	{
		this.activity = activity;
	}
	

	public final void onResponse(Object response) {
		
		JSONArray result = (JSONArray) response;
		TujiActivity.parseTujiData(this.activity, result);
		
	}
}
