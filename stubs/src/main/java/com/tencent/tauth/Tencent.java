// Stand-in for the Tencent Open SDK's com.tencent.tauth.Tencent (QQ login, not served). It answers as
// the service would for one local QQ account: login gives an openid, access token and expiry, and the
// "user/get_simple_userinfo" request gives its nickname and avatar URLs (on the stand-in server).
// Answers reach the listeners on the main thread, after the call returns.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.tencent.open.HttpStatusException;

import org.json.JSONException;
import org.json.JSONObject;

public class Tencent {
	public static final String OPENID = "qq-openid-0001";
	public static final String ACCESS_TOKEN = "qq-token-0001";
	public static final String NICKNAME = "QQ user";
	public static final String AVATAR = "http://api.news-app.example/img/avatar.png";

	final String appId;
	final Handler handler = new Handler(Looper.getMainLooper());
	boolean sessionValid;

	Tencent(String appId) {
		this.appId = appId;
	}

	public static Tencent createInstance(String appId, Context context) {
		return new Tencent(appId);
	}

	public int login(Activity activity, String scope, final IUiListener listener) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject response = new JSONObject();
					response.put("ret", 0);
					response.put("openid", OPENID);
					response.put("access_token", ACCESS_TOKEN);
					response.put("expires_in", "7776000");
					sessionValid = true;
					listener.onComplete(response);
				} catch (JSONException e) {
					listener.onError(new UiError(-1, e.getMessage(), e.toString()));
				}
			}
		});
		return 0;
	}

	public boolean isSessionValid() {
		return sessionValid;
	}

	public void logout(Context context) {
		sessionValid = false;
	}

	public void requestAsync(final String graphPath, Bundle params, String httpMethod,
			final IRequestListener listener, final Object state) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				try {
					JSONObject response = new JSONObject();
					if (!sessionValid || !"user/get_simple_userinfo".equals(graphPath)) {
						listener.onHttpStatusException(new HttpStatusException(graphPath), state);
						return;
					}
					response.put("ret", 0);
					response.put("nickname", NICKNAME);
					response.put("figureurl", AVATAR);
					response.put("figureurl_qq_1", AVATAR);
					response.put("figureurl_qq_2", AVATAR);
					listener.onComplete(response, state);
				} catch (JSONException e) {
					listener.onJSONException(e, state);
				}
			}
		});
	}
}
