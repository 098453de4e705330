/*
 * Contract for indicators bound to a ViewPager: attach, jump to a page, relay page changes.
 */
package com.ralvitro.imagepage.viewpagerindicator;

import android.support.v4.view.ViewPager;

/** 绑定 ViewPager 的页码指示器 */
public interface PageIndicator {
	void setViewPager(ViewPager view);

	void setCurrentItem(int item);

	void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);
}
