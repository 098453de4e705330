/*
 * Text view for list rows that stores its measured width in a shared static. On each setText it
 * cuts the text to the characters whose rounded-up widths stay under 1.4 times that width, and
 * appends "..." when it cuts.
 */
package com.ralvitro.view;

import android.content.Context;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.ralvitro.global.DecodeApplication;

public class ListTextView extends DeListContentView {
	
	float baseWidth = 0;
	int measuredWidth = 0;
	
	public ListTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public ListTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ListTextView(Context context) {
		super(context);
	}
	
	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // A zero width is not stored, so the static keeps the last nonzero width written to it.
        measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        if(measuredWidth != 0) {
        	DecodeApplication.listTextWidth = measuredWidth;
        }
        
    }
	
	@Override
	public void setText(CharSequence text, BufferType type) {

		// A null text clears the view, as in TextView.
		String displayedText = text == null ? "" : text.toString();
		TextPaint p = getPaint(); // 获取画笔

		int len = displayedText.length();
		int size = 0;
		if (displayedText != null && displayedText.length() > 0) {
			// 获保存每个字符宽度的数组
			float[] widths = new float[len];
			// 获取每个字符宽度到widths中
			p.getTextWidths(displayedText, widths);
			// 依次累加得到总宽度
			int width = 0;
			for (int i = 0; i < widths.length; i++) {
				width += (int) Math.ceil(widths[i]);
				// 超过指定宽度，返回
				if (width >= DecodeApplication.listTextWidth*1.4) {
					// size is the index of the character that reaches the limit, so that character
					// is dropped. Example: a limit of 140 and 30 px per character reach 150 at
					// index 4, so four characters show, followed by "...".
					size = i;
					break;
				}
				size = widths.length;
			}
		}
		// A cut text gets "..." appended; a text that fits whole, or an empty one, is shown as it is.
		if (size < len && !displayedText.substring(0, size).equals("") && displayedText.substring(0, size) != null) {
			displayedText = displayedText.substring(0, size) + "...";
		} else {
			// If the first character already reaches the limit, size stays 0 and the view shows
			// empty text without "...".
			displayedText = displayedText.substring(0, size);
		}
		

		super.setText(displayedText, type);
	}
}
