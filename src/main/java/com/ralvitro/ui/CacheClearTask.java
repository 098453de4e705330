package com.ralvitro.ui;

import android.os.Message;

import com.ralvitro.util.UpdateChecker;

/**
 * 从网络上获取更新信息.
 * 
 * @ClassName: CacheClearTask
 * 
 */
final class CacheClearTask implements Runnable {

    /** The activity. */
    final MoreActivity activity;

    /**
     * Instantiates a new cache clear task.
     * 
     * @param activity
     *            the activity
     */
    CacheClearTask(MoreActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public final void run() {
        // 向服务器发起问询，当前是否有新版本
        UpdateChecker.checkUpdate(activity);
        // what 4 is the case in MoreMessageHandler that refreshes the version label. It is sent
        // only after checkUpdate returns.
        Message msg = new Message();
        msg.what = 4;
        activity.uiHandler.sendMessage(msg);
    }
}
