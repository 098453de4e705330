/*
 * Closes the detail screen's popup when tapped, doing nothing if it is already hidden.
 */
package com.ralvitro.ui;

import android.view.View;

final class PopupDismissClickListener implements View.OnClickListener {
	final ContentDetailActivity activity;

	PopupDismissClickListener(ContentDetailActivity contentDetailActivity) {
		activity = contentDetailActivity;
	}

	public final void onClick(View v) {
		if (activity.popupWindow.isShowing()) {
			activity.popupWindow.dismiss();
		}
	}
}
