/*
 * Handles a QQ login result. onComplete stores the response on TabSlimActivity and marks the
 * platform as QQ. When the response carries an openid, it copies the id and access token onto the
 * activity and increments its pendingState counter. It then calls the afterComplete hook, which
 * QqLoginListener overrides.
 */
package com.ralvitro.ui;

import android.util.Log;

import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

class BaseUiListener implements IUiListener{

	/**
	 * Runs at the end of every onComplete, whether or not an openid was found; it does nothing
	 * unless a subclass overrides it.
	 */
	protected void afterComplete(){}

	final TabSlimActivity activity;
	
	BaseUiListener(TabSlimActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onComplete(JSONObject response) {
		activity.userInfoJson = response;
		activity.platformName = "QQ";
		Log.e("用户识别码信息", "用户识别码信息"+activity.userInfoJson.optString("openid"));
		if( activity.userInfoJson.has("openid")){
			try {
				activity.platformUserId = activity.userInfoJson.getString("openid");
				activity.platformToken = activity.userInfoJson.getString("access_token");
				activity.pendingState = activity.pendingState +1;
				Log.e("执行顺序", activity.pendingState + "BaseUiListener");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}	

		afterComplete();
	}
	
	
	@Override
	public void onError(UiError error) {
	}
	@Override
	public void onCancel() {
	}

}
