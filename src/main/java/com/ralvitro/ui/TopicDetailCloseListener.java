/*
 * Closes the topic detail screen by finishing TopicDetailActivity on any click.
 */
package com.ralvitro.ui;

import android.view.View;

final class TopicDetailCloseListener implements View.OnClickListener {

	final TopicDetailActivity activity;
	TopicDetailCloseListener(TopicDetailActivity activity)
	{
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		activity.finish();
	}
}
