/*
 * A text view that takes size and typeface from FontStyleManager, registering in each constructor,
 * and ignores bold and underline events. Unlike DeContentDetailTextView, its size callback is
 * final, so subclasses cannot replace it.
 */
package com.ralvitro.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

import com.ralvitro.font.FontChangeListener;
import com.ralvitro.font.FontSettings;
import com.ralvitro.font.FontStyleManager;

public class DeContentTextView extends TextView implements FontChangeListener
{

    public DeContentTextView(Context context)
    {
        super(context);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeContentTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeContentTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        FontStyleManager.getInstance().addListener(context, this);
    }

    @Override
    public final void onTextSizeChanged(int textSize)
    {
        // The int is passed as sp through setTextSize(float), so 16 yields 16sp.
        setTextSize(textSize);
    }

    @Override
    public final void onTypefaceChanged(Typeface typeface)
    {
        // Written to the shared FontSettings.typeface before being applied to this view.
        FontSettings.typeface = typeface;
        setTypeface(typeface);
    }

    @Override
    public final void onBoldChanged(boolean bold)
    {
    }

    @Override
    public final void onUnderlineChanged(boolean underline)
    {
    }
}
