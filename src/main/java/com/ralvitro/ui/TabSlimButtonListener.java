/*
 * Dispatches clicks in TabSlimActivity's menu: toggling day/night mode, opening the user or
 * feedback screens, and starting a login on one of three platforms. Each login branch sets the
 * static loginPlatform code and platformAppKey before reading a saved account. This order matters
 * because Util.getUserId looks the account up under loginPlatform plus "name", the same key
 * UserLoadedListener writes. A saved account is bound directly; without one, the platform's own
 * login flow runs.
 */
package com.ralvitro.ui;

import android.content.Intent;
import android.view.View;

import cn.sharesdk.login.tpl.AppConstants;
import cn.sharesdk.login.tpl.LoginActivity;
import cn.sharesdk.login.tpl.UserManageActivity;
import cn.sharesdk.login.tpl.Util;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.weibo.TencentWeibo;

import com.ralvitro.global.DecodeApplication;
import com.ralvitro.util.NightModeHelper;
import com.ralvitro.R;

final class TabSlimButtonListener implements View.OnClickListener {
	
	final TabSlimActivity activity;

	TabSlimButtonListener(TabSlimActivity activity) {
		this.activity = activity;
	}
	
	public final void onClick(View v) {
		String account;
		switch (v.getId()) {
		case R.id.day_night_text:
			// The flag flips first, so refreshDayNightText shows the new mode before the theme
			// switches and the choice is saved.
			activity.dayNightMode = !activity.dayNightMode;
			activity.refreshDayNightText();
			NightModeHelper.toggleNightMode(activity);
			activity.saveDayNightMode();
			break;
		case R.id.user_layout:	
			if(DecodeApplication.currentUser == null){
				Intent intent1 = new Intent(activity, LoginActivity.class);
				activity.startActivity(intent1);
			}else{
				Intent intent1 = new Intent(activity, UserManageActivity.class);
				activity.startActivity(intent1);
			}
			
			break;
		case R.id.share_icon:
			if(DecodeApplication.currentUser == null){
				// Platform code 2 is paired with the Sina Weibo key, so the saved account is read
				// under the key "2name".
				TabSlimActivity.loginPlatform = "2";
				TabSlimActivity.platformAppKey = AppConstants.SinaWeibo_App_Key;
				account = Util.getUserId(activity, TabSlimActivity.loginPlatform+"name");
				// A missing entry or the value "-1" means no stored account, so the platform's
				// login UI is shown instead.
				if (account == null || account.equals("-1")) {
					activity.showPlatformUser(new SinaWeibo(activity));
				}else{
					// Saved accounts have the form userId;token; for example "abc;xyz" binds user
					// abc with token xyz.
					String[] parts = account.split(";");
					activity.bindAccount(parts[0], parts[1]);
				}
			}else{
				Intent intent = new Intent(activity, UserManageActivity.class);
				activity.startActivity(intent);
			}	
			break;
		case R.id.cache_icon:
			if(DecodeApplication.currentUser == null){
				TabSlimActivity.loginPlatform ="0";
				TabSlimActivity.platformAppKey = AppConstants.TencentQQ_App_ID;
				account = Util.getUserId(activity, TabSlimActivity.loginPlatform+"name");
				if (account == null || account.equals("-1")) {
					activity.loginWithTencent();
				}else{
					String[] parts = account.split(";");
					activity.bindAccount(parts[0], parts[1]);
				}
			}else{
				Intent intent = new Intent(activity, UserManageActivity.class);
				activity.startActivity(intent);
			}
			break;
		case R.id.setting_icon:	
			// Unlike the other two login branches, the platform code and key are assigned here
			// even when a user is already signed in.
			TabSlimActivity.loginPlatform ="1";
			TabSlimActivity.platformAppKey = AppConstants.TencentWeibo_App_Key;
			if(DecodeApplication.currentUser == null){
				account = Util.getUserId(activity, TabSlimActivity.loginPlatform+"name");
				if (account == null || account.equals("-1")) {
					activity.showPlatformUser(new TencentWeibo(activity));
				}else{
					String[] parts = account.split(";");
					activity.bindAccount(parts[0], parts[1]);
				}
			}else{
				Intent intent = new Intent(activity, UserManageActivity.class);
				activity.startActivity(intent);
			}
			break;
		case R.id.feedback_text:
			Intent intent = new Intent(activity, MoreActivity.class);
			activity.startActivity(intent);
			break;
		
		default:
			break;

		}
	}

}
