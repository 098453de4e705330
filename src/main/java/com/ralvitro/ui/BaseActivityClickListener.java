/*
 * Routes clicks from the title bar's left and right controls, each either a button or an image, to
 * the matching BaseActivity handler; any other view id is ignored.
 */
package com.ralvitro.ui;

import android.view.View;
import com.ralvitro.R;

final class BaseActivityClickListener implements View.OnClickListener {
	
	final BaseActivity activity;

	BaseActivityClickListener(BaseActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {

		int id = v.getId();
		if (id == R.id.btn_title_left || id == R.id.img_title_left) {
			activity.onLeftTitleButtonClick();
		} else if (id == R.id.btn_title_right || id == R.id.img_title_right) {
			activity.onRightTitleButtonClick();
		} 
	}
}
