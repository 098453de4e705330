/*
 * Sizes an article title text view in three steps from the screen width and ignores the requested
 * size. It shares the cached CommonUtils.screenWidth with DeArticleTimeTextView, so whichever of
 * the two views is built first fills it in.
 */
package com.ralvitro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.ralvitro.ui.ContentDetailActivity;
import com.ralvitro.util.CommonUtils;

public class DeArticleTitleTextView extends DeContentDetailTextView
{
    /**
     * Needed by onTextSizeChanged for the ContentDetailActivity cast, so each constructor sets it
     * before that call.
     */
    private Context context;

    //构造函数
    public DeArticleTitleTextView(Context context)
    {
        super(context);
        this.context = context;
        onTextSizeChanged(20);
    }

    public DeArticleTitleTextView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        this.context  =context;
        onTextSizeChanged(20);
    }

    public DeArticleTitleTextView(Context context, AttributeSet attrs, int defStyle)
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
            // A context other than ContentDetailActivity makes this cast throw ClassCastException.
            ContentDetailActivity activity = (ContentDetailActivity) context;
            int[] screenSize = CommonUtils.getScreenSize(activity);
            CommonUtils.screenWidth = screenSize[0];
        }
        // A width of 480 gives 20sp, 720 gives 24sp, and 1080 or more gives 28sp.
        if (CommonUtils.screenWidth < 500)
        {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        } else if (CommonUtils.screenWidth >= 1080)
        {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 28.0f);
        } else
        {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 24.0f);
        }
    }
}
