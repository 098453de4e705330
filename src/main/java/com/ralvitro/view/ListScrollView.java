/*
 * Detects when this ScrollView has been scrolled to within a few pixels of the bottom of a fixed
 * nested layout. When that happens, it calls the Performable set through setOnBottomListener.
 */
package com.ralvitro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

/**
 * 监控ScrollView滑动到底部的事件
 * 
 */
public class ListScrollView extends ScrollView {
	
	/**
	 * Distance in pixels from the bottom that still counts as having reached it.
	 */
	private int threshold = 10;
	
	/** 底部监听器 */
	private Performable bottomListener = null;
	
	public ListScrollView(Context context) {
		super(context);
	}

	public ListScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	/**
	 * 监听滑动至底部的事件
	 * @param bottomListener 底部监听器
	 */
	public final void setOnBottomListener(Performable bottomListener) {
		this.bottomListener = bottomListener;
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		View view = getChildAt(getChildCount() - 1);
		if (view instanceof LinearLayout) {
			// Follows the path last child, then child 0, then child 0, then child 2. Each step
			// must be a LinearLayout, or the cast throws ClassCastException.
			LinearLayout ll = (LinearLayout) ((LinearLayout)((LinearLayout)((LinearLayout)view).getChildAt(0)).getChildAt(0)).getChildAt(2);
			int scrollY = getHeight() + getScrollY();
			if (null == ll.getChildAt(ll.getChildCount()-1)) {
				return;
			}
			int difference = ll.getChildAt(ll.getChildCount()-1).getBottom()-scrollY;
			
			// Example: a height of 800 and scrollY of 1200 give 2000, and a last-child bottom of
			// 2008 leaves 8. The listener fires, and fires again on every scroll event while
			// within 10 px. super is skipped in that case.
			if (difference <= threshold) {
				if (null != bottomListener)
					bottomListener.perform();
				return;
			}
		}
		super.onScrollChanged(l, t, oldl, oldt);
	}
}
