/*
 * A text view registered with FontStyleManager that applies size and typeface events and maps the
 * bold flag to one of two text colors. Its size callback stays non-final. DeRelativeReadTextView
 * overrides it, and DeDetailTextView adds a second registration with FontSizeManager.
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

public class DeDetailContentView extends TextView implements FontChangeListener
{

    public DeDetailContentView(Context context)
    {
        super(context);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeDetailContentView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeDetailContentView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        FontStyleManager.getInstance().addListener(context, this);
    }

    @Override
    public void onTextSizeChanged(int textSize)
    {
        // setTextSize(float) reads this value as sp.
        setTextSize(textSize);
    }

    @Override
    public final void onTypefaceChanged(Typeface typeface)
    {
        // Also stored in the shared FontSettings.typeface.
        FontSettings.typeface = typeface;
        setTypeface(typeface);
    }

    @Override
    public final void onBoldChanged(boolean bold)
    {
        // The flag chooses the text color only; the font style stays as it was, and each call
        // looks the color up again from resources.
        if (bold)
        {
            setTextColor(getContext().getResources().getColor(R.color.content_color_night));
        } else
        {
            setTextColor(getContext().getResources().getColor(R.color.app_login_edit_line));
        }
    }

    @Override
    public final void onUnderlineChanged(boolean underline)
    {
    }
}
