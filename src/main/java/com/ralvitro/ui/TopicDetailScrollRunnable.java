/*
 * Runnable that scrolls the topic detail scroll view back to its top-left corner.
 */
package com.ralvitro.ui;

final class TopicDetailScrollRunnable implements Runnable{
	final TopicDetailActivity activity;
	TopicDetailScrollRunnable(TopicDetailActivity activity)
	{
		this.activity = activity;
	}

	public final void run() {
		activity.scrollView.scrollTo(0, 0);
		
	}

}
