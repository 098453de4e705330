/*
 * Sizes a content-detail text view from the screen width rather than from the requested size. Each
 * constructor lets the parent register with FontStyleManager, stores the context, then applies the
 * width table. Later size events reach the same final override.
 */
package com.ralvitro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.ralvitro.ui.ContentDetailActivity;
import com.ralvitro.util.CommonUtils;

public class DeArticleTimeTextView extends DeContentDetailTextView
{
    /**
     * Read by onTextSizeChanged, so each constructor sets it before calling that method.
     */
    private Context context;

    //构造函数
    public DeArticleTimeTextView(Context context)
    {
        super(context);
        this.context = context;
        onTextSizeChanged(20);
    }

    public DeArticleTimeTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context  = context;
        onTextSizeChanged(20);
    }

    public DeArticleTimeTextView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        this.context = context;
        onTextSizeChanged(20);
    }

    //字体大小调整
    @Override
    public final void onTextSizeChanged(int textSize)
    {
        //首次使用时缓存屏幕宽度
        if (CommonUtils.screenWidth == 0)
        {
            // The context must be a ContentDetailActivity, or this cast throws ClassCastException.
            ContentDetailActivity activity = (ContentDetailActivity) context;
            int[] screenSize = CommonUtils.getScreenSize(activity);
            CommonUtils.screenWidth = screenSize[0];
        }

        // A width of 480 gives 10sp, 540 gives 11sp, 720 gives 12sp, 1080 gives 14sp and 1440
        // gives 16sp.
        if (CommonUtils.screenWidth < 500)
        {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10.0f);
        } else if (CommonUtils.screenWidth > 1080)
        {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16.0f);
        } else if (CommonUtils.screenWidth == 540)
        {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f);
        } else if (CommonUtils.screenWidth == 1080)
        {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.0f);
        } else
        {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f);
        }

    }
}
