/*
 * Moves the item at a captured position from the adapter's list back into CellActivity.cellList.
 * It marks the item with "0" and sets the shared changed flag, then refreshes both adapters so
 * each list redraws.
 */
package com.ralvitro.ui;

import android.view.View;

import com.ralvitro.bean.NewsItem;

final class CellRemoveClickListener implements View.OnClickListener {
	final CellListAdapter adapter;
	/**
	 * Row index captured when the row was bound; valid only until the list changes and getView
	 * rebinds.
	 */
	private final int position;

	CellRemoveClickListener(CellListAdapter cellListAdapter, int index) {
		adapter = cellListAdapter;
		position = index;
	}

	public final void onClick(View view) {
		NewsItem selectedItem = (NewsItem) adapter.items.get(position);
		selectedItem.setPubdate("0");
		CellActivity.cellList.add(selectedItem);
		adapter.items.remove(position);
		adapter.cellActivity.cellAdapter.notifyDataSetChanged();
		adapter.cellActivity.extraAdapter.notifyDataSetChanged();
		CellActivity.changed = true;
	}
}
