/*
 * A LinearLayout that registers with FontStyleManager in each constructor and maps the underline
 * event to its selected state, ignoring size, typeface and bold. It behaves like
 * DeContentDetailLayout but lays its children out linearly.
 */
package com.ralvitro.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ralvitro.font.FontChangeListener;
import com.ralvitro.font.FontStyleManager;

public class DeLinearLayoutDetailLayout extends LinearLayout implements FontChangeListener
{
    public DeLinearLayoutDetailLayout(Context context)
    {
        super(context);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeLinearLayoutDetailLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FontStyleManager.getInstance().addListener(context, this);
    }

    /**
     * NewApi suppresses lint's API-level check for this three-argument super constructor.
     */
    @SuppressLint("NewApi")
    public DeLinearLayoutDetailLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        FontStyleManager.getInstance().addListener(context, this);
    }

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
        // The selected state is passed on to child views, so state-list drawables in the children
        // can react too.
        if (underline)
        {
            setSelected(true);
        } else
        {
            setSelected(false);
        }
    }

}
