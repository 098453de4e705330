/*
 * Posted for message 1: replaces the update screen text with update_message_1 and shows the update
 * button that UpdateClickListener handles.
 */
package com.ralvitro.ui;

import android.view.View;

import com.ralvitro.R;

final class UpdateShowTextRunnable implements Runnable{
	
	final UpdateHandler handler;
	UpdateShowTextRunnable(UpdateHandler handler) {
		this.handler = handler;
	}
	
	public final void run() {
		
		this.handler.activity.messageView.setText(this.handler.activity.getString(R.string.update_message_1));
		this.handler.activity.updateButton.setVisibility(View.VISIBLE);
	}
	
}
