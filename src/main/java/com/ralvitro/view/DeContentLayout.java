/*
 * A RelativeLayout that registers with FontStyleManager in each constructor but has an empty body
 * for all four callbacks, so no font event changes it. The callbacks are final, so a subclass
 * cannot add behaviour through them.
 */
package com.ralvitro.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ralvitro.font.FontChangeListener;
import com.ralvitro.font.FontStyleManager;

public class DeContentLayout extends RelativeLayout implements FontChangeListener
{

    public DeContentLayout(Context context)
    {
        super(context);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeContentLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeContentLayout(Context context, AttributeSet attrs, int defStyle)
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

    /**
     * Underline events also do nothing here, unlike DeContentDetailLayout, which toggles its
     * selected state.
     */
    @Override
    public final void onUnderlineChanged(boolean underline)
    {
    }

}
