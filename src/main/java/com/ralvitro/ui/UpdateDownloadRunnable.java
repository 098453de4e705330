/*
 * Posted by UpdateHandler for message 3. It sets the message text to update_message_3 and hides
 * the cancel button. It then shows the progress bar and starts ApkDownloadTask with its flag set
 * to true.
 */
package com.ralvitro.ui;

import android.view.View;

import com.ralvitro.R;

final class UpdateDownloadRunnable implements Runnable{
	final UpdateHandler handler;
	UpdateDownloadRunnable(UpdateHandler handler) {
		this.handler = handler;
	}
	
	public final void run() {
		this.handler.activity.messageView.setText(R.string.update_message_3);
		this.handler.activity.cancelButton.setVisibility(View.GONE);
		this.handler.activity.progressBar.setVisibility(View.VISIBLE);
		new ApkDownloadTask(this.handler.activity, true).execute( new String[] { "http://api.update-server.example/download/android/app.apk" });              
	
	}
	
}
