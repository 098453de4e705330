package com.ralvitro.ui;

/**
 * 等待一秒后向缓存处理发送消息
 * 
 * @ClassName: DelayedMessageTask
 * 
 */
final class DelayedMessageTask implements Runnable {

    /** The activity. */
    final MoreActivity activity;

    /**
     * Instantiates a new delayed message task.
     * 
     * @param activity
     *            the activity
     */
    DelayedMessageTask(MoreActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Runnable#run()
     */
    @Override
    public final void run() {
        try {
            // Blocks the calling thread for 1000 ms, so do not run this on the UI thread. An
            // interrupt only shortens the wait.
            Thread.sleep(1000);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        // Message 1 is sent even after an interrupt.
        activity.cacheHandler.sendEmptyMessage(1);
    }
}
