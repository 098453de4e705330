/*
 * Opens TujiActivity for the tapped row and passes the row's id and url as extras.
 */
package com.ralvitro.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralvitro.bean.PictureList;
import com.ralvitro.ui.TujiActivity;

/** 点击图集频道的列表项打开图集页 */
final class PictureItemClickListener implements AdapterView.OnItemClickListener {
	final TagPictureItemView view;

	PictureItemClickListener(TagPictureItemView view) {
		this.view = view;
	}

	public final void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// List positions count header views. Example: with one header, position 3 maps to items
		// index 2.
		int index = position - ((ListView) parent).getHeaderViewsCount();
		// Taps on headers, or past the end of items (such as a footer), are ignored.
		if (index < 0 || index >= view.items.size()) {
			return;
		}
		PictureList picture = (PictureList) view.items.get(index);
		Intent intent = new Intent(view.context, TujiActivity.class);
		intent.putExtra("id", picture.getId());
		intent.putExtra("url", picture.getUrl());
		view.context.startActivity(intent);
	}
}
