/*
 * Builds one or three center-cropped ImageViews as children, depending on the first styleable
 * attribute. It sizes them to equal widths with a fixed GAP between them and a height scaled from
 * reference sizes, then places them left to right. Callers get the children through the getters to
 * load images into them.
 */
package com.ralvitro.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralvitro.R;
import com.ralvitro.util.CommonUtils;

/**
 * 图集列表的图片行：mul 为 true（默认）时三张并排，为 false 时一张大图。
 */
public class ListImageView extends ViewGroup {
	private static final int GAP = 6;
	private ImageView[] images;

	public ListImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListImageView);
		// Index 0 of R.styleable.ListImageView; when the attribute is absent it is true, which
		// means three images.
		boolean multiple = a.getBoolean(0, true);
		a.recycle();
		// The array length fixes the child count, so with one image getSecondImage and
		// getThirdImage return null.
		images = new ImageView[multiple ? 3 : 1];
		for (int i = 0; i < images.length; i++) {
			images[i] = new ImageView(context);
			images[i].setScaleType(ImageView.ScaleType.CENTER_CROP);
			addView(images[i]);
		}
	}

	public final ImageView getFirstImage() {
		return images[0];
	}

	public final ImageView getSecondImage() {
		return images.length > 1 ? images[1] : null;
	}

	public final ImageView getThirdImage() {
		return images.length > 2 ? images[2] : null;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		// Example: width 1000 with three images gives (1000 - 12) / 3 = 329 each, and integer
		// division leaves 1 px unused. With one image, imageWidth is the full width.
		int imageWidth = (width - GAP * (images.length - 1)) / images.length;
		// One image: 700 x 330; three images: 340 x 225 each.
		int height = images.length == 1 ? CommonUtils.scaleValue(330, 700, width)
				: CommonUtils.scaleValue(225, 340, imageWidth);
		for (int i = 0; i < images.length; i++) {
			images[i].measure(MeasureSpec.makeMeasureSpec(imageWidth, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
		}
		// The height is computed here, and heightMeasureSpec is never consulted.
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		// Layout starts at x 0 and y 0 in this view's own coordinates, without padding.
		int left = 0;
		for (int i = 0; i < images.length; i++) {
			images[i].layout(left, 0, left + images[i].getMeasuredWidth(), images[i].getMeasuredHeight());
			// With 329-wide images, the lefts are 0, 335 and 670.
			left += images[i].getMeasuredWidth() + GAP;
		}
	}
}
