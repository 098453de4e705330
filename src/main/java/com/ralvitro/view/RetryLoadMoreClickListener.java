/*
 * Clears footerBusy, the same flag the success listener clears, then asks for the next page again
 * through onLastItemVisible().
 */
package com.ralvitro.view;

import android.view.View;

/** 加载更多失败后点击底部重试 */
final class RetryLoadMoreClickListener implements View.OnClickListener {
	final TagContentListItemView view;

	RetryLoadMoreClickListener(TagContentListItemView view) {
		this.view = view;
	}

	public final void onClick(View v) {
		view.footerBusy = false;
		view.onLastItemVisible();
	}
}
