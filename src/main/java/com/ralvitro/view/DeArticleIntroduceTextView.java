/*
 * Sizes the article introduction text from the app-wide level 15, 20 or 25, picking one dimension
 * resource per level and adjusting it for the screen width. Both constructors store the context
 * and then apply DecodeApplication.textSize when it is not 0.
 */
package com.ralvitro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.ralvitro.R;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.ui.ContentDetailActivity;
import com.ralvitro.util.CommonUtils;

/** 文章简介 */
public class DeArticleIntroduceTextView extends DeDetailTextView {
	private Context context;

	public DeArticleIntroduceTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		// Context is stored before the call because onTextSizeChanged casts it when the screen
		// width is not yet cached; a level of 0 is skipped.
		if (DecodeApplication.textSize != 0)
			onTextSizeChanged(DecodeApplication.textSize);
	}

	public DeArticleIntroduceTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		if (DecodeApplication.textSize != 0)
			onTextSizeChanged(DecodeApplication.textSize);
	}

	@Override
	public final void onTextSizeChanged(int textSize) {
		// The width is kept in the shared CommonUtils.screenWidth, so later calls reuse the first
		// value read; the cast requires a ContentDetailActivity context.
		if (CommonUtils.screenWidth == 0)
			/** 取屏幕的宽度 */
			CommonUtils.screenWidth = CommonUtils.getScreenSize((ContentDetailActivity) context)[0];
		switch (textSize) {
		case 15:
			// Below 500 the dimension plus 3 is used, exactly 1080 takes two thirds of it, and
			// every other width, 540 included, uses it unchanged; e.g. a 24 px dimension gives 27
			// on a 480-wide screen.
			if (CommonUtils.screenWidth < 500) {
				this.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.getResources()
						.getDimension(R.dimen.topic_big_title_text_size_6) + 3);
			} else if (CommonUtils.screenWidth == 1080) {
				this.setTextSize(this.getResources().getDimension(
						R.dimen.topic_big_title_text_size_6)
						* 2 / 3);
			} else {
				this.setTextSize(this.getResources().getDimension(
						R.dimen.topic_big_title_text_size_6));
			}
			break;
		case 20:
			if (CommonUtils.screenWidth < 500) {
				this.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.getResources()
						.getDimension(R.dimen.topic_big_title_text_size_5) + 3);
			} else if (CommonUtils.screenWidth == 1080) {
				this.setTextSize(this.getResources().getDimension(
						R.dimen.topic_big_title_text_size_5)
						* 2 / 3);
			} else {
				this.setTextSize(this.getResources().getDimension(
						R.dimen.topic_big_title_text_size_5));
			}
			break;
		case 25:
			if (CommonUtils.screenWidth < 500) {
				this.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.getResources()
						.getDimension(R.dimen.topic_big_title_text_size_4) + 3);
			} else if (CommonUtils.screenWidth == 1080) {
				this.setTextSize(this.getResources().getDimension(
						R.dimen.topic_big_title_text_size_4)
						* 2 / 3);
			} else {
				this.setTextSize(this.getResources().getDimension(
						R.dimen.topic_big_title_text_size_4));
			}
		// Any other level leaves the size as it was.
		default:
			break;
		}
	}

}
