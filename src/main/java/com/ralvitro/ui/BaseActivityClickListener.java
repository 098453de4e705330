package com.ralvitro.ui;

import android.view.View;

final class BaseActivityClickListener implements View.OnClickListener {
	
	final BaseActivity activity;

	BaseActivityClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {

		int id = v.getId();
		if (id == 2131034375 || id == 2131034374) {
			activity.onLeftTitleButtonClick();
		} else if (id == 2131034381 || id == 2131034382) {
			activity.onRightTitleButtonClick();
		} 
	}
}
