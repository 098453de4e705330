/*
 * A LinearLayout that registers with FontStyleManager and maps only the underline event to its
 * selected state. The one-argument constructor forwards null attributes to the two-argument one,
 * so registration runs once per instance.
 */
package com.ralvitro.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.ralvitro.font.FontChangeListener;
import com.ralvitro.font.FontStyleManager;

public class DeLoveOrHateLayout extends LinearLayout implements FontChangeListener
{

    public DeLoveOrHateLayout(Context context)
    {
        this(context, null);
    }

    public DeLoveOrHateLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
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
        // The selected state also reaches child views, so their state-list drawables switch with
        // it.
        if (underline)
        {
            setSelected(true);
        } else
        {
            setSelected(false);
        }
    }

}
