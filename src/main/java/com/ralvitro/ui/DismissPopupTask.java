/*
 * Closes the guide popup if it is on screen; does nothing when it is null or already hidden.
 */
package com.ralvitro.ui;

/**
 * 关闭弹窗.
 * 
 * @ClassName: DismissPopupTask
 * 
 */
final class DismissPopupTask implements Runnable {

    /** The activity. */
    final TabMainActivity activity;

    DismissPopupTask(TabMainActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {
        if (activity.popupWindow != null && activity.popupWindow.isShowing()) {
            activity.popupWindow.dismiss();
        }
    }
}
