/*
 * ScrollView that declines to intercept touches landing on an inner ListView or GridView, so that
 * list can scroll itself. All other touches go through ScrollView's own interception.
 */
package com.ralvitro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ScrollView;

/**
 * 触摸落在内部ListView或GridView上时不拦截事件的ScrollView
 * 
 */
public class MyScrollView extends ScrollView {
	
	
	
	public MyScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	// helper to detect if view has been touched.
	private static boolean isTouchInside(View v, MotionEvent motionEvent) {
	    float x = motionEvent.getRawX();
	    float y = motionEvent.getRawY();
	    int[] loc = new int[2];
	    v.getLocationOnScreen(loc);
	    // Compares raw screen coordinates with the view's on-screen bounds. A point exactly on an
	    // edge counts as outside.
	    return (loc[0] < x && x < loc[0] + v.getWidth() && loc[1] < y && y < loc[1] + v.getHeight());
	}

	private ListView listView = null;

	private GridView gridView = null;

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// Returning false leaves the whole gesture to the child under the finger.
		if (null != listView && isTouchInside(listView, ev)) {
			return false;
		}
		if (null != gridView && isTouchInside(gridView, ev)) {
			return false;
		}
		return super.onInterceptTouchEvent(ev);
	}
	
}
