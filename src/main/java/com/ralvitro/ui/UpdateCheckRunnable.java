package com.ralvitro.ui;

final class UpdateCheckRunnable implements Runnable{
	
	final UpdateActivity activity;
	UpdateCheckRunnable(UpdateActivity activity) {
		this.activity = activity;
	}
	
	public final void run() {
		
		String content = this.activity.downloadText("http://api.update-server.example/download/android/app_version.xml");
		String content1 = this.activity.downloadText("http://api.update-server.example/download/android/force_update.xml");
		
		if(content != null && content1 != null && this.activity.getVersion(false) < Integer.parseInt(content)) {
			this.activity.handler.sendEmptyMessage(3);
		} else if(content == null || content1 == null) {
			this.activity.handler.sendEmptyMessage(0);
		} else if (this.activity.getVersion(true) < Integer.parseInt(content1)) {
			this.activity.handler.sendEmptyMessage(1);
		} else {
			this.activity.handler.sendEmptyMessage(2);
		}
		 
		
	}
	
}
