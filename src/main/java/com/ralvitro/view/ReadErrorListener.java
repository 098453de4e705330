/*
 * Volley error callback for the related-reading request of a ContentRelativeReadView. Its empty
 * body leaves the view unchanged on failure.
 */
package com.ralvitro.view;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

/**
 * @Description: 相关阅读的服务器响应失败
 */
final class ReadErrorListener implements ErrorListener {
	final ContentRelativeReadView readView;

	ReadErrorListener(final ContentRelativeReadView readView) {
		this.readView = readView;
	}

	@Override
	public final void onErrorResponse(final VolleyError error) {
	}
}
