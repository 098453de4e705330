package com.ralvitro.json;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.toolbox.JsonArrayRequest;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.util.CommonUtils;

import java.util.List;

import org.apache.http.NameValuePair;
import org.json.JSONArray;

/**
 * @说明 返回JsonArray数据解析器
 */
public final class JsonArrayLoader {

	/**
	 * Queues a GET for a JSON array; params must be non-null, and pairs with a null or empty value
	 * are skipped. Values are URL-encoded here.
	 */
	public JsonArrayLoader(String path, List<NameValuePair> params,
			Listener<JSONArray> listener, ErrorListener errorListener) {

		StringBuffer sb = new StringBuffer();
		sb.append("?");
		if (params.size() != 0) {
			for (NameValuePair p : params) {
				if (p.getValue() != null && p.getValue().length() > 0) {
					sb.append(p.getName());
					sb.append("=");
					sb.append(CommonUtils.urlEncode(p.getValue()));
					sb.append("&");
				}
			}
			// Drops the trailing '&', or the '?' if nothing was added: [("id","5"),("p","")] gives
			// "?id=5".
			sb.delete(sb.length() - 1, sb.length());
		}
		JsonArrayRequest jr = new JsonArrayRequest(path + sb.toString(),
				listener, errorListener);
		DecodeApplication.requestQueue.add(jr);
		DecodeApplication.requestQueue.start();
	}
}
