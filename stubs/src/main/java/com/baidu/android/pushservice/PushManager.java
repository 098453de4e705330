// Stand-in for Baidu Cloud Push's com.baidu.android.pushservice.PushManager (not served). It keeps
// whether push is on as the app set it, and answers startWork as the service does: a RECEIVE
// broadcast to the app with method "method_bind", error 0 and the bind result (app, channel and user
// id, the same each time for an api key) as JSON bytes in "content".
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;

import org.json.JSONException;
import org.json.JSONObject;

public class PushManager {
	static boolean enabled;
	public static String apiKey;
	public static CustomPushNotificationBuilder notificationBuilder;

	public static void startWork(Context context, int loginType, String apiKey) {
		enabled = true;
		PushManager.apiKey = apiKey;
		try {
			String id = String.valueOf(Math.abs(String.valueOf(apiKey).hashCode()));
			JSONObject params = new JSONObject();
			params.put("appid", id);
			params.put("channel_id", "36" + id);
			params.put("user_id", "72" + id);
			JSONObject content = new JSONObject();
			content.put("request_id", id);
			content.put("response_params", params);
			Intent intent = new Intent("com.baidu.android.pushservice.action.RECEIVE");
			intent.setPackage(context.getPackageName());
			intent.putExtra("method", "method_bind");
			intent.putExtra("error_msg", 0);
			intent.putExtra("content", content.toString().getBytes());
			context.sendBroadcast(intent);
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public static void stopWork(Context context) {
		enabled = false;
	}

	public static boolean isPushEnabled(Context context) {
		return enabled;
	}

	public static void setNotificationBuilder(Context context, int id, CustomPushNotificationBuilder builder) {
		notificationBuilder = builder;
	}
}
