/*
 * Handles the dialog button that opens the system's main Settings screen, so the user can turn
 * networking on.
 */
package com.ralvitro.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

/**
 * 查看网络状态
 * 
 * @ClassName: OpenSettingsClickListener
 * 
 */
final class OpenSettingsClickListener implements DialogInterface.OnClickListener {
    final ShareAppActivity activity;

    OpenSettingsClickListener(ShareAppActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.content.DialogInterface.OnClickListener#onClick(android.
     * content.DialogInterface, int)
     */
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // A new task flag is not needed because the call comes from an activity context.
        activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
    }
}
