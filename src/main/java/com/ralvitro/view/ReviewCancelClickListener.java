/*
 * Dismisses the ContentReviewView when its cancel control is tapped, without posting anything.
 */
package com.ralvitro.view;

import android.view.View;

/**
 * @Description: 取消
 */
final class ReviewCancelClickListener implements View.OnClickListener {
	final ContentReviewView reviewView;

	ReviewCancelClickListener(final ContentReviewView reviewView) {
		this.reviewView  = reviewView;
	}

	@Override
	public final void onClick(final View view) {
		reviewView.dismiss();
	}
}
