/*
 * Handles the dialog button that declines opening network settings: it only shows a short toast,
 * and starts no download or settings screen.
 */
package com.ralvitro.ui;

import android.content.DialogInterface;
import android.widget.Toast;

/**
 * 检测网络状态
 * 
 * @ClassName: NetworkRequiredClickListener
 * 
 */
final class NetworkRequiredClickListener implements DialogInterface.OnClickListener {

    /**
     * Used only as the context for the toast.
     */
    final ShareAppActivity activity;

    NetworkRequiredClickListener(ShareAppActivity activity) {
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
        Toast.makeText(activity, "网络开启才能下载哟！", Toast.LENGTH_SHORT).show();
    }
}
