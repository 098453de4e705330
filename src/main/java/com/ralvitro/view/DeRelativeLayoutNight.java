/*
 * A RelativeLayout registered with FontStyleManager whose background follows the underline event,
 * switching between two color resources. Size, typeface and bold events are ignored, and all four
 * callbacks are final.
 */
package com.ralvitro.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ralvitro.R;
import com.ralvitro.font.FontChangeListener;
import com.ralvitro.font.FontStyleManager;

public class DeRelativeLayoutNight extends RelativeLayout implements FontChangeListener{

    public DeRelativeLayoutNight(Context context)
    {
        super(context);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeRelativeLayoutNight(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeRelativeLayoutNight(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        FontStyleManager.getInstance().addListener(context, this);
    }

    /**
     * Empty, because nothing in this layout depends on text size, typeface or bold.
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
        // No background is applied at construction, so the layout keeps its XML background until
        // this callback runs.
        if (underline) {
            setBackgroundResource(R.color.app_list_item_divider);
        } else {
            setBackgroundResource(R.color.titlebar_bg);
        }
    }
}
