package com.ralvitro.view;

import android.view.View;

/**
 * @Description: 监听中部标题点击事件
 */
final class ContentMiddleClickWrapperListener implements View.OnClickListener {
	final MiddleHandler viewRef1;

	ContentMiddleClickWrapperListener(final MiddleHandler viewRef) {
		viewRef1 = viewRef;
	}

	@Override
	public final void onClick(View view) {
		viewRef1.view.bind(viewRef1.view.contentBean);
	}
}
