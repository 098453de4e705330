/*
 * Keeps the send button's look in step with the input. Any non-empty text selects the button and
 * gives it the selected color. Empty text deselects it and restores the normal color.
 */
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
		// Whitespace alone counts as text here, while the submit listener trims before its own
		// emptiness check.
		if (!TextUtils.isEmpty(s.toString())) {
			reviewView.sendButton.setSelected(true);
			reviewView.sendButton.setTextColor(reviewView.context.getResources().getColor(R.color.comments_pop_btn_sel_color));
		} else {
			reviewView.sendButton.setSelected(false);
			reviewView.sendButton.setTextColor(reviewView.context.getResources().getColor(R.color.comments_pop_btn_color));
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
