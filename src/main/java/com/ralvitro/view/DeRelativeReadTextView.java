/*
 * A detail text view that sizes itself from the live screen width and a dimension resource, not
 * from the value passed in. Constructors apply the size only when DecodeApplication.textSize is
 * non-zero. The override is final and replaces the size handling for both registered managers.
 */
package com.ralvitro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.ralvitro.R;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.ui.ContentDetailActivity;
import com.ralvitro.util.CommonUtils;

public class DeRelativeReadTextView extends DeDetailTextView {
	private Context context;
	public DeRelativeReadTextView(Context context) {
		super(context);
		this.context = context;
		if (DecodeApplication.textSize != 0) {
			onTextSizeChanged(DecodeApplication.textSize);
		}
	}

	public DeRelativeReadTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		if (DecodeApplication.textSize != 0) {
			onTextSizeChanged(DecodeApplication.textSize);
		}
	}

	public DeRelativeReadTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		if (DecodeApplication.textSize != 0) {
			onTextSizeChanged(DecodeApplication.textSize);
		}
	}

	@Override
	public final void onTextSizeChanged(int textSize) {
		// Unlike the article views, this queries the width on every call instead of reading
		// CommonUtils.screenWidth, and the context must be a ContentDetailActivity.
		ContentDetailActivity activity = (ContentDetailActivity) context;
		int sizes[] = CommonUtils.getScreenSize(activity);
		if (sizes[0] < 500) {
			setTextSize(TypedValue.COMPLEX_UNIT_SP, getResources()
					.getDimension(R.dimen.article_detail_textsize) + 3);
		} else if (sizes[0] == 1080) {
			// getDimension returns pixels as a float, so an 18px dimension gives 12 here, which is
			// then read as sp.
			setTextSize(getResources()
					.getDimension(R.dimen.article_detail_textsize) * 2/3);
		} else {
			setTextSize(getResources()
					.getDimension(R.dimen.article_detail_textsize));
		}
	}

}
