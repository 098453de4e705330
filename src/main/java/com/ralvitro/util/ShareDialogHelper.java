/*
 * Opens the share menu for one piece of content. The constructor stores the text, image URL, link
 * and title. share() initializes the share SDK, configures a new OnekeyShare kept in the static
 * shareMenu, shortens the text and registers ShareContentCustomizer, which reads imageUrl, text
 * and url back for each platform.
 */
package com.ralvitro.util;

import android.content.Context;

import com.ralvitro.R;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

public final class ShareDialogHelper {
	String imageUrl;
	String text;
	String url;
	private Context context;
	private String title;
	private int shareType = 0;
	public static OnekeyShare shareMenu = null;

	public ShareDialogHelper(Context context, String text, String imageUrl, int shareType, String url, String title) {
		this.context = context;
		this.text = text;
		this.imageUrl = imageUrl;
		this.shareType = shareType;
		this.url = url;
		this.title = title;
	}

	public final void share() {
		ShareSDK.initSDK(context);
		shareMenu = new OnekeyShare();
		shareMenu.disableSSOWhenAuthorize();
		shareMenu.setSilent(false);
		shareMenu.setNotification(R.drawable.stat_notify_chat, context.getString(R.string.app_name));
		shareMenu.setTitle(this.title);
		if (this.imageUrl == null || this.imageUrl.equals("")) {
			shareMenu.setTitleUrl("http://www.ralvitro.com/");
		}
		// 按多字节字符的额外字节数截断分享文字
		String str = "";
		// j sums the bytes each char needs in the default charset beyond one, so ASCII adds 0 and
		// plain ASCII text is never cut. In UTF-8 a CJK char adds 2: 85 such chars reach 170 and
		// all stay, the 86th makes 172 and stops the loop, and "..." is appended because 172 >
		// 165.
		int j = 0;
		for (int i = 0; i < this.text.length(); i++) {
			j = j + new StringBuilder(String.valueOf(text.charAt(i))).toString().getBytes().length - 1;
			if (j > 170) {
				break;
			}
			str = new StringBuilder(String.valueOf(str)).append(this.text.charAt(i)).toString();
		}
		if (j > 165) {
			this.text = new StringBuilder(String.valueOf(str)).append("...").toString();
		} else {
			this.text = str;
		}
		shareMenu.setText(this.text);
		shareMenu.setUrl(this.url);
		shareMenu.setShareContentCustomizeCallback(new ShareContentCustomizer(this));
		shareMenu.show(this.context);
	}
}
