/*
 * A View line whose background follows the underline event from FontStyleManager. The static
 * nightMode holds the last flag seen by any instance. Each constructor applies that flag right
 * after registering, so a new line matches earlier ones without waiting for an event.
 */
package com.ralvitro.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.ralvitro.R;
import com.ralvitro.font.FontChangeListener;
import com.ralvitro.font.FontSettings;
import com.ralvitro.font.FontStyleManager;

public class DeLineView extends View implements FontChangeListener
{
    /**
     * Shared by all instances and starts false, so lines built before any event get
     * R.drawable.line_vertical_day.
     */
    public static boolean nightMode = false;
    public DeLineView(Context context)
    {
        super(context);
        FontStyleManager.getInstance().addListener(context, this);
        onUnderlineChanged(nightMode);
    }

    public DeLineView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FontStyleManager.getInstance().addListener(context, this);
        onUnderlineChanged(nightMode);
    }

    public DeLineView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        FontStyleManager.getInstance().addListener(context, this);
        onUnderlineChanged(nightMode);
    }

    @Override
    public final void onTextSizeChanged(int textSize)
    {
    }

    @Override
    public final void onTypefaceChanged(Typeface typeface)
    {
        // The typeface is only stored in FontSettings.typeface, because a plain View draws no text
        // to apply it to.
        FontSettings.typeface = typeface;
    }

    @Override
    public final void onBoldChanged(boolean bold)
    {
    }

    @Override
    public final void onUnderlineChanged(boolean underline)
    {
        nightMode = underline;
        if (underline) {
            setBackgroundResource(R.drawable.line_vertical_night);
        } else {
            setBackgroundResource(R.drawable.line_vertical_day);
        }
    }
}
