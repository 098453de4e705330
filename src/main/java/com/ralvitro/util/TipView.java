package com.ralvitro.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.widget.LinearLayout;

/**
 * Size of the list thumbnails, worked out from the screen: a quarter of its width, 4:3.
 */
public final class TipView {
	/** Shared by every thumbnail row; the rows' image parents are LinearLayouts. */
	public static LinearLayout.LayoutParams layoutParams;

	public static LinearLayout.LayoutParams thumbParams(DisplayMetrics metrics) {
		int width = metrics.widthPixels / 4;
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, width * 3 / 4);
		params.rightMargin = (int) (10 * metrics.density);
		return params;
	}

	/**
	 * Sizes the thumbnails for the activity's screen before a list of topics (latest first:
	 * title, id) is shown.
	 */
	public final TipView setup(Activity activity, String title, String id) {
		layoutParams = thumbParams(activity.getResources().getDisplayMetrics());
		return this;
	}
}
