/*
 * Dismisses the ContentSettingView when its cancel control is tapped.
 */
package com.ralvitro.view;

import android.view.View;

final class SettingCancelClickListener implements View.OnClickListener {
	final ContentSettingView settingView;

	SettingCancelClickListener(final ContentSettingView settingView) {
		this.settingView  = settingView;
	}

	@Override
	public final void onClick(final View view) {
		settingView.dismiss();
	}
}
