/*
 * Text view that keeps the width from normal measuring but replaces its height with an estimate.
 * The row count is the full width of the text drawn as one line, divided by the screen width minus
 * the parent's side padding and rounded up. Each row is given 1.3 times the font height.
 */
package com.ralvitro.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.FloatMath;
import android.view.Display;
import android.view.WindowManager;
import android.widget.LinearLayout;

@SuppressLint("FloatMath")
public class AtlasMulLineTextView extends DeContentTextView {

	private Context context;
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
	{
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		if(getLayout() != null)
		{
			String str = getText().toString();
			
			// Requires the context to be an Activity and the parent to be a LinearLayout,
			// otherwise these casts throw.
			WindowManager wm = ((Activity) context).getWindowManager();
			Display display = wm.getDefaultDisplay();
			float screenWidth = display.getWidth();
			float paddingLeft = ((LinearLayout) this.getParent()).getPaddingLeft();
			float paddingRight = ((LinearLayout) this.getParent()).getPaddingRight();
			float maxWidth = screenWidth - paddingLeft - paddingRight;
			
			float allWidth = getPaint().measureText(str);
			int row = (int) Math.ceil(allWidth / maxWidth);
			float fontheight = getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent;
			// Example: a text width of 900 over a maximum width of 400 gives 3 rows; with a font
			// height of 20, 3 × 20 × 1.3 = 78, plus the top and bottom compound padding.
			int h = (int) FloatMath.ceil(row * fontheight * 13.0F / 10.0F) + getCompoundPaddingTop() + getCompoundPaddingBottom();
			
			setMeasuredDimension(getMeasuredWidth(), h);
		}
	}
	
	public AtlasMulLineTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
	}

	public AtlasMulLineTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
	}
	
	public AtlasMulLineTextView(Context context){
		super(context);
		this.context = context;
	}

}
