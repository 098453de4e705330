/*
 * Button handler for WelcomeChecker's network prompt: it opens the system settings screen from the
 * activity and dismisses the dialog; the context must be a WelcomeActivity, since it is cast to
 * one.
 */
package com.ralvitro.util;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import com.ralvitro.ui.WelcomeActivity;

final class NetworkSettingsClickListener implements DialogInterface.OnClickListener {
	final WelcomeChecker owner;
	private final Context context;

	NetworkSettingsClickListener(WelcomeChecker welcomeChecker, Context context) {
		this.owner = welcomeChecker;
		this.context = context;
	}

	public final void onClick(DialogInterface dialog, int which) {
		((WelcomeActivity) context).startActivity(new Intent("android.settings.SETTINGS"));
		dialog.dismiss();
	}

}
