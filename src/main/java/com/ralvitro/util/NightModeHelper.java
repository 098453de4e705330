package com.ralvitro.util;

import android.app.Activity;
import android.content.Context;

import com.ralvitro.font.FontStyleManager;
import com.ralvitro.ui.MoreActivity;

/**
 * Day / night mode, kept as "dayNightMode" (true = night) in the settings. The views follow it
 * through FontStyleManager's bold and underline callbacks.
 */
public final class NightModeHelper {

	/** 1 for day, 2 for night. */
	public static int getNightMode(Context context) {
		return context.getSharedPreferences(MoreActivity.PREF_NAME, Context.MODE_PRIVATE).getBoolean("dayNightMode", false) ? 2 : 1;
	}

	/** Switches the views to the other mode; the caller stores the new mode afterwards. */
	public static void toggleNightMode(Activity activity) {
		boolean night = getNightMode(activity) != 2;
		FontStyleManager.getInstance().setBold(night);
		FontStyleManager.getInstance().setUnderline(night);
	}
}
