/*
 * Parses a registration reply and saves its user and channel ids, together with the device's
 * ANDROID_ID, in the "push" preferences. It then reports them through DeviceReportTask on a
 * background thread. A reply lacking "response_params", "channel_id" or "user_id" throws a
 * JSONException that is printed, so nothing is saved or sent.
 */
package com.ralvitro.broadcast;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

public final class PushRegistrar{

	public static String PREFS_NAME = "push";

	public static void register(Context context, final String response) {
		String deviceId = Settings.Secure.getString(context
				.getContentResolver(), Settings.Secure.ANDROID_ID);
		JSONObject json;
		try {
			json = new JSONObject(response);
			JSONObject object = json.getJSONObject("response_params");
			final String channelId = object.getString("channel_id");
			final String userId = object.getString("user_id");
			long time = System.currentTimeMillis(); 
			SharedPreferences.Editor editor = context.getSharedPreferences(PREFS_NAME,
					Context.MODE_PRIVATE).edit();
			editor.putString("userid", userId);
			// Readers of these preferences must use these exact key strings, including
			// "channleid".
			editor.putString("channleid", channelId);
			editor.putString("devid", deviceId);
			// commit writes synchronously, so the values are stored before the report thread
			// starts.
			editor.commit();
			Log.i("push", "channel_id:"+channelId+" user_id:"+userId+" time:"+time+" deviceid:"+deviceId);
			new Thread(new DeviceReportTask(channelId, userId, time, deviceId,
					context)).start();
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
