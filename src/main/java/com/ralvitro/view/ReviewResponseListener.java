/*
 * Reads the reply to a posted comment as a JSON object and shows a toast only when its state field
 * equals "1". Any other state shows nothing, and a missing state field is caught and printed.
 */
package com.ralvitro.view;

import android.widget.Toast;

import com.android.volley.Response.Listener;

import org.json.JSONException;
import org.json.JSONObject;

final class ReviewResponseListener implements Listener {

	final ReviewSubmitClickListener submitClick;
	
	ReviewResponseListener(ReviewSubmitClickListener submitClick) {
		this.submitClick = submitClick;
	}

	@Override
	public final void onResponse(final Object response) {
		final JSONObject result = (JSONObject) response;
		try {
			if (result.getString("state").equals("1")) {
				Toast.makeText(submitClick.reviewView.context, "", Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
