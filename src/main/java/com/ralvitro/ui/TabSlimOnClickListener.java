/*
 * Click listener that opens the page held by its TabCellPage; neither the clicked view nor the
 * stored activity is consulted.
 */
package com.ralvitro.ui;

import android.view.View;

final class TabSlimOnClickListener implements View.OnClickListener{
	
	final TabSlimActivity activity;
	private final TabCellPage cellPage;
	
	TabSlimOnClickListener(TabSlimActivity activity, TabCellPage cellPage) {
		this.activity = activity;
		this.cellPage = cellPage;
	}

	public final void onClick(View v) {
		cellPage.openCellPage();
	}

}
