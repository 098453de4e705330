/*
 * Compares the installed app against two version numbers fetched from the update server and
 * reports the outcome to UpdateHandler. Message 3 means a newer regular version, and 0 means
 * either fetch returned null. Message 1 means a newer forced version, and 2 means the app is
 * already current.
 */
package com.ralvitro.ui;

final class UpdateCheckRunnable implements Runnable{
	
	final UpdateActivity activity;
	UpdateCheckRunnable(UpdateActivity activity) {
		this.activity = activity;
	}
	
	public final void run() {
		
		String version = this.activity.fetchVersion("http://api.update-server.example/download/android/app_version.xml");
		String forceVersion = this.activity.fetchVersion("http://api.update-server.example/download/android/force_update.xml");
		
		// For example, if getVersion(false) returns 5 and version is "6", message 3 is sent and
		// the forced check never runs.
		if(version != null && forceVersion != null && this.activity.getVersion(false) < Integer.parseInt(version)) {
			this.activity.handler.sendEmptyMessage(3);
		} else if(version == null || forceVersion == null) {
			this.activity.handler.sendEmptyMessage(0);
		} else if (this.activity.getVersion(true) < Integer.parseInt(forceVersion)) {
			this.activity.handler.sendEmptyMessage(1);
		} else {
			this.activity.handler.sendEmptyMessage(2);
		}
		 
		
	}
	
}
