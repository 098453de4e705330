/*
 * Handles the picture channel list. It parses articles into view.items, either at the front or at
 * the end, depending on mode. It builds ContentListAdapter2 on the first response and refreshes it
 * afterwards, then ends the refresh animation and closes dialog 0.
 */
package com.ralvitro.view;

import com.android.volley.Response;
import com.ralvitro.adapter.ContentListAdapter2;
import com.ralvitro.json.JsonParser;
import com.ralvitro.util.CommonUtils;

import java.util.List;

import org.json.JSONArray;

/** 图集频道列表响应：mode "2" 刷新（新内容放在前面并缓存），"1" 加载下一页 */
final class PictureResponseListener2 implements Response.Listener<JSONArray> {
	final TagPictureItemView view;
	private final String mode;

	PictureResponseListener2(TagPictureItemView view, String mode) {
		this.view = view;
		this.mode = mode;
	}

	public final void onResponse(JSONArray response) {
		List result = JsonParser.parseArticles(response);
		if ("2".equals(mode)) {
			// Prepending at index 0 keeps the newest entries on top and the older ones below them.
			view.items.addAll(0, result);
			if (result.size() > 0) {
				// Only a non-empty refresh is cached, with the raw JSON stored under the tag's
				// source followed by its url.
				CommonUtils.saveCellPageId(view.activity, response.toString(),
						view.tagBean.getSource() + view.tagBean.getUrl());
			}
		} else {
			// Any mode other than "2" takes this append path and clears loadingMore.
			view.items.addAll(result);
			view.loadingMore = false;
		}
		// The adapter is created lazily and bound to the refreshable list's inner view only on the
		// first response.
		if (view.tagAdapter == null) {
			view.tagAdapter = new ContentListAdapter2(view.activity, view.items);
			view.pullList.getRefreshableView().setAdapter(view.tagAdapter);
		} else {
			view.tagAdapter.notifyDataSetChanged();
		}
		view.pullList.onRefreshComplete();
		view.activity.tryDismissDialog(0);
	}
}
