/*
 * An EditText that registers with FontStyleManager, follows typeface events and resets its text
 * color on bold events. Size and underline events are ignored, so the field keeps its own text
 * size.
 */
package com.ralvitro.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ralvitro.R;
import com.ralvitro.font.FontChangeListener;
import com.ralvitro.font.FontSettings;
import com.ralvitro.font.FontStyleManager;

public class DeEditTextView extends EditText implements FontChangeListener
{

    public DeEditTextView(Context context)
    {
        super(context);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeEditTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeEditTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        FontStyleManager.getInstance().addListener(context, this);
    }

    @Override
    public final void onTextSizeChanged(int textSize)
    {
    }

    @Override
    public final void onTypefaceChanged(Typeface typeface)
    {
        FontSettings.typeface = typeface;
        // Also stored in the shared static FontSettings.typeface, so the last typeface delivered
        // is visible to other code.
        setTypeface(typeface);
    }

    @Override
    public final void onBoldChanged(boolean bold)
    {
        // The bold flag is not read: true and false both set the same color resource.
        setTextColor(getContext().getResources().getColor(
                R.color.app_common_edit_text));
    }

    @Override
    public final void onUnderlineChanged(boolean underline)
    {
    }
}
