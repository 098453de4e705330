/*
 * Handles the reply to a like or hate request. When state is "1", it prints a success message and
 * saves the article id with the parsed vote type in ArticleCacheDb.
 */
package com.ralvitro.view;

import com.android.volley.Response;
import com.ralvitro.cache2.ArticleCacheDb;

import org.json.JSONException;
import org.json.JSONObject;

final class LikeHateResponseListener implements Response.Listener {
	final ContentLikeAndHateView owner;
	private final String type;

	LikeHateResponseListener(ContentLikeAndHateView owner, String type) {
		this.owner = owner;
		this.type = type;
	}

	public final void onResponse(Object obj) {
		JSONObject json = (JSONObject) obj;
		try {
			if (json.getString("state").equals("1")) {
				System.out.println("点赞或点踩成功");
				// The returned instance is discarded, and saveLikeOrHate is called statically. The
				// type string must parse as an integer.
				ArticleCacheDb.getInstance(this.owner.context);
				ArticleCacheDb.saveLikeOrHate(owner.contentBean.getId(),
						Integer.parseInt(type));
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
