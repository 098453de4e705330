/*
 * A ViewPager that stores a PageTransformerStyle, Standard by default. setTransitionEffect only
 * records the effect.
 */
package com.ralvitro.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/** 带翻页效果设置的 ViewPager；OutlineContainer 用 outlineColor 画页面边框 */
public class JazzyViewPager extends ViewPager {
	/**
	 * Static, so one value is shared by every instance, and a change applies to all of them at
	 * once.
	 */
	public static int outlineColor = Color.WHITE;
	private PageTransformerStyle transitionEffect = PageTransformerStyle.Standard;

	public JazzyViewPager(Context context) {
		super(context);
	}

	public JazzyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTransitionEffect(PageTransformerStyle effect) {
		transitionEffect = effect;
	}
}
