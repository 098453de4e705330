/*
 * Opens TopicDetailActivity for a tapped topic and passes the item's source value as the "catid"
 * extra.
 */
package com.ralvitro.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralvitro.bean.ColumnBean;

final class TopicListItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final TopicListActiviy activity;
	TopicListItemClickListener(TopicListActiviy activity)
	{
		this.activity = activity;
	}
	

	public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Taps are ignored until topics have loaded, and position 0 never opens anything.
		if (activity.topicList != null && activity.topicList.getItems() != null
				&& activity.topicList.getItems().size() > 0) {
			if (position > 0) 
			{
				// the list has a header row, so item positions start at 1
				int index = position - 1;
				ColumnBean column = (ColumnBean) activity.topicList.getItems().get(index);
				Intent intent = new Intent();
				intent.setClass(activity, TopicDetailActivity.class);
				intent.putExtra("catid", column.getSource());
				activity.startActivity(intent);
			}
		}
			
	}
	

}
