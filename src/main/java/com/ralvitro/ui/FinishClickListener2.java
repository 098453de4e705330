/*
 * Click listener that closes its FeedbackActivity by calling finish whenever the attached view is
 * clicked.
 */
package com.ralvitro.ui;

import android.view.View;

final class FinishClickListener2 implements View.OnClickListener {
	
	final FeedbackActivity activity;
	
	FinishClickListener2(FeedbackActivity activity)
	{
		this.activity = activity;
	}

	
	@Override
	public final void onClick(View view) {
		activity.finish();			
	}
}
