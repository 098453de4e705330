/*
 * Shows or hides the detail screen's popup on the handler's thread in response to message code 1.
 * It ignores every message after the activity is destroyed, so no window is shown over a dead
 * activity. Showing the popup also stores flat = false in the "nextguid" preferences.
 */
package com.ralvitro.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;

final class PopupHandler extends Handler {
	final ContentDetailActivity activity;

	PopupHandler(ContentDetailActivity contentDetailActivity) {
		activity = contentDetailActivity;
	}

	public final void handleMessage(Message message) {
		if (!activity.destroyed) {
			switch (message.what) {
				case 1:
					if (!activity.popupWindow.isShowing()) {
						// Centered over the pager and shifted down by the bottom bar's measured
						// height.
						activity.popupWindow.showAtLocation(activity.viewPager, Gravity.CENTER, 0, activity.bottomView.getMeasuredHeight());
						SharedPreferences.Editor flatEditor = activity.getSharedPreferences("nextguid", Context.MODE_PRIVATE).edit();
						flatEditor.putBoolean("flat", false);
						// commit writes synchronously, so the flag is on disk before the handler
						// returns.
						flatEditor.commit();
						return;
					} else {
						activity.popupWindow.dismiss();
						return;
					}
			}
		}
	}
}
