/*
 * A LinearLayout that registers with FontStyleManager in each constructor but leaves all four
 * callbacks empty, so font events never change it. The class-level NewApi suppression covers the
 * call to the three-argument LinearLayout constructor.
 */
package com.ralvitro.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ralvitro.font.FontChangeListener;
import com.ralvitro.font.FontStyleManager;

/**
 * 标题相关的LinearLayout
 */

@SuppressLint( "NewApi")
public class DeTitleLayout extends LinearLayout implements FontChangeListener
{

    public DeTitleLayout(Context context)
    {
        super(context);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeTitleLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FontStyleManager.getInstance().addListener(context, this);
    }

    /**
     * Registers the same way as the other two constructors, so every construction path adds the
     * layout as a listener once.
     */
    public DeTitleLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        FontStyleManager.getInstance().addListener(context, this);
    }

    /**
     * All four callbacks are final and empty, so neither this class nor a subclass reacts to size,
     * typeface, bold or underline events.
     */
    @Override
    public final void onTextSizeChanged(int textSize)
    {
    }

    @Override
    public final void onTypefaceChanged(Typeface typeface)
    {
    }

    @Override
    public final void onBoldChanged(boolean bold)
    {
    }

    @Override
    public final void onUnderlineChanged(boolean underline)
    {
    }

}
