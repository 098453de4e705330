/*
 * A Button that follows the typeface from FontStyleManager and ignores size, bold and underline
 * events. Each constructor registers the button with FontStyleManager after the super call.
 */
package com.ralvitro.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;

import com.ralvitro.font.FontChangeListener;
import com.ralvitro.font.FontSettings;
import com.ralvitro.font.FontStyleManager;

public class DeButton extends Button implements FontChangeListener
{

    public DeButton(Context context)
    {
        super(context);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeButton(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeButton(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        FontStyleManager.getInstance().addListener(context, this);
    }

    /**
     * Empty, so the button keeps its own text size; it is final, so subclasses cannot change this.
     */
    @Override
    public final void onTextSizeChanged(int textSize)
    {
    }

    @Override
    public final void onTypefaceChanged(Typeface typeface)
    {
        // Also records the typeface in the shared FontSettings.typeface, which each non-empty
        // onTypefaceChanged in this package also writes.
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
