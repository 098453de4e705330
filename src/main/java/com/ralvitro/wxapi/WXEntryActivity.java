/*
 * Handles requests delivered through WechatHandlerActivity. A get-message request opens
 * TabSlimActivity, and a show-message request whose media is a WXAppExtendObject shows its extInfo
 * as a short toast.
 */
package com.ralvitro.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import com.ralvitro.ui.TabSlimActivity;

public class WXEntryActivity extends WechatHandlerActivity {

	@Override
	public void onGetMessageFromWXReq(WXMediaMessage msg) {
		// The incoming message is not read; every such request launches TabSlimActivity.
		Intent iLaunchMyself = new Intent(this, TabSlimActivity.class);
		startActivity(iLaunchMyself);
	}

	@Override
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
		// A null message, null media or any other media type is skipped without feedback.
		if (msg != null && msg.mediaObject != null
				&& (msg.mediaObject instanceof WXAppExtendObject)) {
			Toast.makeText(this, ((WXAppExtendObject) msg.mediaObject).extInfo,
					Toast.LENGTH_SHORT).show();
		}
	}
}
