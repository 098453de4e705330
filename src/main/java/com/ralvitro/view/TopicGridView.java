/*
 * A GridView whose height is measured with AT_MOST and a very large bound, so it takes the height
 * of all its rows.
 */
package com.ralvitro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class TopicGridView extends GridView {
	
	public TopicGridView(Context context, AttributeSet attrs){
		super(context,attrs);
	}
	
	/**
	 * 高度以AT_MOST测量，使全部条目都能展开显示
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	    // Integer.MAX_VALUE >> 2 is the largest size that fits the 30 size bits of a MeasureSpec,
	    // beside its two mode bits.
	    int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);        
	    super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
