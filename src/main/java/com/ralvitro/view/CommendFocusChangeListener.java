/*
 * When the comment input field of ContentCommendEditView gains focus, clears its hint and toggles
 * the soft keyboard through the host's input method service; losing focus does nothing.
 */
package com.ralvitro.view;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class CommendFocusChangeListener implements View.OnFocusChangeListener {
	final ContentCommendEditView editView;

	CommendFocusChangeListener(ContentCommendEditView editView) {
		this.editView = editView;
	}

	@Override
	public final void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus == true) {
			this.editView.inputField.setHint("");
			((InputMethodManager) this.editView.host
					.getSystemService("input_method")).toggleSoftInput(0,
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}

}
