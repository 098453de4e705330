/*
 * On broadcast, opens the comment action by simulating a click on the comment layout. It then
 * shows a reply hint in the review popup, built from the intent's strUserName and strContent
 * extras.
 */
package com.ralvitro.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ContentBottomReceiver extends BroadcastReceiver {
	final ContentBottomView owner;

	ContentBottomReceiver(ContentBottomView owner) {
		super();
		this.owner = owner;
	}

	public final void onReceive(Context context, Intent intent) {
		String content = intent.getStringExtra("strContent");
		String username = intent.getStringExtra("strUserName");
		owner.commentLayout.performClick();
		owner.reviewPopup.showReplyHint(username, content);
	}
}
