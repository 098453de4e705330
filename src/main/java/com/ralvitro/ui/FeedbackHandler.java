/*
 * Handler that finishes its FeedbackActivity when it receives message code 11111 and ignores every
 * other message code.
 */
package com.ralvitro.ui;

import android.os.Handler;
import android.os.Message;

final class FeedbackHandler extends Handler{
	
	final FeedbackActivity activity;
	
	FeedbackHandler(FeedbackActivity activity){
		this.activity = activity;
	}
	
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 11111:
			activity.finish();
			break;
		default:
			break;
		}
	}
};
