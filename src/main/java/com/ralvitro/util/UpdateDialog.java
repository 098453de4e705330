package com.ralvitro.util;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Message;

import com.ralvitro.R;
import com.ralvitro.ui.MoreActivity;
import com.ralvitro.ui.TabMainActivity;
import com.ralvitro.ui.UpdateActivity;

/**
 * The home screen's "new version" prompt, shown at most once a day: the day (dateTag) it was
 * last shown is kept in the settings as "updateDate".
 */
public final class UpdateDialog {

	public UpdateDialog(final TabMainActivity activity, Message msg, String pushTag, String dateTag) {
		SharedPreferences prefs = activity.getSharedPreferences(MoreActivity.PREF_NAME, Context.MODE_PRIVATE);
		if (activity.isFinishing() || dateTag.equals(prefs.getString("updateDate", ""))) {
			return;
		}
		prefs.edit().putString("updateDate", dateTag).commit();
		new AlertDialog.Builder(activity).setMessage(activity.getString(R.string.update_message_1))
				.setPositiveButton("更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivity(new Intent(activity, UpdateActivity.class));
					}
				}).setNegativeButton("取消", null).show();
	}
}
