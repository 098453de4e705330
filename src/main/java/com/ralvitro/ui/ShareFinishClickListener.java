/*
 * Closes the share screen on click by finishing ShareAppActivity.
 */
package com.ralvitro.ui;

import android.view.View;

/**
 * 分享页面的完成点击事件
 * 
 * @ClassName: ShareFinishClickListener
 * 
 */
final class ShareFinishClickListener implements View.OnClickListener {
    /** The activity. */
    final ShareAppActivity activity;

    ShareFinishClickListener(ShareAppActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public final void onClick(final View view) {
        activity.finish();
    }
}
