/*
 * Volley success handler for the login request: when state is "1", it parses the reply, stores the
 * result in DecodeApplication.currentUser, registers the callback with UserLoader and calls
 * loaded().
 */
package com.ralvitro.util;

import com.android.volley.Response;
import com.ralvitro.bean.TopicBean;
import com.ralvitro.global.DecodeApplication;

import org.json.JSONException;
import org.json.JSONObject;

final class UserResponseListener implements Response.Listener {
	private final String account;
	private final LoadedCallback callback;

	UserResponseListener(String account, LoadedCallback callback) {
		this.account = account;
		this.callback = callback;
	}

	public final void onResponse(Object response) {
		JSONObject jsonObject = (JSONObject) response;
		try {
			if (!jsonObject.getString("state").equals("1")) {
				return;
			}
		} catch (JSONException e) {
			// A missing state is only logged here; parseUser then fails on the same key, and
			// currentUser is set to null.
			e.printStackTrace();
		}
		TopicBean topic = new TopicBean();
		topic = UserLoader.parseUser(jsonObject, topic, account);
		DecodeApplication.currentUser = topic;
		if (callback != null) {
			UserLoader.setLoadCallback(callback);
			callback.loaded();
		}
	}
}
