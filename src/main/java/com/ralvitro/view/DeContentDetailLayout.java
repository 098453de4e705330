/*
 * A RelativeLayout that registers with FontStyleManager on construction and reacts only to the
 * underline event, by toggling its selected state. Size, typeface and bold events are ignored.
 */
package com.ralvitro.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.ralvitro.font.FontChangeListener;
import com.ralvitro.font.FontStyleManager;

public class DeContentDetailLayout extends RelativeLayout implements FontChangeListener
{

    public DeContentDetailLayout(Context context)
    {
        super(context);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeContentDetailLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeContentDetailLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        FontStyleManager.getInstance().addListener(context, this);
    }

    /**
     * The three empty callbacks are final, so subclasses cannot make this layout respond to them.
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
        // The flag becomes the view's selected state, which Android passes on to child views and
        // which state-list backgrounds can react to.
        if (underline)
        {
            setSelected(true);
        } else
        {
            setSelected(false);
        }
    }

}
