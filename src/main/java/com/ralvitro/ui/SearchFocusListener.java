/*
 * Reacts to focus changes on the URL field. It clears the hint when the field gains focus. On
 * every change it toggles the soft keyboard, with HIDE_NOT_ALWAYS so it stays open if the user
 * opened it explicitly.
 */
package com.ralvitro.ui;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

final class SearchFocusListener implements View.OnFocusChangeListener {
	final DecodeWebViewActivity activity;

	SearchFocusListener(DecodeWebViewActivity decodeWebViewActivity) {
		activity = decodeWebViewActivity;
	}

	public final void onFocusChange(View view, boolean hasFocus) {
		if (hasFocus) {
			activity.urlEdit.setHint("");
		}
		((InputMethodManager) activity.getSystemService("input_method")).toggleSoftInput(0,
			InputMethodManager.HIDE_NOT_ALWAYS);
	}
}
