/*
 * Shows the result of a favorite action as a short toast: what 0 reports success, and 1 and 2
 * report two failure messages from string resources. Any other what shows nothing.
 */
package com.ralvitro.ui;

import android.os.Handler;
import android.os.Message;

import com.ralvitro.R;
import com.ralvitro.util.CommonUtils;

/**
 * 收藏和取消收藏的消息更改
 * 
 * @ClassName: ToastMessageHandler
 * 
 */
final class ToastMessageHandler extends Handler {

    /** The activity. */
    final ImagePagerActivity activity;

    /**
     * Instantiates a new toast message handler.
     * 
     * @param activity
     *            the activity
     */
    ToastMessageHandler(ImagePagerActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    @Override
    public final void handleMessage(final Message msg) {
        // Toasts are shown here because handleMessage runs on the handler's looper thread, not on
        // the caller's thread.
        switch (msg.what) {
            case 0:
                // 收藏成功的提示
                CommonUtils.showShortToastFromResource(activity,
                        R.string.decode_tuji_favorite_success);

                break;
            case 1:
                CommonUtils.showShortToastFromResource(activity,
                        R.string.decode_tuji_favorite_failed);
                break;
            case 2:
                CommonUtils.showShortToastFromResource(activity,
                        R.string.decode_tuji_favorite_failed2);
                break;
            default:
                break;
        }
    }
}
