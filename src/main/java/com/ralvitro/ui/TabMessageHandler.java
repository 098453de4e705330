package com.ralvitro.ui;

import android.os.Handler;
import android.os.Message;

import com.ralvitro.util.UpdateDialog;

final class TabMessageHandler extends Handler {

    /** The activity. */
    final TabMainActivity activity;

    /**
     * Instantiates a new tab message handler.
     * 
     * @param activity
     *            the activity
     */
    TabMessageHandler(TabMainActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    @Override
    public void handleMessage(final Message msg) {
        // Every message builds an UpdateDialog, whatever its what value, using pushTag and dateTag
        // as they are on arrival.
        new UpdateDialog(activity, msg, activity.pushTag, activity.dateTag);
    }
}
