/*
 * A DeDetailContentView that also registers with FontSizeManager after the parent constructor has
 * registered it with FontStyleManager, so both managers hold it as a listener.
 */
package com.ralvitro.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ralvitro.font.FontSizeManager;

public class DeDetailTextView extends DeDetailContentView
{

    public DeDetailTextView(Context context)
    {
        super(context);
        // Runs after super, so the parent's FontStyleManager registration always comes first.
        FontSizeManager.getInstance().addListener(context, this);
    }

    public DeDetailTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FontSizeManager.getInstance().addListener(context, this);
    }

    public DeDetailTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        FontSizeManager.getInstance().addListener(context, this);
    }

}
