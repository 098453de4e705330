/*
 * Sets the article text size from the tapped button, then publishes it to
 * DecodeApplication.textSize and FontSizeManager, saves the settings and broadcasts a refresh.
 */
package com.ralvitro.view;

import android.view.View;

import com.ralvitro.R;
import com.ralvitro.font.FontSizeManager;
import com.ralvitro.global.DecodeApplication;

/** 文章设置弹窗的字体大小按钮：15/20/25 */
final class TextSizeClickListener implements View.OnClickListener {
	final ContentSettingView owner;

	TextSizeClickListener(ContentSettingView owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		// The button highlight changes before the id is checked. An unknown id keeps the previous
		// textSize but still saves and broadcasts it.
		ContentSettingView.selectTextSizeButton(owner, v);
		int id = v.getId();
		if (id == R.id.detail_setting_panel_text_size_1) {
			owner.textSize = 15;
		} else if (id == R.id.detail_setting_panel_text_size_2) {
			owner.textSize = 20;
		} else if (id == R.id.detail_setting_panel_text_size_3) {
			owner.textSize = 25;
		}
		DecodeApplication.textSize = owner.textSize;
		FontSizeManager.getInstance().setFontSize(owner.textSize);
		owner.saveSettings();
		owner.sendRefreshBroadcast();
	}
}
