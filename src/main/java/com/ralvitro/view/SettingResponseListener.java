/*
 * Treats the settings reply as a JSON object and shows a toast only when its state field equals
 * "1". A missing state field raises JSONException, which is caught and printed.
 */
package com.ralvitro.view;

import android.widget.Toast;

import com.android.volley.Response.Listener;

import org.json.JSONException;
import org.json.JSONObject;

final class SettingResponseListener implements Listener {

	final ContentSettingView settingView;
	
	SettingResponseListener(ContentSettingView settingView) {
		this.settingView = settingView;
	}
	
	@Override
	public final void onResponse(Object response) {
		final JSONObject result = (JSONObject) response;
		try {
			if (result.getString("state").equals("1")) {
				Toast.makeText(settingView.context, "", Toast.LENGTH_SHORT).show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
