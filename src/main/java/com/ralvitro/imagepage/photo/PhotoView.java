/*
 * An ImageView that forwards its clicks to a single registered listener, after the usual click
 * handling has run.
 */
package com.ralvitro.imagepage.photo;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** 图片浏览页的图片，点击时通知 OnPhotoClickListener */
public class PhotoView extends ImageView {
	private OnPhotoClickListener photoClickListener;

	public PhotoView(Context context) {
		super(context);
	}

	public PhotoView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** 设置点击图片的监听器 */
	public final void setOnPhotoClickListener(OnPhotoClickListener listener) {
		photoClickListener = listener;
		// A plain ImageView is not clickable, so taps would not reach performClick without this.
		setClickable(true);
	}

	@Override
	public boolean performClick() {
		// The super call still runs any OnClickListener first; a set photo listener then makes the
		// click count as handled.
		boolean handled = super.performClick();
		if (photoClickListener != null) {
			photoClickListener.onPhotoClick();
			return true;
		}
		return handled;
	}
}
