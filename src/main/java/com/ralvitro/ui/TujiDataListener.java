/*
 * Receives the comment count for a gallery. It first dismisses the loading dialog on every
 * response. When the state is "1", it opens ImagePagerActivity with the gallery's image urls,
 * captions, id, title, tag and comment count, then finishes TujiActivity. A response missing "num"
 * or "state" also finishes the activity.
 */
package com.ralvitro.ui;

import android.content.Intent;
import android.os.Bundle;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

import com.ralvitro.util.CommonUtils;

final class TujiDataListener implements Response.Listener<JSONObject> {

	final TujiActivity activity;	
	private final String id;

	TujiDataListener(TujiActivity activity, String id) {
		this.activity = activity;
		this.id = id;
	}

	public final void onResponse(JSONObject response) {
		CommonUtils.dismissLoadingDialog();
		try {
			String count = response.getString("num");
			String state = response.getString("state");
			
			if(state.equals("1")) {
				activity.commentCount = Integer.parseInt(count);
				Intent intent = new Intent();
				// FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing
				// ImagePagerActivity in the task.
				intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				intent.setClass(activity,ImagePagerActivity.class);
				Bundle bundle = new Bundle();
				bundle.putStringArray("mUrl",activity.thumbUrls);
				bundle.putStringArray("mInfo",activity.thumbAlts);
				bundle.putString("id", id);
				// The url extra is left out when the stored url is the literal string "null".
				if(!"null".equals(activity.url)){
					bundle.putString("url", activity.url);
				}
				bundle.putInt("index", 0);
				bundle.putInt("tag", activity.tag);
				bundle.putString("title",activity.title);
				bundle.putInt("count", activity.commentCount);
				intent.putExtra("bundle",bundle);
				activity.startActivity(intent);
				activity.finish();
			}
		} catch (JSONException e) {
			e.printStackTrace();
			CommonUtils.dismissLoadingDialog();
			activity.finish();
		}
	}
}
