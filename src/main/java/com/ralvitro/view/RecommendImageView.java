/*
 * ViewGroup that hosts a single center-cropped ImageView, sized to the full measured width and to
 * a height derived from that width. A styleable flag chooses which pair of values is passed to
 * CommonUtils.scaleValue. onMeasure stores the width and height in fields, and onLayout applies
 * them to the image at the top-left corner. The context must be an Activity, because
 * setupImageView reads the display width from its window manager.
 */
package com.ralvitro.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.ralvitro.R;
import com.ralvitro.util.CommonUtils;

public class RecommendImageView extends ViewGroup {

	private ImageView imageView;
	private float screenWidth;
	/**
	 * Starting height of 180 dp, replaced on the first onMeasure.
	 */
	private float imageHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getResources()
			.getDisplayMetrics());
	/**
	 * Read from attribute index 0 of the ListImageView styleable. It stays true when that
	 * attribute is absent or the view is built in code.
	 */
	private boolean compactLayout = true;
	
	@SuppressLint("Recycle")
	public RecommendImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListImageView);
		compactLayout = a.getBoolean(0, true);
		a.recycle();
		setupImageView(context);
	}

	@SuppressLint("Recycle")
	public RecommendImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ListImageView);
		compactLayout = a.getBoolean(0, true);
		a.recycle();
		setupImageView(context);
	}

	public RecommendImageView(Context context) {
		super(context);
		setupImageView(context);
	}
	
	private void setupImageView(Context context) {
		imageView = new ImageView(context);
		imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
		this.addView(imageView);
		
		Activity activity = (Activity) context;
		Display d = activity.getWindowManager().getDefaultDisplay();
		// Only a first value; onMeasure overwrites it with the measured width.
		screenWidth = d.getWidth();
	}
	
	public final ImageView getImageView() {
		return imageView;
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		LayoutParams imgParams = imageView.getLayoutParams();
		imgParams.width = (int) screenWidth;
		imgParams.height = (int) imageHeight;
		imageView.setLayoutParams(imgParams);
		imageView.layout(0, 0, imgParams.width, imgParams.height);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// The spec size is taken whatever the measure mode is, and both the width and the derived
		// height are reported as the measured size.
		screenWidth = MeasureSpec.getSize(widthMeasureSpec);
		if (compactLayout) {
			imageHeight = CommonUtils.scaleValue(225, 340, (int) screenWidth);
		} else {
			imageHeight = CommonUtils.scaleValue(330, 700, (int) screenWidth);
		}
		setMeasuredDimension((int) screenWidth, (int) imageHeight);
	}

}
