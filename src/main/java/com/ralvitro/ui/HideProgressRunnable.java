/*
 * Hides the update button when posted to its view. INVISIBLE keeps the button's layout space, so
 * the surrounding views do not shift.
 */
package com.ralvitro.ui;

import android.view.View;

final class HideProgressRunnable implements Runnable {
	final ApkDownloadTask task;

	HideProgressRunnable(ApkDownloadTask downloadTask) {
		task = downloadTask;
	}

	public final void run() {
		task.activity.updateButton.setVisibility(View.INVISIBLE);
	}
}
