/*
 * A list title text view that registers with FontStyleManager and applies size and typeface
 * events, mapping the bold flag to a text color and ignoring underline. Its code matches
 * DeListContentView apart from the color resources chosen.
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

public class DeListTitleView extends TextView implements FontChangeListener
{

    public DeListTitleView(Context context)
    {
        super(context);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeListTitleView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeListTitleView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        FontStyleManager.getInstance().addListener(context, this);
    }

    @Override
    public final void onTextSizeChanged(int textSize)
    {
        // Passed as sp, so a value of 18 gives 18sp.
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
        // The flag selects one of two color resources; the font weight is not touched.
        if (bold)
        {
            setTextColor(getContext().getResources().getColor(R.color.contact_info_text));
        } else
        {
            setTextColor(getContext().getResources().getColor(R.color.app_list_item_sum));
        }
    }

    @Override
    public final void onUnderlineChanged(boolean underline)
    {
    }
}
