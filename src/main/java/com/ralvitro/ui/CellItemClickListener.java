/*
 * Moves a tapped channel from CellActivity's shared cellList into selectedList and marks the lists
 * as changed. Both adapters are refreshed so the two lists redraw at once. The first row and any
 * tap made while cellList holds six or fewer items are refused with a toast.
 */
package com.ralvitro.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.ralvitro.R;
import com.ralvitro.bean.NewsItem;

final class CellItemClickListener implements AdapterView.OnItemClickListener {
	final CellActivity activity;

	CellItemClickListener(CellActivity cellActivity) {
		activity = cellActivity;
	}

	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		// Example: with 7 items, tapping row 3 moves it and leaves 6, so the next tap shows the
		// minimum-channels toast. Row 0 can never be moved.
		if (position != 0 && CellActivity.cellList.size() > 6) {
			NewsItem item = (NewsItem) CellActivity.cellList.get(position);
			// Marks the item as selected; CellRemoveClickListener sets "0" when moving it back.
			item.setPubdate("1");
			CellActivity.selectedList.add(item);
			CellActivity.cellList.remove(position);
			activity.cellAdapter.notifyDataSetChanged();
			activity.extraAdapter.notifyDataSetChanged();
			CellActivity.changed = true;
		} else {
			Toast.makeText(activity.getApplicationContext(), activity.getResources().getString(R.string.cell_min_channels),
				Toast.LENGTH_SHORT).show();
		}
	}
}
