package com.ralvitro.view;

import android.view.View;

final class EmptyClickListener implements View.OnClickListener {
	final TagContentListItemView view;

	EmptyClickListener(TagContentListItemView view) {
		this.view = view;
	}

	public final void onClick(View v) {
		// Clicks on the footer are ignored.
	}
}
