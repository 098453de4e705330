/*
 * Handles the update screen's buttons. The update button shows the progress bar, starts
 * ApkDownloadTask with its flag set to false and hides itself. The cancel button exits the app.
 */
package com.ralvitro.ui;

import android.view.View;

final class UpdateClickListener implements View.OnClickListener {
	final UpdateActivity activity;
	UpdateClickListener(UpdateActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		
		if ( v == activity.updateButton ) {
			this.activity.progressBar.setVisibility(View.VISIBLE);
			new ApkDownloadTask(this.activity,  false).execute( new String[] { "http://api.update-server.example/download/android/app.apk" });              
			this.activity.updateButton.setVisibility(View.INVISIBLE);
		}
		
		if ( v == this.activity.cancelButton )
			this.activity.exitApp();
		
	}
}
