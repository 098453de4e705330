/*
 * Groups a cell row's container and label for one CellListAdapter bind.
 */
package com.ralvitro.ui;

import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ViewHolder {
	final CellListAdapter adapter;
	public RelativeLayout container;
	public TextView label;

	public ViewHolder(CellListAdapter cellListAdapter) {
		adapter = cellListAdapter;
	}
}
