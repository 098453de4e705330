package com.ralvitro.ui;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 频道页面切换监听.
 * 
 * @ClassName: TabPageChangeListener
 * 
 */
final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    /** The cell page. */
    final TabCellPage page;

    /**
     * Instantiates a new tab page change listener.
     * 
     * @param cellPage
     *            the cell page
     */
    TabPageChangeListener(TabCellPage cellPage) {
        page = cellPage;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.view.ViewPager.OnPageChangeListener#onPageScrollStateChanged(int)
     */
    @Override
    public void onPageScrollStateChanged(final int state) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.view.ViewPager.OnPageChangeListener#onPageScrolled(int, float, int)
     */
    @Override
    public void onPageScrolled(final int position, final float offset, final int offsetPixels) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.view.ViewPager.OnPageChangeListener#onPageSelected(int)
     */
    @Override
    public void onPageSelected(final int position) {
        // onResume reads currentPage to refresh that page. Selecting a page also hides its title
        // view.
        page.currentPage = position;
        page.adapter.getTitleView(position).setVisibility(View.GONE);
    }
}
