/*
 * On any broadcast it is registered for, gives focus back to the comment input field of
 * ContentCommendEditView.
 */
package com.ralvitro.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class CommendRefocusReceiver extends BroadcastReceiver {
	final ContentCommendEditView editView;

	CommendRefocusReceiver(ContentCommendEditView editView) {
		super();
		this.editView = editView;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Focusability is reset and touch-mode focus enabled before requestFocus, which only
		// succeeds on a focusable view.
		this.editView.inputField.setFocusable(false);
		this.editView.inputField.setFocusable(true);
		this.editView.inputField.setFocusableInTouchMode(true);
		this.editView.inputField.requestFocus();
	}
}
