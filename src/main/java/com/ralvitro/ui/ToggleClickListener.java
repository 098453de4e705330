package com.ralvitro.ui;

import android.view.View;

/**
 * Title按钮点击事件.
 * 
 * @ClassName: ToggleClickListener
 * 
 */
final class ToggleClickListener implements View.OnClickListener {

    /** The activity. */
    final TabSlimActivity activity;

    /**
     * Instantiates a new toggle click listener.
     * 
     * @param activity
     *            the activity
     */
    ToggleClickListener(TabSlimActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public final void onClick(final View view) {
        // Opens the sliding menu if it is closed and closes it if open, so one button serves both.
        activity.slidingMenu.toggle();
    }
}
