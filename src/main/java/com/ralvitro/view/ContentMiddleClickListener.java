/*
 * On a tap of the middle title, binds the ContentMiddleView again to the contentBean it already
 * holds.
 */
package com.ralvitro.view;

import android.view.View;

/**
 * @Description: 监听中部标题点击事件
 */
final class ContentMiddleClickListener implements View.OnClickListener {
	final ContentMiddleView middleView;

	ContentMiddleClickListener(final ContentMiddleView middleView) {
		this.middleView = middleView;
	}

	@Override
	public final void onClick(View view) {
		middleView.bind(middleView.contentBean);
	}
}
