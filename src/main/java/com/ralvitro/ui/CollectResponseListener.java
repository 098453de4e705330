/*
 * Handles a Volley JSON reply for the image pager by reading its "state" string and showing a
 * short toast chosen by that value.
 */
package com.ralvitro.ui;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

final class CollectResponseListener implements Response.Listener<JSONObject> {
	final ImagePagerActivity activity;

	CollectResponseListener(ImagePagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onResponse(JSONObject jsonobject) {
		// A reply without a "state" key throws JSONException, which is only printed.
		try {
			String state = jsonobject.getString("state");
			// Only "1", "2" and "3" show a toast; any other state shows nothing.
			if (state.equals("1")) {
				Toast
						.makeText(activity, "收藏成功", Toast.LENGTH_SHORT)
						.show();
			} else if (state.equals("2")) {
				Toast
						.makeText(activity, "收藏失败", Toast.LENGTH_SHORT)
						.show();
			} else if (state.equals("3")) {
				Toast
						.makeText(activity, "已经收藏", Toast.LENGTH_SHORT)
						.show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
