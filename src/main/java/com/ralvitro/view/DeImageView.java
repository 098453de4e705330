/*
 * An ImageView that registers with FontStyleManager and reacts only to the underline event, by
 * recording the flag globally and toggling its selected state. The one-argument constructor
 * delegates to the two-argument one, so registration happens once.
 */
package com.ralvitro.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.ralvitro.font.FontChangeListener;
import com.ralvitro.font.FontStyleManager;
import com.ralvitro.global.DecodeApplication;

public class DeImageView extends ImageView implements FontChangeListener
{

    public DeImageView(Context context)
    {
        this(context, null);
    }

    public DeImageView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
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

    @Override
    public final void onUnderlineChanged(boolean underline)
    {
        // Writes the shared DecodeApplication.nightMode, so the last image view notified sets the
        // global value.
        DecodeApplication.nightMode = underline;
        if (underline)
        {
            setSelected(true);
        } else
        {
            setSelected(false);
        }
    }
}
