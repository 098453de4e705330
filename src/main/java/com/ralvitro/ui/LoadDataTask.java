package com.ralvitro.ui;

import com.ralvitro.util.UpdateChecker;

/**
 * 向服务器发起问询，当前是否有新版本
 * 
 * @ClassName: LoadDataTask
 */
final class LoadDataTask implements Runnable {

    /** The activity. */
    final MoreActivity activity;

    /**
     * Instantiates a new load data task.
     * 
     * @param activity
     *            the activity
     */
    LoadDataTask(MoreActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        // The handler is passed along so the result comes back as messages rather than from this
        // thread.
        UpdateChecker.sendUpdateState(activity, activity.uiHandler);
    }
}
