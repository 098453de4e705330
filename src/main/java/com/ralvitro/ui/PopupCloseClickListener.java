package com.ralvitro.ui;

import android.view.View;

/**
 * 弹窗的关闭.
 * 
 * @ClassName: PopupCloseClickListener
 * 
 */
final class PopupCloseClickListener implements View.OnClickListener {
    final TabMainActivity activity;

    PopupCloseClickListener(TabMainActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public void onClick(View view) {
        // Pending togglePopupTask and popupDismisser runs are removed first, so neither fires after a
        // manual close. A hidden popup makes this a no-op.
        if (activity.popupWindow.isShowing()) {
            activity.handler.removeCallbacks(activity.togglePopupTask);
            activity.handler.removeCallbacks(activity.popupDismisser);
            activity.popupWindow.dismiss();
        }

    }
}
