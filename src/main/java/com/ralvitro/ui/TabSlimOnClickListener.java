package com.ralvitro.ui;

import android.view.View;

final class TabSlimOnClickListener implements View.OnClickListener{
	
	final TabSlimActivity activity;
	private final TabCellPage helper;
	
	TabSlimOnClickListener(TabSlimActivity activity, TabCellPage helper) {
		this.activity = activity;
		this.helper = helper;
	}

	public final void onClick(View v) {
		helper.openCellPage();
	}

}
