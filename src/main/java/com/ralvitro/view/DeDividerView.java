/*
 * A plain View used as a divider that registers with FontStyleManager and reacts only to the
 * underline event, by swapping its background drawable. The other three callbacks are empty and
 * final.
 */
package com.ralvitro.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.ralvitro.R;
import com.ralvitro.font.FontChangeListener;
import com.ralvitro.font.FontStyleManager;

public class DeDividerView extends View implements FontChangeListener
{

    public DeDividerView(Context context)
    {
        super(context);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeDividerView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeDividerView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        FontStyleManager.getInstance().addListener(context, this);
    }

    /**
     * Empty, because a divider has no text; size, typeface and bold events leave it unchanged.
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
        // The constructors do not call this themselves, unlike DeLineView's constructors, which
        // apply the stored flag at once.
        if (underline)
        {
            setBackgroundResource(R.drawable.divider_horizontal_night);
        } else
        {
            setBackgroundResource(R.drawable.divider_horizontal_browser);
        }
    }
}
