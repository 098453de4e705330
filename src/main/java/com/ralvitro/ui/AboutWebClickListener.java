/*
 * Opens an in-app web page when a view is clicked: the click builds an explicit intent to
 * DecodeWebViewActivity, carrying a URL read from string resources under the extra key "web_url".
 */
package com.ralvitro.ui;

import android.content.Intent;
import android.view.View;

import com.ralvitro.R;

/**
 * Holds the AboutActivity only to resolve the string resource and to start the next activity from
 * it.
 */
final class AboutWebClickListener implements View.OnClickListener {

    /** The activity. */
    final AboutActivity activity;

    /**
     * Instantiates a new about web click listener.
     * 
     * @param activity
     *            the activity
     */
    AboutWebClickListener(AboutActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public final void onClick(final View view) {
        Intent intent = new Intent();
        intent.setClass(activity, DecodeWebViewActivity.class);
        // The receiving activity reads the URL under the exact key "web_url", so both sides must
        // use the same spelling.
        intent.putExtra("web_url",
                activity.getString(R.string.decode_company_website));
        activity.startActivity(intent);
    }
}
