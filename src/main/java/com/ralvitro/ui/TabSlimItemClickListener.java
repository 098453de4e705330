/*
 * Forwards each menu list tap to TabSlimActivity.handleMenuItem with the tapped row's position;
 * the clicked view and the row id are not used.
 */
package com.ralvitro.ui;

import android.view.View;
import android.widget.AdapterView;

final class TabSlimItemClickListener implements android.widget.AdapterView.OnItemClickListener {

	final TabSlimActivity activity;
	
	TabSlimItemClickListener(TabSlimActivity activity) {
		this.activity = activity;
	}

	public final void onItemClick(AdapterView<?> parent, View v, int pos, long id) {
		TabSlimActivity.handleMenuItem(activity, pos);
	}

}
