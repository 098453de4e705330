/*
 * A RelativeLayout whose visibility follows size events from ReadModeStore. Each constructor
 * applies the static visibility after registering, and the value of each later event is used as a
 * View visibility constant.
 */
package com.ralvitro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.ralvitro.font.ReadModeStore;
import com.ralvitro.font.TextSizeListener;

public class DeReLativeLayout extends RelativeLayout implements TextSizeListener{
	public static int visibility = View.VISIBLE;
	public DeReLativeLayout(Context context)
	{
		super(context);
		ReadModeStore.getInstance().addSizeListener(context, this);
		setVisibility(visibility);
	}
	
	public DeReLativeLayout(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		ReadModeStore.getInstance().addSizeListener(context, this);
		setVisibility(visibility);
	}

	public DeReLativeLayout(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
		ReadModeStore.getInstance().addSizeListener(context, this);
		setVisibility(visibility);
	}
	
	@Override
	public final void onTextSizeChanged(int visibility)
	{
		// The parameter shadows the static field, so the static visibility is left as it was.
		setVisibility(visibility);
	}
}
