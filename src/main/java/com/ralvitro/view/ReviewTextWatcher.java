package com.ralvitro.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

final class ReviewTextWatcher implements TextWatcher {
	
	final ContentReviewView reviewView;

	ReviewTextWatcher(final ContentReviewView reviewView) {
		this.reviewView  = reviewView;
	}

	@Override
	public final void afterTextChanged(final Editable s) {
		if (!TextUtils.isEmpty(s.toString())) {
			reviewView.sendButton.setSelected(true);
			reviewView.sendButton.setTextColor(reviewView.context.getResources().getColor(2131361885));
		} else {
			reviewView.sendButton.setSelected(false);
			reviewView.sendButton.setTextColor(reviewView.context.getResources().getColor(2131361884));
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
