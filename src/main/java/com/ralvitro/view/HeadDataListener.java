/*
 * Handles a successful Volley response for a ContentListHeadView. The response, cast to a
 * JSONArray, is shown as banners and then stored through CommonUtils.saveCellPageId, keyed by the
 * bean's category.
 */
package com.ralvitro.view;

import android.app.Activity;

import com.android.volley.Response;

import com.ralvitro.bean.NewsItem;
import com.ralvitro.util.CommonUtils;

import org.json.JSONArray;

final class HeadDataListener implements Response.Listener {
	final ContentListHeadView headView;
	private final NewsItem bean;

	HeadDataListener(ContentListHeadView headView, NewsItem bean) {
		this.headView = headView;
		this.bean = bean;
	}

	@Override
	public final void onResponse(Object response) {
		// A response that is not a JSONArray throws ClassCastException here, before anything is
		// shown.
		JSONArray arrayJson = (JSONArray) response;
		this.headView.showBanners(arrayJson);
		// headView.context must be an Activity for this cast to succeed.
		CommonUtils.saveCellPageId((Activity) this.headView.context,arrayJson.toString(), this.bean.getCategory().toString());
	}
}
