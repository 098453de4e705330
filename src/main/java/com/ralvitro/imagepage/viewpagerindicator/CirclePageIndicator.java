/*
 * Keeps the inherited dot indicator unchanged; the PageIndicator methods come from the superclass,
 * since none are declared here.
 */
package com.ralvitro.imagepage.viewpagerindicator;

import android.content.Context;
import android.util.AttributeSet;

/** 图片浏览页的圆点指示器，即 com.ralvitro.view.CirclePageIndicator */
public class CirclePageIndicator extends com.ralvitro.view.CirclePageIndicator implements PageIndicator {
	public CirclePageIndicator(Context context) {
		super(context);
	}

	public CirclePageIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
