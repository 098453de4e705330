/*
 * Handles the results that UpdateCheckRunnable sends. Message 0 shows a service error and exits,
 * and 1 posts UpdateShowTextRunnable. Message 2 shows the current version name in a toast and
 * closes the screen, and 3 posts UpdateDownloadRunnable.
 */
package com.ralvitro.ui;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.ralvitro.R;

final class UpdateHandler extends Handler {
	
	final UpdateActivity activity;
	
	UpdateHandler(UpdateActivity activity) {
		this.activity = activity;
	}
	
	@SuppressLint("ParserError")
	@Override
	public final void handleMessage( Message msg ) {
		switch ( msg.what ) {
			case 0 :
				Toast.makeText(activity, R.string.service_error, Toast.LENGTH_SHORT).show();
				this.activity.exitApp();
				break;
			case 1 :
				// Posting to messageView queues the runnable on that view's UI thread, so it runs
				// after this message has been handled.
				this.activity.messageView.post(new UpdateShowTextRunnable(this));
				break;
			case 2 :
				Toast.makeText(activity, "当前版本"+this.activity.versionName+this.activity.getString(R.string.dangqian_banben), Toast.LENGTH_SHORT).show();
				this.activity.finish();
				break;
			case 3 :
				this.activity.messageView.post(new UpdateDownloadRunnable(this));
				break;
		}
	}
	
}
