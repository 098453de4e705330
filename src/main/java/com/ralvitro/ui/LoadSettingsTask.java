package com.ralvitro.ui;

import com.ralvitro.util.UpdateChecker;

final class LoadSettingsTask implements Runnable {

    /** The activity. */
    final TabMainActivity activity;

    /**
     * Instantiates a new load settings task.
     * 
     * @param activity
     *            the activity
     */
    LoadSettingsTask(TabMainActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see java.lang.Runnable#run()
     */
    @Override
    public void run() {
        // pushTag is written from whatever thread runs this task. TabMessageHandler reads it when
        // building the dialog.
        activity.pushTag = UpdateChecker.checkVersionState(activity, activity.tabsHandler);
    }
}
