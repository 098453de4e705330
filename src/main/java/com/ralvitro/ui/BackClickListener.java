/*
 * Handles the back button of DecodeWebViewActivity: it steps back through the web view's history
 * and closes the activity once no earlier page remains.
 */
package com.ralvitro.ui;

import android.view.View;

final class BackClickListener implements View.OnClickListener {
	final DecodeWebViewActivity activity;

	BackClickListener(DecodeWebViewActivity decodeWebViewActivity) {
		activity = decodeWebViewActivity;
	}

	public final void onClick(View v) {
		if (activity.webView.canGoBack()) {
			activity.webView.goBack();
		} else {
			activity.finish();
		}
	}
}
