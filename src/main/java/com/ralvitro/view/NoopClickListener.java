package com.ralvitro.view;

import android.view.View;

final class NoopClickListener implements View.OnClickListener {
	final TagContentListItemView view;

	NoopClickListener(TagContentListItemView view) {
		this.view = view;
	}

	public final void onClick(View v) {
		// The footer is loading; clicks are ignored.
	}
}
