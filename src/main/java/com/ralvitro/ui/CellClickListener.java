/*
 * Hands a click on the CellActivity view straight to saveAndFinish, which saves the channel lists
 * and closes the screen.
 */
package com.ralvitro.ui;

import android.view.View;

final class CellClickListener implements View.OnClickListener {
	final CellActivity activity;

	CellClickListener(CellActivity cellActivity) {
		activity = cellActivity;
	}

	public final void onClick(View v) {
		activity.saveAndFinish();
	}
}
