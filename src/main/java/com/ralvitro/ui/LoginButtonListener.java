/*
 * Opens the account screen on click. It shows UserManageActivity when
 * DecodeApplication.currentUser is set and LoginActivity otherwise, so one button serves both
 * signed-in and signed-out users.
 */
package com.ralvitro.ui;

import android.content.Intent;
import android.view.View;

import cn.sharesdk.login.tpl.LoginActivity;
import cn.sharesdk.login.tpl.UserManageActivity;

import com.ralvitro.global.DecodeApplication;

final class LoginButtonListener implements View.OnClickListener {
	
	final TabSlimActivity activity;
	
	LoginButtonListener(TabSlimActivity activity) {
		this.activity = activity;
	}

	public final void onClick(View v) {
		if(DecodeApplication.currentUser != null){
			Intent intent = new Intent(activity, UserManageActivity.class);
			activity.startActivity(intent);
		}else{
			Intent intent = new Intent(activity, LoginActivity.class);
			activity.startActivity(intent);
		}
		
	}
}
