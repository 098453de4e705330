/*
 * Does the same rebinding as ContentMiddleClickListener, but reaches the ContentMiddleView through
 * a MiddleHandler's view field.
 */
package com.ralvitro.view;

import android.view.View;

/**
 * @Description: 监听中部标题点击事件
 */
final class ContentMiddleClickWrapperListener implements View.OnClickListener {
	final MiddleHandler handler;

	ContentMiddleClickWrapperListener(final MiddleHandler handler) {
		this.handler = handler;
	}

	@Override
	public final void onClick(View view) {
		handler.view.bind(handler.view.contentBean);
	}
}
