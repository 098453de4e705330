/*
 * A list footer text view registered with FontStyleManager that applies size and typeface events
 * and switches its color and background on the bold and underline flags. Every callback is final,
 * so subclasses cannot alter these reactions.
 */
package com.ralvitro.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralvitro.R;
import com.ralvitro.font.FontChangeListener;
import com.ralvitro.font.FontSettings;
import com.ralvitro.font.FontStyleManager;

public class DeListFootLoadView extends TextView implements FontChangeListener
{

    public DeListFootLoadView(Context context)
    {
        super(context);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeListFootLoadView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeListFootLoadView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        FontStyleManager.getInstance().addListener(context, this);
    }

    @Override
    public final void onTextSizeChanged(int textSize)
    {
        // setTextSize(float) uses sp, so 14 gives 14sp.
        setTextSize(textSize);
    }

    @Override
    public final void onTypefaceChanged(Typeface typeface)
    {
        // Also kept in the shared static FontSettings.typeface.
        FontSettings.typeface = typeface;
        setTypeface(typeface);
    }

    @Override
    public final void onBoldChanged(boolean bold)
    {
        // Bold changes only the text color, which is chosen from two color resources on each call.
        if (bold)
        {
            setTextColor(getContext().getResources().getColor(R.color.content_color_night));
        } else
        {
            setTextColor(getContext().getResources().getColor(R.color.app_list_item_sum));
        }
    }

    @Override
    public final void onUnderlineChanged(boolean underline)
    {
        // The background is set from a color resource; setBackgroundResource accepts a color id as
        // well as a drawable id.
        if (underline)
        {
            setBackgroundResource(R.color.app_list_item_divider);
        } else
        {
            setBackgroundResource(R.color.content_bg_night);
        }
    }
}
