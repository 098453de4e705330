/*
 * A horizontally scrolling row of text tabs built from the pager adapter's page titles.
 * setViewPager makes this view the pager's listener and builds the tabs. A tab click moves the
 * pager, and a page selection highlights its tab, scrolls it to the centre and forwards the event
 * to the outside listener.
 */
package com.ralvitro.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 频道标签栏：可横向滚动的一排标签，标题取自 ViewPager 适配器的 getPageTitle。点击标签翻到该页；
 * 翻页时选中对应标签，并把翻页事件转给 setOnPageChangeListener 设置的监听器。
 */
public class TabPageIndicator extends HorizontalScrollView implements ViewPager.OnPageChangeListener,
		View.OnClickListener {
	private static final int SELECTED_COLOR = 0xFFD6443B;
	private static final int NORMAL_COLOR = 0xFF333333;
	private final LinearLayout tabLayout;
	private ViewPager viewPager;
	private ViewPager.OnPageChangeListener listener;
	private int selectedIndex;

	public TabPageIndicator(Context context) {
		this(context, null);
	}

	public TabPageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		setHorizontalScrollBarEnabled(false);
		tabLayout = new LinearLayout(context);
		// Tabs are added to this inner row rather than to the scroll view itself, since a
		// HorizontalScrollView holds one child.
		addView(tabLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setViewPager(ViewPager view) {
		viewPager = view;
		// Any listener already on the pager is replaced, so outside code listens through
		// setOnPageChangeListener.
		viewPager.setOnPageChangeListener(this);
		notifyDataSetChanged();
	}

	public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
		this.listener = listener;
	}

	/** 按适配器重建标签 */
	public void notifyDataSetChanged() {
		tabLayout.removeAllViews();
		PagerAdapter adapter = viewPager.getAdapter();
		// A null adapter gives zero tabs.
		int count = adapter == null ? 0 : adapter.getCount();
		// 12 dp: horizontal padding of 12 dp and vertical padding of 6 dp per tab.
		int padding = (int) (12 * getResources().getDisplayMetrics().density);
		for (int i = 0; i < count; i++) {
			TextView tab = new TextView(getContext());
			tab.setText(adapter.getPageTitle(i));
			tab.setTextSize(16);
			tab.setGravity(Gravity.CENTER);
			tab.setPadding(padding, padding / 2, padding, padding / 2);
			tab.setOnClickListener(this);
			tabLayout.addView(tab, new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		// The index is clamped to the last tab. With zero tabs it becomes -1, so no tab is
		// selected and no scroll happens.
		selectTab(Math.min(viewPager.getCurrentItem(), count - 1));
		requestLayout();
	}

	private void selectTab(int index) {
		selectedIndex = index;
		for (int i = 0; i < tabLayout.getChildCount(); i++) {
			TextView tab = (TextView) tabLayout.getChildAt(i);
			tab.setSelected(i == index);
			tab.setTextColor(i == index ? SELECTED_COLOR : NORMAL_COLOR);
		}
		if (index >= 0 && index < tabLayout.getChildCount()) {
			View tab = tabLayout.getChildAt(index);
			// Centres the tab. Example: tab left 400, width 100, view width 300 gives a scroll to
			// 400 - 100 = 300.
			smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0);
		}
	}

	public void onClick(View v) {
		// The tab's child index equals its page index, because the tabs are added in page order.
		viewPager.setCurrentItem(tabLayout.indexOfChild(v));
	}

	public void onPageSelected(int position) {
		selectTab(position);
		if (listener != null) {
			listener.onPageSelected(position);
		}
	}

	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		if (listener != null) {
			listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
		}
	}

	public void onPageScrollStateChanged(int state) {
		if (listener != null) {
			listener.onPageScrollStateChanged(state);
		}
	}
}
