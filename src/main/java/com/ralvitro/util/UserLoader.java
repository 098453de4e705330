/*
 * Handles login: loadUser sends the request with a UserResponseListener, which parses the reply
 * through parseUser into the shared current user, and EmptyErrorListener ignores any errors.
 */
package com.ralvitro.util;

import org.json.JSONException;
import org.json.JSONObject;

import com.ralvitro.bean.TopicBean;
import com.ralvitro.json.ArticleRequests;

public final class UserLoader {

	private static LoadedCallback loadCallback;

	/**
	 * Returns null when state is "0" or any key is missing. Otherwise it fills user: userId into
	 * keyword, account into summary, userName into id, userHead into thumb and userToken into
	 * title.
	 */
	public static TopicBean parseUser(JSONObject jsonObject, TopicBean user, String account) {
		try {
			if (jsonObject.getString("state").equals("0")) {// login failure
				return null;
			} else {// login success.
				user.setKeyword(jsonObject.getString("userId"));
				user.setSummary(account);
				user.setId(jsonObject.getString("userName"));
				user.setThumb(jsonObject.getString("userHead"));
				user.setTitle(jsonObject.getString("userToken"));
				return user;
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static void setLoadCallback(LoadedCallback loadCallback) {
		UserLoader.loadCallback = loadCallback;
	}

	public static void loadUser(String clientToken, String account, String password, String nonce,
			LoadedCallback callback) {
		ArticleRequests.login(clientToken, account, password, nonce, new UserResponseListener(account, callback),
				new EmptyErrorListener());

	}
}
