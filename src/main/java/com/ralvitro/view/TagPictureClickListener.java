package com.ralvitro.view;

import android.view.View;

final class TagPictureClickListener implements android.view.View.OnClickListener {
	final TagPictureItemView view;

	TagPictureClickListener(TagPictureItemView view) {
		this.view = view;
	}

	public final void onClick(View v) {
		// Clicks on tag pictures are ignored.
	}
}
