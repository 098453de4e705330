/*
 * Builds parameter lists for calls to one index endpoint and hands each list, with the caller's
 * success and error listeners, to a newly created loader. Every public method adds the same m and
 * c pairs (c is always api_2_1_1 here), an a pair naming the server action, and then that action's
 * own arguments. Methods whose listener takes a JSONArray create a JsonArrayLoader, and those
 * taking a JSONObject create a JsonObjectLoader. The loader reference is not kept, so results
 * reach the caller only through the listeners. The only shared state is the static URL fields.
 */
package com.ralvitro.json;

import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.ralvitro.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.json.JSONArray;
import org.json.JSONObject;

public final class ArticleRequests {

	/**
	 * Base address for every request built in this class; as a static non-final field it is shared
	 * by all calls, so reassigning it redirects every later request.
	 */
	private static String indexUrl = "http://api.news-app.example/index.php";
	private static String pushUrl = "http://api.push-service.example/msg/sample/push.php";

	/**
	 * Sends id under getContentV3 with type fixed at 1. The paged variant below uses getContentV4
	 * instead and sends p in place of type.
	 */
	public static void fetchArticle(String id, Listener<JSONArray> listener,
			ErrorListener errorListener) {

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("a", "getContentV3"));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("type", "1"));
		params.add(new BasicNameValuePair("c", "api_2_1_1"));
		params.add(new BasicNameValuePair("m", "content"));

		new JsonArrayLoader(indexUrl, params, listener, errorListener);
	}

	/**
	 * Same lookup as fetchArticle but under getContentV4, with the page string sent as p and no
	 * type pair; page is passed through as text without parsing.
	 */
	public static void fetchArticlePage(String id, String page,
			Listener<JSONArray> listener, ErrorListener errorListener) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api_2_1_1"));
		params.add(new BasicNameValuePair("a", "getContentV4"));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("p", page));
		new JsonArrayLoader(indexUrl, params, listener, errorListener);

	}

	/**
	 * The user id is keyed as uid here, while the other methods use userId; the reply arrives as a
	 * single JSON object.
	 */
	public static void submitFeedback(String userId, String suggestContent,
			String contact, Listener<JSONObject> listener,
			ErrorListener errorListener) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api_2_1_1"));
		params.add(new BasicNameValuePair("a", "setFeedback"));
		params.add(new BasicNameValuePair("uid", userId));
		params.add(new BasicNameValuePair("suggestContent", suggestContent));
		params.add(new BasicNameValuePair("contact", contact));
		new JsonObjectLoader(indexUrl, params, listener, errorListener);
	}

	/**
	 * The argument order puts slide and type before articleId, which is sent under the key id. All
	 * four values pass through as text. A random pair built from CommonUtils.randomNumber() is
	 * added, so two otherwise identical calls produce different parameter lists.
	 */
	public static void fetchComments(String slide, String type,
			String articleId, String num, Listener<JSONArray> listener,
			ErrorListener errorListener) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api_2_1_1"));
		params.add(new BasicNameValuePair("a", "getCommentV3"));
		params.add(new BasicNameValuePair("id", articleId));
		params.add(new BasicNameValuePair("slide", slide));
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("num", num));
		params.add(new BasicNameValuePair("random",
				CommonUtils.randomNumber() + ""));
		new JsonArrayLoader(indexUrl, params, listener, errorListener);

	}

	/**
	 * Requests a list under getListV3 with type fixed at 1 and num fixed at 5 (5 + "" yields the
	 * text "5"); catid, itemid, slide and time are sent exactly as given.
	 */
	public static void fetchArticleList(String catid, String itemid,
			String time, String slide, String id,
			Listener<JSONArray> listener, ErrorListener errorListener) {

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api_2_1_1"));
		params.add(new BasicNameValuePair("a", "getListV3"));
		params.add(new BasicNameValuePair("catid", catid));
		params.add(new BasicNameValuePair("itemid", itemid));
		params.add(new BasicNameValuePair("slide", slide));
		params.add(new BasicNameValuePair("type", "1"));
		params.add(new BasicNameValuePair("time", time));
		// A null id becomes an empty string, so the id pair is always present with a value; none
		// of the other arguments gets this guard.
		params.add(new BasicNameValuePair("id", id == null ? "" : id));
		params.add(new BasicNameValuePair("num", 5 + ""));
		new JsonArrayLoader(indexUrl, params, listener, errorListener);

	}

	/**
	 * Uses the same getListV3 action as fetchArticleList, but with num 10, extra picid and pictime
	 * pairs, and no type pair. The argument order (id, time, picid, pictime, slide) differs from
	 * the order in which the pairs are added.
	 */
	public static void fetchPictureList(String catid, String itemid,
			String id, String time, String picid, String pictime,
			String slide, Listener<JSONArray> listener,
			ErrorListener errorListener) {

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api_2_1_1"));
		params.add(new BasicNameValuePair("a", "getListV3"));
		params.add(new BasicNameValuePair("catid", catid));
		params.add(new BasicNameValuePair("itemid", itemid));
		params.add(new BasicNameValuePair("slide", slide));
		params.add(new BasicNameValuePair("time", time));
		params.add(new BasicNameValuePair("id", id == null ? "" : id));
		params.add(new BasicNameValuePair("pictime", pictime));
		// picid gets the same null-to-empty guard as id, while pictime is sent unchanged.
		params.add(new BasicNameValuePair("picid", picid == null ? "" : picid));
		params.add(new BasicNameValuePair("num", "10"));
		new JsonArrayLoader(indexUrl, params, listener, errorListener);

	}

	/**
	 * Sends a comment under setMemberCommont together with the caller's identity: username,
	 * userId, and the openId, userToken and userCodeId trio that login and postLoveArticle also
	 * carry. Every argument is a String and username comes before id, so swapped arguments would
	 * not be caught at compile time.
	 */
	public static void postComment(String username, String id, String content,
			String userId, String type, String openId, String userToken,
			String userCodeId, Listener<JSONObject> listener,
			ErrorListener errorListener) {

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api_2_1_1"));
		params.add(new BasicNameValuePair("a", "setMemberCommont"));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("content", content));
		params.add(new BasicNameValuePair("username", username));
		params.add(new BasicNameValuePair("userId", userId));
		params.add(new BasicNameValuePair("type", type));

		params.add(new BasicNameValuePair("openId", openId));
		params.add(new BasicNameValuePair("userToken", userToken));
		params.add(new BasicNameValuePair("userCodeId", userCodeId));

		new JsonObjectLoader(indexUrl, params, listener, errorListener);
	}

	/**
	 * The caller's type argument is sent under the key random, while the type pair itself is fixed
	 * at 1 and num at 5.
	 */
	public static void fetchRecommendedAlbums(String type,
			Listener<JSONArray> listener, ErrorListener errorListener) {

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api_2_1_1"));
		params.add(new BasicNameValuePair("a", "getAlbumRecommendV3"));
		params.add(new BasicNameValuePair("type", "1"));
		params.add(new BasicNameValuePair("random", type));
		params.add(new BasicNameValuePair("num", "5"));
		new JsonArrayLoader(indexUrl, params, listener, errorListener);
	}

	/**
	 * Fetches a single JSON object for one id and type under getArticleCommonNum, with a random
	 * pair appended as in fetchComments.
	 */
	public static void fetchArticleCommonNum(String id, String type,
			Listener<JSONObject> listener, ErrorListener errorListener) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api_2_1_1"));
		params.add(new BasicNameValuePair("a", "getArticleCommonNum"));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("random", CommonUtils.randomNumber()
				+ ""));
		new JsonObjectLoader(indexUrl, params, listener, errorListener);
	}

	/**
	 * Sends userId, userName and userHead under leditMemberInfo without any token pair, and the
	 * reply arrives as a JSON object.
	 */
	public static void updateMemberInfo(String userId, String userName,
			String userHead, Listener<JSONObject> listener,
			ErrorListener errorListener) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api_2_1_1"));
		params.add(new BasicNameValuePair("a", "leditMemberInfo"));
		params.add(new BasicNameValuePair("userId", userId));
		params.add(new BasicNameValuePair("userName", userName));
		params.add(new BasicNameValuePair("userHead", userHead));
		new JsonObjectLoader(indexUrl, params, listener, errorListener);
	}

	/**
	 * Sends appId with the openId, userToken and userCodeId trio; postComment and postLoveArticle
	 * send the same trio, and fetchMyArticles sends appId, userToken and userCodeId again.
	 */
	public static void login(String appId, String openId, String userToken,
			String userCodeId, Listener<JSONObject> listener,
			ErrorListener errorListener) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api_2_1_1"));
		params.add(new BasicNameValuePair("a", "login"));
		params.add(new BasicNameValuePair("openId", openId));
		params.add(new BasicNameValuePair("appId", appId));
		params.add(new BasicNameValuePair("userToken", userToken));
		params.add(new BasicNameValuePair("userCodeId", userCodeId));
		new JsonObjectLoader(indexUrl, params, listener, errorListener);
	}

	/**
	 * Lists the user's articles as a JSON array under myArticle, sending appId, the token fields,
	 * userCowryId and a random pair. fetchMyArticleIds uses the same action with a different set
	 * of pairs and a JSONObject listener, so the two expect different response shapes.
	 */
	public static void fetchMyArticles(String appId, String userId,
			String userToken, String userCodeId, String userCowryId,
			Listener<JSONArray> listener, ErrorListener errorListener) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api_2_1_1"));
		params.add(new BasicNameValuePair("a", "myArticle"));
		params.add(new BasicNameValuePair("random", CommonUtils.randomNumber()
				+ ""));
		params.add(new BasicNameValuePair("userId", userId));
		params.add(new BasicNameValuePair("appId", appId));
		params.add(new BasicNameValuePair("userToken", userToken));
		params.add(new BasicNameValuePair("userCodeId", userCodeId));
		params.add(new BasicNameValuePair("userCowryId", userCowryId));
		new JsonArrayLoader(indexUrl, params, listener, errorListener);
	}

	/**
	 * Sends a loveArticle action for one id; way and type pass through as text, and the identity
	 * fields match those of postComment.
	 */
	public static void postLoveArticle(String id, String way, String type,
			String userId, String openId, String userToken, String userCodeId,
			Listener<JSONObject> listener, ErrorListener errorListener) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api_2_1_1"));
		params.add(new BasicNameValuePair("a", "loveArticle"));
		params.add(new BasicNameValuePair("id", id));
		params.add(new BasicNameValuePair("way", way));
		params.add(new BasicNameValuePair("type", type));
		params.add(new BasicNameValuePair("userId", userId));
		params.add(new BasicNameValuePair("openId", openId));
		params.add(new BasicNameValuePair("userToken", userToken));
		params.add(new BasicNameValuePair("userCodeId", userCodeId));
		new JsonObjectLoader(indexUrl, params, listener, errorListener);
	}

	/**
	 * The argument named type is sent under the key bannerid.
	 */
	public static void fetchBanner(String type, Listener<JSONArray> listener,
			ErrorListener errorListener) {

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api_2_1_1"));
		params.add(new BasicNameValuePair("a", "getBannerV3"));
		params.add(new BasicNameValuePair("bannerid", type));
		new JsonArrayLoader(indexUrl, params, listener, errorListener);
	}

	/**
	 * Sends idList as one caller-built string, unchanged, so any separator format within it is set
	 * by the caller; unlike fetchMyArticles, no appId or token pairs are included.
	 */
	public static void fetchMyArticleIds(String userId, String userCowryId,
			String idList, Listener<JSONObject> listener,
			ErrorListener errorListener) {

		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api_2_1_1"));
		params.add(new BasicNameValuePair("a", "myArticle"));
		params.add(new BasicNameValuePair("userId", userId));
		params.add(new BasicNameValuePair("userCowryId", userCowryId));
		params.add(new BasicNameValuePair("idList", idList));
		params.add(new BasicNameValuePair("random", CommonUtils.randomNumber()
				+ ""));
		new JsonObjectLoader(indexUrl, params, listener, errorListener);
	}

	/**
	 * Fetches getInfo for one id as a JSON array, with no other arguments.
	 */
	public static void fetchInfo(String id, Listener<JSONArray> listener,
			ErrorListener errorListener) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api_2_1_1"));
		params.add(new BasicNameValuePair("a", "getInfo"));
		params.add(new BasicNameValuePair("id", id));
		new JsonArrayLoader(indexUrl, params, listener, errorListener);
	}

	/**
	 * Sends the caller's num under getCheckPic with a random pair, and the reply arrives as a JSON
	 * array.
	 */
	public static void fetchCheckPic(String num, Listener<JSONArray> listener,ErrorListener errorListener) {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api_2_1_1"));
		params.add(new BasicNameValuePair("a", "getCheckPic"));
		params.add(new BasicNameValuePair("num", num));
		params.add(new BasicNameValuePair("random", CommonUtils.randomNumber()
				+ ""));
		new JsonArrayLoader(indexUrl, params, listener, errorListener);
		
	}

	/**
	 * Looks up getCatNameV3 for one catid and delivers the result as a JSON array.
	 */
	public static void fetchCategoryName(String catid,
			Listener<JSONArray> listener, ErrorListener errorListener)
	{
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicNameValuePair("m", "content"));
		params.add(new BasicNameValuePair("c", "api_2_1_1"));
		params.add(new BasicNameValuePair("a", "getCatNameV3"));
		params.add(new BasicNameValuePair("catid", catid));
		new JsonArrayLoader(indexUrl, params, listener, errorListener);		
	}
}
