/*
 * Builds parameter lists for category and special-topic requests and hands each, with the caller's
 * listeners, to a new JsonArrayLoader, so all three methods deliver JSON arrays. Unlike
 * ArticleRequests, every method here sends c as api and type as 2. The index address holds the
 * same string as the one in ArticleRequests but is a separate static field, so changing one leaves
 * the other as it is.
 */
package com.ralvitro.json;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;

public final class CategoryRequests {

	private static String indexUrl = "http://api.news-app.example/index.php";

	/**
	 * The id argument is sent under the key catid rather than id, with action getContentV3.
	 */
	public static void fetchCategoryArticle(String id,
			Listener<JSONArray> listener, ErrorListener errorListener) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api"));
		params.add(new BasicNameValuePair("a", "getContentV3"));
		params.add(new BasicNameValuePair("catid", id));
		params.add(new BasicNameValuePair("type", "2"));
		new JsonArrayLoader(indexUrl, params, listener, errorListener);
	}

	/**
	 * Page size is fixed at 10; slide and catid pass through unchanged, with no replacement of
	 * null values.
	 */
	public static void fetchCategoryList(String catid, String slide,
			Listener<JSONArray> listener, ErrorListener errorListener) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api"));
		params.add(new BasicNameValuePair("a", "getListV3"));
		params.add(new BasicNameValuePair("num", "10"));
		params.add(new BasicNameValuePair("type", "2"));
		params.add(new BasicNameValuePair("slide", slide));
		params.add(new BasicNameValuePair("catid", catid));
		new JsonArrayLoader(indexUrl, params, listener, errorListener);

	}

	/**
	 * Unlike fetchCategoryList, the caller chooses num. cid, catid, time and id are all sent
	 * unchecked, in an order that differs from the argument order.
	 */
	public static void fetchSpecialContent(String cid, String slide, String catid,
			String time, String id, String num,
			Listener<JSONArray> listener, ErrorListener errorListener) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api"));
		params.add(new BasicNameValuePair("a", "getSpecialContentNews"));
		params.add(new BasicNameValuePair("num", num));
		params.add(new BasicNameValuePair("cid", cid));
		params.add(new BasicNameValuePair("time", time));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("catid", catid));
		params.add(new BasicNameValuePair("slide", slide));
		params.add(new BasicNameValuePair("type", "2"));
		new JsonArrayLoader(indexUrl, params, listener, errorListener);
	}

}
