/*
 * Text view that replaces its measured height with one computed from how many screen-wide lines
 * its text needs, allowing 1.3 times the font height per line. The context must be an Activity and
 * the parent a LinearLayout, or the casts in onMeasure throw.
 */
package com.ralvitro.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.view.Display;
import android.widget.LinearLayout;

public class MulLineTextView extends DeContentDetailTextView {

	private Context context;
	
	public MulLineTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		this.context = context;

	}
	
	public MulLineTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

		this.context = context;

	}

	public MulLineTextView(Context context) {

		super(context);

		this.context = context;

	}
	
	
	@SuppressLint("FloatMath")
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		//如果布局为空就不需要重新设置高度
		if (getLayout() == null) {  
			return; 
		}
		
		String text = getText().toString();
		Activity activity = (Activity) context;
		Display d = activity.getWindowManager().getDefaultDisplay();
		float screenWidth = d.getWidth();
		LinearLayout mainll = (LinearLayout) getParent();
		float mainllPaddingLeft = mainll.getPaddingLeft();
		float mainllPaddingRight = mainll.getPaddingRight();
		float realWidth = screenWidth - mainllPaddingLeft - mainllPaddingRight;
		float textSize = getPaint().measureText(text);
		// Lines are counted against the screen width minus the parent's side padding, not against
		// this view's own width. Example: 1000 px of text over 400 px gives ceil(2.5) = 3 lines.
		int lineNumber = (int) Math.ceil(textSize / realWidth);
		float fontSize = getPaint().getFontMetrics().descent
				- getPaint().getFontMetrics().ascent;
		// With a 20 px font this is ceil(3 × 20 × 1.3) = 78, plus the top and bottom compound
		// padding. The width from super is kept.
		int height = (int) FloatMath.ceil(lineNumber * fontSize*13/10) + getCompoundPaddingTop()
                + getCompoundPaddingBottom();
		setMeasuredDimension(getMeasuredWidth(), height);
	}

}
