/*
 * Finishes a cache clear: when a message arrives while the clear-cache dialog is open, it
 * dismisses the dialog, wipes the memory, file and image caches, and resets the size label.
 */
package com.ralvitro.ui;

import android.os.Handler;
import android.os.Message;

import com.ralvitro.global.DecodeApplication;
import com.ralvitro.global.cache.CacheStore;

/* 根据消息更新状态信息. */
final class CacheClearHandler extends Handler {

    /** The activity. */
    final MoreActivity activity;

    CacheClearHandler(MoreActivity activity) {
        this.activity = activity;
    }

    /**
     * Overriding dispatchMessage means every message runs this code, whatever its what value.
     */
    @Override
    public final void dispatchMessage(final Message msg) {
        // An open dialog is the only gate. A repeated message after dismissal wipes nothing.
        if (activity.clearCacheDialog != null && activity.clearCacheDialog.isShowing()) {
            activity.clearCacheDialog.dismiss();
            CacheStore.clearMemory();
            CacheStore.clearFiles();
            DecodeApplication.imageCache.clear();
            // Written directly, not re-measured, since all three caches were just cleared.
            activity.cacheSizeView.setText("0.00M");
        }
    }
}
