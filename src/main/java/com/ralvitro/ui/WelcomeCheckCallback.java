/*
 * Finishes the welcome screen once the launch check answers "OK", in any letter case. Any other
 * answer shows a toast and leaves the user on the welcome screen. Before opening the tab screen it
 * fills process-wide settings that are still unset: the typeface from stored preferences,
 * FontSettings.boldEnabled from the night mode, and the text size. It acts only while
 * DecodeApplication.launchPending is set and clears that flag before launching, so later results
 * do nothing.
 */
package com.ralvitro.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.Toast;

import com.ralvitro.feedback.ResultCallback;
import com.ralvitro.R;
import com.ralvitro.font.FontSettings;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.util.ClickableSpanHelper;
import com.ralvitro.util.NightModeHelper;

import java.io.File;

final class WelcomeCheckCallback implements ResultCallback {
	final WelcomeActivity activity;

	WelcomeCheckCallback(WelcomeActivity welcomeActivity) {
		activity = welcomeActivity;
	}

	public final void onResult(String informations) {
		if (!DecodeApplication.launchPending) {
			return;
		}
		if (!informations.equalsIgnoreCase("OK")) {
			Toast.makeText(activity, activity.getString(R.string.check_information_failed), Toast.LENGTH_SHORT)
					.show();
			return;
		}
		if (FontSettings.typeface == null) {
			ClickableSpanHelper.fontPath = activity.getSharedPreferences(ClickableSpanHelper.fontTypeKey,
					Context.MODE_PRIVATE).getString("fontType", "");
			// An empty path or a file that no longer exists leaves typeface null, so the next
			// launch check tries again.
			if (!TextUtils.isEmpty(ClickableSpanHelper.fontPath)
					&& new File(ClickableSpanHelper.fontPath).exists()) {
				if (ClickableSpanHelper.fontPath.equals(ClickableSpanHelper.defaultFontPath)) {
					FontSettings.typeface = Typeface.SANS_SERIF;
				} else {
					FontSettings.typeface = Typeface.createFromFile(ClickableSpanHelper.fontPath);
				}
			}
		}
		if (!FontSettings.boldEnabled) {
			int nightMode = NightModeHelper.getNightMode(activity);
			System.out.println("theme...." + nightMode);
			// Only modes 1 and 2 change the flag; any other mode leaves it false.
			if (nightMode == 1) {
				FontSettings.boldEnabled = false;
			} else if (nightMode == 2) {
				FontSettings.boldEnabled = true;
			}
		}
		if (DecodeApplication.textSize == 0) {
			SharedPreferences config = activity.getSharedPreferences(MoreActivity.PREF_NAME, Context.MODE_PRIVATE);
			// Falls back to 20 both when the key is missing and when 0 was stored, so the size can
			// never stay 0.
			int storedSize = config.getInt("Changtextsize", 20);
			DecodeApplication.textSize = storedSize != 0 ? storedSize : 20;
		}
		DecodeApplication.launchPending = false;
		Intent homeIntent = new Intent();
		homeIntent.setClass(activity, TabSlimActivity.class);
		// The welcome activity finishes right after, so back from the tab screen does not return
		// here.
		activity.startActivity(homeIntent);
		activity.finish();
	}
}
