/*
 * Behaves exactly as ViewPager and has only the two-argument constructor that layout inflation
 * uses.
 */
package com.ralvitro.imagepage.viewpagerindicator;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * 图片浏览用的 ViewPager。
 */
public class HackyViewPager extends ViewPager {
	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
