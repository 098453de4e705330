/*
 * Toggles the guide popup: a visible popup is dismissed, and a hidden one is shown, marked as seen
 * in preferences, and scheduled to close after six seconds. It does nothing when popupWindow is
 * null.
 */
package com.ralvitro.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.Gravity;

/**
 * 弹出或关闭引导窗口.
 * 
 * @ClassName: TogglePopupTask
 * 
 */
final class TogglePopupTask implements Runnable {

    /** The activity. */
    final TabMainActivity activity;

    TogglePopupTask(TabMainActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {
        if (activity.popupWindow != null) {
            if (activity.popupWindow.isShowing()) {
                activity.popupWindow.dismiss();
            } else {

                // The popup is centered over contentContainer with no offset.
                activity.popupWindow.showAtLocation(activity.contentContainer, Gravity.CENTER, 0,
                        0);
                SharedPreferences.Editor editor = activity.getSharedPreferences("guid",
                        Context.MODE_PRIVATE).edit();
                // Writes false to "flat" in the "guid" file, so code reading that key can treat
                // the guide as already shown.
                editor.putBoolean("flat", false);
                // commit writes synchronously on this thread and returns only after the write
                // completes.
                editor.commit();
                // popupDismisser runs 6000 ms later unless PopupCloseClickListener removes it
                // first.
                activity.handler.postDelayed(activity.popupDismisser, 6000);
            }
        }
    }
}
