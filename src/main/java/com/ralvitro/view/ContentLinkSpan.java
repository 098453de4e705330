/*
 * Clickable text span that holds an article id; a click asks ContentLinearView to open the detail
 * for that article.
 */
package com.ralvitro.view;

import android.text.style.ClickableSpan;
import android.view.View;

final class ContentLinkSpan extends ClickableSpan {
	final ContentLinearView owner;
	private final String articleId;

	ContentLinkSpan(ContentLinearView owner, String articleId) {
		super();
		this.owner = owner;
		this.articleId = articleId;
	}

	/**
	 * 超链接点击设置及操作
	 */
	public final void onClick(View view) {
		owner.openDetail(this.articleId);
	}
}
