/*
 * Failure side of the picture channel request: it closes dialog 0, ends the pull-to-refresh
 * animation and clears loadingMore, the same flag the paging success path clears.
 */
package com.ralvitro.view;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/** 图集频道列表请求失败 */
final class PictureErrorListener2 implements Response.ErrorListener {
	final TagPictureItemView view;

	PictureErrorListener2(TagPictureItemView view) {
		this.view = view;
	}

	public final void onErrorResponse(VolleyError error) {
		view.activity.tryDismissDialog(0);
		view.pullList.onRefreshComplete();
		view.loadingMore = false;
	}
}
