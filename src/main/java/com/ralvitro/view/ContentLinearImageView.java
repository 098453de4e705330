/*
 * An ImageView subclass with no behaviour of its own; both constructors only forward to
 * ImageView's.
 */
package com.ralvitro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** 文章正文中的图片 */
public class ContentLinearImageView extends ImageView {
	public ContentLinearImageView(Context context) {
		super(context);
	}

	/**
	 * Layout inflation calls this constructor when the view is declared in XML.
	 */
	public ContentLinearImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
