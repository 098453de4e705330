/*
 * FrameLayout that draws a stroked rectangle over its children and exposes a running flag through
 * Animatable. Every constructor runs initPaint, which sets a 2 dp anti-aliased stroke and pads the
 * content 10 dp on each side. dispatchDraw paints the outline 5 dp inside the edges, in
 * JazzyViewPager's shared outline color, at the opacity held in alpha. start records the start
 * time and posts the frame runnable once; calls made while already running do nothing.
 */
package com.ralvitro.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;

public class OutlineContainer extends FrameLayout implements Animatable
{
	private Paint outlinePaint;

	private boolean running = false;
	long startTime;
	float alpha = 1.f;

	final Interpolator interpolator = new EaseOutCubicInterpolator(this);
	final Runnable invalidateRunnable = new AnimationFrameRunnable(this);

	public OutlineContainer(Context context)
	{
		super(context);
		initPaint();
	}

	public OutlineContainer(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initPaint();
	}

	public OutlineContainer(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		initPaint();
	}

	/**
	 * Converts density-independent pixels to pixels for the current display, truncating any
	 * fraction.
	 */
	final private static int dpToPx(Resources res, int dps)
	{
		return (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dps,
				res.getDisplayMetrics());
	}

	private void initPaint()
	{
		Resources res = getResources();
		outlinePaint = new Paint();
		outlinePaint.setAntiAlias(true);
		outlinePaint.setStrokeWidth(dpToPx(res, 2));
		outlinePaint.setColor(Color.BLUE);
		outlinePaint.setStyle(Style.STROKE);
		final int padding = dpToPx(res, 10);
		this.setPadding(padding, padding, padding, padding);
	}

	/**
	 * Restores full opacity for the next draw; it does not invalidate the view itself.
	 */
	public final void resetAlpha()
	{
		alpha = 1.f;
	}

	@Override
	protected void dispatchDraw(Canvas canvas)
	{
		// The outline is drawn after super so it lies on top of the children.
		super.dispatchDraw(canvas);

		Resources res = getResources();

		final int padding = dpToPx(res, 5);

		// outline for drag & drop
		if (outlinePaint.getColor() != JazzyViewPager.outlineColor)
		{
			outlinePaint.setColor(JazzyViewPager.outlineColor);
		}
		// alpha runs from 0 to 1, so 0.5 gives a paint alpha of 127. It is applied after the color
		// check because setColor also replaces the paint's alpha.
		outlinePaint.setAlpha((int)(alpha * 255));
		canvas.drawRect(new Rect(padding, padding, getMeasuredWidth() - padding,
				getMeasuredHeight() - padding), outlinePaint);
	}

	@Override
	public boolean isRunning()
	{
		return running;
	}

	@Override
	public void start()
	{
		if (!running)
		{
			running = true;
			startTime = AnimationUtils.currentAnimationTimeMillis();
			post(invalidateRunnable);
			return;
		}
	}

	@Override
	public void stop()
	{
		if (running)
		{
			// Only clears the flag; a runnable that was already posted is not removed here.
			running = false;
			return;
		}
	}
}
