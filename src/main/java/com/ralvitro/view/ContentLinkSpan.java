package com.ralvitro.view;

import android.text.style.ClickableSpan;
import android.view.View;

final class ContentLinkSpan extends ClickableSpan {
	final ContentLinearView owner;
	private final String url;

	ContentLinkSpan(ContentLinearView owner, String url) {
		super();
		this.owner = owner;
		this.url = url;
	}

	/**
	 * 超链接点击设置及操作
	 */
	public final void onClick(View view) {
		owner.openDetail(this.url);
	}
}
