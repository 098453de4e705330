/*
 * Closes DecodeWebViewActivity at once, ignoring any web history, unlike the back button.
 */
package com.ralvitro.ui;

import android.view.View;

final class CloseClickListener implements View.OnClickListener {
	final DecodeWebViewActivity activity;

	CloseClickListener(DecodeWebViewActivity decodeWebViewActivity) {
		activity = decodeWebViewActivity;
	}

	public final void onClick(View v) {
		activity.finish();
	}
}
