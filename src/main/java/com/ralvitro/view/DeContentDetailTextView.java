/*
 * Base text view for the content-detail screen, registered with FontStyleManager in each
 * constructor. It applies size and typeface events directly and maps the bold flag to a text
 * color. DeArticleTimeTextView and DeArticleTitleTextView override only the non-final size
 * callback.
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

public class DeContentDetailTextView extends TextView implements FontChangeListener
{

    //构造函数
    public DeContentDetailTextView(Context context)
    {
        super(context);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeContentDetailTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        FontStyleManager.getInstance().addListener(context, this);
    }

    public DeContentDetailTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        FontStyleManager.getInstance().addListener(context, this);
    }

    //字体大小调整
    @Override
    public void onTextSizeChanged(int textSize)
    {
        // setTextSize(float) treats the value as sp, so 18 gives 18sp.
        setTextSize(textSize);
    }

    //字体类型修改
    @Override
    public final void onTypefaceChanged(Typeface typeface)
    {
        // Stores the typeface in the shared static FontSettings.typeface as well as on this view.
        FontSettings.typeface = typeface;
        setTypeface(typeface);
    }

    //字体颜色调整
    @Override
    public final void onBoldChanged(boolean bold)
    {
        // The bold flag picks a text color, not a bold style, and the color is resolved from
        // resources on each call.
        if (bold)
        {
            setTextColor(getContext().getResources().getColor(R.color.contact_info_text));
        } else
        {
            setTextColor(getContext().getResources().getColor(R.color.content_color_text));
        }
    }

    @Override
    public final void onUnderlineChanged(boolean underline)
    {
    }
}
