/*
 * Click handler that closes the owning about screen by finishing its activity.
 */
package com.ralvitro.ui;

import android.view.View;

final class AboutClickListener implements View.OnClickListener {
	final AboutActivity activity;

	AboutClickListener(AboutActivity about) {
		activity = about;
	}

	@Override
	public final void onClick(View view) {
		activity.finish();
	}
}
