// Stand-in for jfeinstein10's SlidingMenu library (com.slidingmenu.lib.SlidingMenu), which no served
// package has: a left menu behind the activity's content. attachToActivity moves the content into this
// layout, setMenu inflates the menu layout behind it (so its views are found through the activity's
// findViewById, before same-id views of the content), and showMenu slides the content right by the
// menu's width to show it, showContent back; toggle does the one that is not done. The other
// look-and-feel setters only keep their values.
package com.slidingmenu.lib;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class SlidingMenu extends RelativeLayout {

	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int TOUCHMODE_MARGIN = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;
	public static final int SLIDING_WINDOW = 0;
	public static final int SLIDING_CONTENT = 1;

	final FrameLayout content;
	final FrameLayout menu;
	int mode = LEFT;
	int touchModeAbove = TOUCHMODE_MARGIN;
	int shadowWidth;
	int shadowDrawable;
	int behindOffset;
	int behindWidth = LayoutParams.MATCH_PARENT;
	float fadeDegree;

	public SlidingMenu(Context context) {
		super(context);
		menu = new FrameLayout(context);
		menu.setVisibility(GONE);
		addView(menu, new LayoutParams(behindWidth, LayoutParams.MATCH_PARENT));
		content = new FrameLayout(context);
		addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setMode(int mode) {
		this.mode = mode;
	}

	public void setTouchModeAbove(int touchMode) {
		touchModeAbove = touchMode;
	}

	public void setShadowWidthRes(int resId) {
		shadowWidth = getResources().getDimensionPixelSize(resId);
	}

	public void setShadowDrawable(int resId) {
		shadowDrawable = resId;
	}

	public void setBehindOffsetRes(int resId) {
		behindOffset = getResources().getDimensionPixelSize(resId);
		if (behindWidth < 0)
			((LayoutParams) menu.getLayoutParams()).rightMargin = behindOffset;
	}

	public void setBehindWidth(int width) {
		behindWidth = width;
		((LayoutParams) menu.getLayoutParams()).rightMargin = 0;
		menu.getLayoutParams().width = width;
		menu.requestLayout();
	}

	public void setFadeDegree(float degree) {
		fadeDegree = degree;
	}

	/** Puts this menu between the activity's content frame and the views it holds. */
	public void attachToActivity(Activity activity, int slideStyle) {
		ViewGroup frame = (ViewGroup) activity.findViewById(android.R.id.content);
		while (frame.getChildCount() > 0) {
			View child = frame.getChildAt(0);
			frame.removeViewAt(0);
			content.addView(child);
		}
		frame.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
	}

	public void setMenu(int layoutResId) {
		setMenu(LayoutInflater.from(getContext()).inflate(layoutResId, menu, false));
	}

	public void setMenu(View view) {
		menu.removeAllViews();
		menu.addView(view);
	}

	public View getMenu() {
		return menu.getChildAt(0);
	}

	public boolean isMenuShowing() {
		return menu.getVisibility() == VISIBLE;
	}

	public void showMenu() {
		menu.setVisibility(VISIBLE);
		content.setTranslationX(behindWidth > 0 ? behindWidth : getWidth() - behindOffset);
	}

	public void showContent() {
		menu.setVisibility(GONE);
		content.setTranslationX(0);
	}

	public void toggle() {
		if (isMenuShowing())
			showContent();
		else
			showMenu();
	}
}
