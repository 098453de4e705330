/*
 * Opens a screen for the tapped article row, chosen by the item's type, and passes the item's id
 * to either screen.
 */
package com.ralvitro.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralvitro.bean.ContentBean;
import com.ralvitro.ui.ContentDetailActivity;
import com.ralvitro.ui.TujiActivity;

/** 点击列表项：文章(0)打开详情页，图集(1)打开图集页 */
final class TagItemClickListener implements AdapterView.OnItemClickListener {
	final TagContentListItemView view;

	TagItemClickListener(TagContentListItemView view) {
		this.view = view;
	}

	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// Header views shift the positions. Example: with two headers, position 2 is item 0.
		int index = position - view.listView.getHeaderViewsCount();
		// A missing list, a header tap or a footer tap does nothing.
		if (view.contentList == null || view.contentList.getItems() == null
				|| index < 0 || index >= view.contentList.getItems().size()) {
			return;
		}
		ContentBean item = (ContentBean) view.contentList.getItems().get(index);
		Intent intent;
		// Type 0 opens ContentDetailActivity with only the id, and type 1 opens TujiActivity with
		// the url as well. Any other type is ignored.
		switch (item.getType()) {
		case 0:
			intent = new Intent(view.context, ContentDetailActivity.class);
			break;
		case 1:
			intent = new Intent(view.context, TujiActivity.class);
			intent.putExtra("url", item.getUrl());
			break;
		default:
			return;
		}
		// The id extra is added after the switch, so both screens get it.
		intent.putExtra("id", item.getId());
		view.context.startActivity(intent);
	}
}
