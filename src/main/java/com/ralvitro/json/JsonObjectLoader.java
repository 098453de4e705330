package com.ralvitro.json;

import android.util.Log;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.JsonObjectRequest;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.util.CommonUtils;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONObject;

/**
 * @说明 Json对象解析器
 */
public final class JsonObjectLoader {

	/**
	 * Like JsonArrayLoader but for a JSON object; params may be null, but each value must be
	 * non-null since only its length is checked. Values are URL-encoded here.
	 */
	public JsonObjectLoader(String path, List<NameValuePair> params,
			Listener<JSONObject> listener, ErrorListener errorListener) {

		StringBuffer sb = new StringBuffer();
		sb.append("?");
		if (params != null && params.size() != 0) {
			for (NameValuePair p : params) {
				if (p.getValue().length() > 0) {
					sb.append(p.getName());
					sb.append("=");
					sb.append(CommonUtils.urlEncode(p.getValue()));
					sb.append("&");
				}
			}
			// A null or empty list leaves the URL ending in "?".
			sb.delete(sb.length() - 1, sb.length());
		}

		Log.w("TAG", "-----评论或者反馈----->" + path + sb.toString());
		JsonObjectRequest jr = new JsonObjectRequest(path + sb.toString(),
				null, listener, errorListener);
		DecodeApplication.requestQueue.add(jr);
		DecodeApplication.requestQueue.start();
	}
}
