/*
 * Handles the middle-content reply for a ContentMiddleView. A null or empty parse hides the view.
 * Otherwise the first bean becomes contentBean and is bound to the linear and like-and-hate child
 * views, each only if it exists.
 */
package com.ralvitro.view;

import android.view.View;

import com.android.volley.Response.Listener;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.json.JsonParser;

import java.util.List;

import org.json.JSONArray;

/**
 * @Description: 监听得到中部内容服务器响应结果
 */
final class ContentMiddleResponseListener implements Listener {
	final ContentMiddleView middleView;

	ContentMiddleResponseListener(final ContentMiddleView middleView) {
		this.middleView = middleView;
	}

	@Override
	public final void onResponse(final Object response) {
		final List<ContentBean> details = JsonParser.parseContentDetails((JSONArray)response);
		if (details == null || details.size() == 0) {
			if (middleView != null) {
				middleView.setVisibility(View.GONE);
			}
		} else {
			middleView.contentBean = details.get(0);
			// 向加载列表中添加第一个bean
			if (middleView.linearView != null) {
				middleView.linearView.bind(middleView.contentBean);
			}
			if (middleView.likeAndHateView != null) {
				middleView.likeAndHateView.bind(middleView.contentBean);
			}
		}

		// Both broadcasts go out even when the view was just hidden, so receivers hear of empty
		// replies too.
		middleView.sendChildViewBroadcast("ContentMiddleView");
		middleView.sendChangePagerBroadcast();
	}
}
