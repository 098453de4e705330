package com.ralvitro.ui;

import android.widget.CompoundButton;

/**
 * 消息推送的监听
 * 
 * @ClassName: MoreFlagTwoListener
 * 
 */
final class MoreFlagTwoListener implements CompoundButton.OnCheckedChangeListener {

    /** The activity. */
    final MoreActivity activity;

    /**
     * Instantiates a new more flag two listener.
     * 
     * @param activity
     *            the activity
     */
    MoreFlagTwoListener(MoreActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.CompoundButton.OnCheckedChangeListener#onCheckedChanged
     * (android.widget.CompoundButton, boolean)
     */
    @Override
    public final void onCheckedChanged(final CompoundButton button, final boolean checkedState) {
        // 消息推送
        if (checkedState) {
            // The static flag is set before savePushState is called, in both branches. Being
            // static, it is shared across every MoreActivity instance.
            MoreActivity.pushEnabled = true;
            activity.savePushState();
        } else {
            MoreActivity.pushEnabled = false;
            activity.savePushState();
        }
    }
}
