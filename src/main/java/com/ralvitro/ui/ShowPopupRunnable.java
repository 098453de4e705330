/*
 * Sends message code 1, which PopupHandler treats as its popup show-or-hide request, to the detail
 * activity's handler. The request is queued rather than run inline.
 */
package com.ralvitro.ui;

import android.os.Message;

final class ShowPopupRunnable implements Runnable {
	final ContentDetailActivity activity;

	ShowPopupRunnable(ContentDetailActivity contentDetailActivity) {
		activity = contentDetailActivity;
	}

	public final void run() {
		Message message = new Message();
		message.what = 1;
		activity.handler.sendMessage(message);
	}
}
