/*
 * Replaces the related-reading items with the parsed reply, renders them and signals the anchor
 * ContentMiddleView. The signal comes before the emptiness check, so an empty reply still signals
 * and then hides the view.
 */
package com.ralvitro.view;

import android.view.View;

import com.android.volley.Response.Listener;
import com.ralvitro.json.JsonParser;

import org.json.JSONArray;

/**
 * @Description: 相关阅读的服务器响应
 */
final class ReadResponseListener implements Listener {
	final ContentRelativeReadView readView;

	ReadResponseListener(final ContentRelativeReadView readView) {
		this.readView = readView;
	}

	@Override
	public final void onResponse(final Object response) {
		this.readView.items = JsonParser.parseContentSummaries((JSONArray) response);
		this.readView.renderItems();
		// 加载队列信号
		((ContentMiddleView) this.readView.anchorView).sendChildViewBroadcast("ContentRelativeReadView");

		if (this.readView.items.size() == 0) {
			this.readView.setVisibility(View.GONE);
		}
	}
}
