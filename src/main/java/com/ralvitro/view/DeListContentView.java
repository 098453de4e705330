/*
 * A list text view registered with FontStyleManager in each constructor. It applies size and
 * typeface events and maps the bold flag to one of two text colors. Underline events leave it
 * unchanged, and every callback is final.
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

public class DeListContentView extends TextView implements FontChangeListener
{

    public DeListContentView(Context context)
    {
        super(context);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeListContentView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeListContentView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        FontStyleManager.getInstance().addListener(context, this);
    }

    @Override
    public final void onTextSizeChanged(int textSize)
    {
        // The int is taken as sp, so 15 becomes 15sp.
        setTextSize(textSize);
    }

    @Override
    public final void onTypefaceChanged(Typeface typeface)
    {
        // Sets the shared FontSettings.typeface as well as this view's typeface.
        FontSettings.typeface = typeface;
        setTypeface(typeface);
    }

    @Override
    public final void onBoldChanged(boolean bold)
    {
        // Only the color changes; the bold flag does not alter the font style.
        if (bold)
        {
            setTextColor(getContext().getResources().getColor(R.color.content_color_night));
        } else
        {
            setTextColor(getContext().getResources().getColor(R.color.app_list_item_text));
        }
    }

    @Override
    public final void onUnderlineChanged(boolean underline)
    {
    }
}
