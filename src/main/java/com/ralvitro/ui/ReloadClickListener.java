/*
 * Click listener that reloads the current page of the activity's webView field each time the view
 * is clicked.
 */
package com.ralvitro.ui;

import android.view.View;

final class ReloadClickListener implements View.OnClickListener {
	
	final DecodeWebViewActivity activity;
	
	ReloadClickListener(DecodeWebViewActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
	    activity.webView.reload();
	}
}
