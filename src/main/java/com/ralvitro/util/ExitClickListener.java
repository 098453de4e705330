/*
 * Button handler for WelcomeChecker's network prompt that finishes the activity; the context must
 * be a WelcomeActivity, since it is cast to one.
 */
package com.ralvitro.util;

import android.content.Context;
import android.content.DialogInterface;

import com.ralvitro.ui.WelcomeActivity;

final class ExitClickListener implements DialogInterface.OnClickListener {
	final WelcomeChecker owner;
	private final Context context;

	ExitClickListener(WelcomeChecker welcomeChecker, Context context) {
		this.owner = welcomeChecker;
		this.context = context;
	}

	public final void onClick(DialogInterface dialog, int which) {
		((WelcomeActivity) context).finish();
	}

}
