/*
 * Handles a failed article list request: it closes dialog 0 and ends the pull-to-refresh
 * animation. For a next-page request ("1"), it also makes the footer a retry button.
 */
package com.ralvitro.view;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralvitro.R;

/** 文章列表请求失败：加载下一页失败时底部可点击重试 */
final class TagContentErrorListener implements Response.ErrorListener {
	final TagContentListItemView view;
	private final String type;

	TagContentErrorListener(TagContentListItemView view, String type) {
		this.view = view;
		this.type = type;
	}

	public final void onErrorResponse(VolleyError error) {
		view.mainActivity.tryDismissDialog(0);
		view.pullToRefreshList.onRefreshComplete();
		// For a refresh failure, the footer's text and click handler are left as they were.
		if ("1".equals(type)) {
			view.footerView.setText(view.context.getString(R.string.load_more_failed_text));
			view.footerView.setOnClickListener(new RetryLoadMoreClickListener(view));
		}
	}
}
