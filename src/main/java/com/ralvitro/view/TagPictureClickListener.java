package com.ralvitro.view;

import android.view.View;

final class TagPictureClickListener implements View.OnClickListener {
	final TagPictureItemView view;

	TagPictureClickListener(TagPictureItemView view) {
		this.view = view;
	}

	public final void onClick(View v) {
		// Clicks on tag pictures are ignored.
	}
}
