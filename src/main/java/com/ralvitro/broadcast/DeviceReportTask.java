/*
 * Reports one push registration to a remote endpoint with a single HTTP GET. The request carries
 * the channel, the user, the time, the device id and the app id from string resources, and the
 * numeric "status" field of the JSON reply is logged. As a Runnable it keeps the network call off
 * the caller's thread; PushRegistrar starts it on a new Thread. Network and JSON failures are only
 * printed, so the caller never learns of them.
 */
package com.ralvitro.broadcast;

import android.content.Context;
import android.util.Log;

import com.ralvitro.R;

import java.io.IOException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

final class DeviceReportTask implements Runnable {

	private final Context context;

	private final String channelId;

	private final String userId;

	private final long time;

	private final String deviceId;

	DeviceReportTask(final String channelId, final String userId,
			final long time, final String deviceId, final Context context) {
		this.channelId = channelId;
		this.userId = userId;
		this.time = time;
		this.deviceId = deviceId;
		this.context = context;
	}

	@Override
	public final void run() {

		HttpClient client = new DefaultHttpClient();
		// The app id is read from resources inside run, so the context must still be usable when
		// the thread executes.
		HttpGet httpGet = new HttpGet(
				"http://api.jokes.example/index.php?m=content&c=index&a=setDev"
						+ "&channel=" + channelId + "&user=" + userId + "&time="
						+ time + "&deviceid=" + deviceId + "&appid="
						+ context.getString(R.string.app_id));

		try {
			HttpResponse response = client.execute(httpGet);
			HttpEntity entity = response.getEntity();
			String body = EntityUtils.toString(entity);
			// -1 is kept as the default when parsing fails; a reply whose status is -1 is logged
			// as an error code, and any other value is logged as success.
			int errorCode = -1;
			try {
				JSONObject obj = new JSONObject(body);
				errorCode = obj.getInt("status");
				if(errorCode == -1){
					Log.i("update:","erorrCode:"+errorCode);
				}else{
					Log.i("update:","successCode:"+errorCode);
				}
			} catch (JSONException e1) {
				e1.printStackTrace();
			}
		} catch (ClientProtocolException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

}
