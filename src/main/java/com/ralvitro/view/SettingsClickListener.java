/*
 * Handles the three toggles of the article settings panel, using the owner ContentSettingView's
 * fields. Night mode flips the theme and saves the choice. The auto-image toggle saves the
 * settings and broadcasts a reload. Favourite either sends the user to log in or sends a collect
 * or uncollect request and records the new state in ArticleCacheDb.
 */
package com.ralvitro.view;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import cn.sharesdk.login.tpl.LoginActivity;

import com.ralvitro.R;
import com.ralvitro.cache2.ArticleCacheDb;
import com.ralvitro.util.NightModeHelper;

/** 文章设置弹窗的开关：日夜模式、自动加载图片、收藏 */
final class SettingsClickListener implements View.OnClickListener {
	final ContentSettingView owner;

	SettingsClickListener(ContentSettingView owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		int id = v.getId();
		if (id == R.id.detail_setting_panel_image_mode_toggle) {
			// The new mode comes from the toggle's current selected state and is read before the
			// theme is switched.
			boolean night = !owner.nightModeToggle.isSelected();
			NightModeHelper.toggleNightMode((Activity) owner.context);
			owner.saveDayNightMode(night);
			owner.nightModeToggle.setSelected(night);
		} else if (id == R.id.detail_setting_panel_auto_image_toggle) {
			owner.autoImageLoad = !owner.autoImageLoad;
			// The toggle is selected when autoImageLoad is false, so its selected state is always
			// the inverse of the flag.
			owner.autoImageToggle.setSelected(!owner.autoImageLoad);
			owner.saveSettings();
			owner.sendReloadBroadcast();
		} else if (id == R.id.detail_setting_panel_favorite_toggle) {
			if (TextUtils.isEmpty(owner.userToken)) {
				// 未登录时跳转到登录页，返回后由 onResultUpdate(5551) 刷新收藏状态
				((Activity) owner.context).startActivityForResult(
						new Intent(owner.context, LoginActivity.class), 5551);
				return;
			}
			// The request follows the state before the tap: if the article is already favourited,
			// it is uncollected.
			if (owner.favorited) {
				ContentSettingView.requestUnCollection(owner);
			} else {
				ContentSettingView.requestCollection(owner, owner.contentBean.getTitle(),
						owner.contentBean.getDescription(), owner.contentBean.getTemplate());
			}
			// The flag, the database and the toggle are updated right after the request is sent,
			// without waiting for a reply.
			owner.favorited = !owner.favorited;
			ArticleCacheDb.getInstance(owner.context);
			ArticleCacheDb.setCollected(owner.contentBean.getId(), owner.favorited);
			owner.favoriteToggle.setSelected(owner.favorited);
		}
	}
}
