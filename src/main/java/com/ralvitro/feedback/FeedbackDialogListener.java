/*
 * Sends message 11111 to the handler of the sender's FeedbackActivity when the dialog button is
 * clicked; if setActivity was never called, the click does nothing.
 */
package com.ralvitro.feedback;

import android.content.DialogInterface;
import android.os.Message;

final class FeedbackDialogListener implements DialogInterface.OnClickListener {

	final FeedbackResponseListener listener;
	
	FeedbackDialogListener(FeedbackResponseListener listener){
		this.listener = listener;
	}
	
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		if(listener.sender.activity != null){
			Message msg=new Message();
			msg.what=11111;
			listener.sender.activity.handler.sendMessage(msg);
		}
	}

}
