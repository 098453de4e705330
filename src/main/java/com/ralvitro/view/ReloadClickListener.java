/*
 * A tap just reruns loadContent() on the owning view, without resetting anything first.
 */
package com.ralvitro.view;

import android.view.View;

/** 无网络时点击提示重新加载 */
final class ReloadClickListener implements View.OnClickListener {
	final TagContentListItemView view;

	ReloadClickListener(TagContentListItemView view) {
		this.view = view;
	}

	public final void onClick(View v) {
		view.loadContent();
	}
}
