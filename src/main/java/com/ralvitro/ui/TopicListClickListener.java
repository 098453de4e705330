/*
 * Treats a footer click as if the list's last item had become visible, reusing
 * TopicListActiviy.onLastItemVisible.
 */
package com.ralvitro.ui;

import android.view.View;

final class TopicListClickListener implements View.OnClickListener {

	final TopicListActiviy activity;
	
	TopicListClickListener(TopicListActiviy activity)
	{
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		activity.onLastItemVisible(); // 点击页脚加载更多
		
		
	}

}
