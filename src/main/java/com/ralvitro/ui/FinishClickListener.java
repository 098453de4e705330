package com.ralvitro.ui;

import android.view.View;

/**
 * 图片显示页面PagerAdapter点击事件.
 * 
 * @ClassName: FinishClickListener
 * 
 */
final class FinishClickListener implements View.OnClickListener {

    /** The adapter. */
    final ImagePagerAdapter adapter;

    /**
     * Instantiates a new finish click listener.
     * 
     * @param adapter
     *            the adapter
     */
    FinishClickListener(final ImagePagerAdapter adapter) {
        this.adapter = adapter;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public final void onClick(final View view) {
        // The close icon on the recommend page ends the viewer activity, the same as a photo tap.
        adapter.activity.finish();
    }
}
