/*
 * Reacts to login events for TabSlimActivity. what 0 takes a JSON user profile and stores its
 * nickname, what 1 refreshes the login panel, and what 99 sets the login wake flag before
 * refreshing with binding. Other what values are ignored.
 */
package com.ralvitro.ui;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.sharesdk.login.tpl.LoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

/* 根据消息更新状态信息. */
final class LoginMessageHandler extends Handler {

    /** The activity. */
    final TabSlimActivity activity;

    /**
     * Instantiates a new login message handler.
     * 
     * @param activity
     *            the activity
     */
    LoginMessageHandler(TabSlimActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    @Override
    public final void handleMessage(final Message msg) {
        // 接收用户的详细信息
        if (msg.what == 0) {
            // msg.obj must be a JSONObject. Any other type fails the cast, and null fails at has
            // below.
            JSONObject userJson = (JSONObject) msg.obj;
            Log.e("用户详细信息", "详细信息" + userJson);
            // A profile without "nickname" changes nothing and does not advance pendingState.
            if (userJson.has("nickname")) {
                try {
                    // If getString throws, the save and the pendingState increment are both
                    // skipped.
                    activity.platformUserName = userJson.getString("nickname");
                    // 存储用户信息
                    activity.saveLoginUser();
                    // Counts only profiles that were saved, so it advances once per stored user.
                    activity.pendingState += 1;
                    Log.e("执行顺序", activity.pendingState + "mHandler--0");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // 执行退出
        } else if (msg.what == 1) {
            Log.e("执行顺序", activity.pendingState + "mHandler--1");
            // what 1 follows a finished bind: refresh the login panel without binding again.
            activity.refreshLoginState(false);

            // 更新用户的登录状态
        } else if (msg.what == 99) {
            Log.e("执行顺序", activity.pendingState + "mHandler--99");
            // Set before refreshLoginState so the refresh already sees the new value.
            LoginActivity.wake_up = 1;
            activity.refreshLoginState(true);
        }
    }
}
