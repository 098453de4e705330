/*
 * Background step of the QQ login. When the user-info JSON has a "figureurl" entry, it stores the
 * "figureurl_qq_2" value as platformIcon, increments pendingState and sends message 1 to the
 * activity's messageHandler.
 */
package com.ralvitro.ui;

import android.os.Message;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

final class UserInfoThread extends Thread{
	private final JSONObject userInfo;
	final UserInfoListener parent;
	
	UserInfoThread(UserInfoListener listener, JSONObject data) {
		this.parent = listener;
		this.userInfo = data;
    }

	public final void run() {
		if (userInfo.has("figureurl")) {
			try {
				// If "figureurl_qq_2" is absent, the exception skips the counter increment and the
				// message.
				this.parent.activity.platformIcon = userInfo.getString("figureurl_qq_2");
				parent.activity.pendingState = parent.activity.pendingState +1;
				Log.e("执行顺序", parent.activity.pendingState + "updateUserInfo()");
				Message msg =  new Message() ;				
				msg.what = 1;
				this.parent.activity.messageHandler.sendMessage(msg);
			} catch (JSONException e) {

			}
		}
	}
}
