package com.ralvitro.ui;

import android.widget.CompoundButton;

/**
 * 流量省出点击监听
 * 
 * @ClassName: MoreFlagOneListener
 * 
 */
final class MoreFlagOneListener implements CompoundButton.OnCheckedChangeListener {

    /** The activity. */
    final MoreActivity activity;

    /**
     * Instantiates a new more flag one listener.
     * 
     * @param activity
     *            the activity
     */
    MoreFlagOneListener(MoreActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.widget.CompoundButton.OnCheckedChangeListener#onCheckedChanged
     * (android.widget.CompoundButton, boolean)
     */
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton,
            final boolean checkedState) {
        // 流量省出
        if (checkedState) {
            // The static flag is set before saveAutoImgState is called, in both branches. Being
            // static, it applies to every MoreActivity instance.
            MoreActivity.autoLoadImage = true;
            activity.saveAutoImgState();
        } else {
            MoreActivity.autoLoadImage = false;
            activity.saveAutoImgState();
        }
    }
}
