package com.ralvitro.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.ralvitro.R;

final class ReviewTextWatcher implements TextWatcher {
	
	final ContentReviewView reviewView;

	ReviewTextWatcher(final ContentReviewView reviewView) {
		this.reviewView  = reviewView;
	}

	@Override
	public final void afterTextChanged(final Editable s) {
		if (!TextUtils.isEmpty(s.toString())) {
			reviewView.emojiSwitch.setSelected(true);
			reviewView.emojiSwitch.setTextColor(reviewView.context.getResources().getColor(R.color.comments_pop_btn_sel_color));
		} else {
			reviewView.emojiSwitch.setSelected(false);
			reviewView.emojiSwitch.setTextColor(reviewView.context.getResources().getColor(R.color.comments_pop_btn_color));
		}

	}

	@Override
	public final void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
		System.out.println("");
	}

	@Override
	public final void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
		System.out.println("");
	}
}
