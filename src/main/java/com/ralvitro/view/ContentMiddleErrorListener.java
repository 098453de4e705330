/*
 * When the middle-content request fails, this calls the ContentMiddleView's postRefresh and
 * changes nothing else on the view.
 */
package com.ralvitro.view;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

/**
 * @Description: 监听得到中部内容服务器响应失败
 */
final class ContentMiddleErrorListener implements ErrorListener {
	final ContentMiddleView middleView;

	ContentMiddleErrorListener(final ContentMiddleView middleView) {
		this.middleView = middleView;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		middleView.postRefresh();
	}
}
