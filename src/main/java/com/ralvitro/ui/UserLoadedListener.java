/*
 * Called once a user has loaded. It sends message 1 to TabSlimActivity's handler and saves two
 * entries: the platform code and app key under "userCodeId", and "userId;token" under the platform
 * code plus "name". TabSlimButtonListener later reads and splits that second entry to bind the
 * account.
 */
package com.ralvitro.ui;

import android.os.Message;

import cn.sharesdk.login.tpl.Util;

import com.ralvitro.util.LoadedCallback;

final class UserLoadedListener implements LoadedCallback {

	final TabSlimActivity activity;
	private final String userId;
	private final String token;

	
	
	UserLoadedListener(TabSlimActivity activity, String pUserId, String pToken) {
		this.activity = activity;
		userId = pUserId;
		token = pToken;
	}

	@Override
	public final void loaded() {
		Message msg = new Message();
		msg.what = 1;
		this.activity.messageHandler.sendMessage(msg);
		Util.saveUserId(activity, TabSlimActivity.loginPlatform+";"+TabSlimActivity.platformAppKey, "userCodeId");
		Util.saveUserId(activity, userId+";"+token, TabSlimActivity.loginPlatform+"name");
	}
}
