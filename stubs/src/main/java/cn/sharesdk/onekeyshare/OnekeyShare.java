// Stand-in for ShareSDK's cn.sharesdk.onekeyshare.OnekeyShare (the share menu, not served). It keeps
// what it is given; show() records this menu as the one on screen (shown), and share(platform) does
// what picking a platform in the menu does: builds the share parameters, lets the customize callback
// adjust them and shares them on that platform (see Platform.lastShared), reporting to the callback
// set with setCallback, if any.
package cn.sharesdk.onekeyshare;

import android.content.Context;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

public class OnekeyShare {
	/** The menu last shown. */
	public static OnekeyShare shown;

	public boolean ssoDisabled;
	public boolean silent;
	public int notificationIcon;
	public String notificationTitle;
	public String title;
	public String titleUrl;
	public String text;
	public String url;
	public ShareContentCustomizeCallback customizeCallback;
	public PlatformActionListener callback;
	public Context context;

	public void disableSSOWhenAuthorize() {
		ssoDisabled = true;
	}

	public void setSilent(boolean silent) {
		this.silent = silent;
	}

	public void setNotification(int icon, String title) {
		notificationIcon = icon;
		notificationTitle = title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTitleUrl(String titleUrl) {
		this.titleUrl = titleUrl;
	}

	public void setText(String text) {
		this.text = text;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setShareContentCustomizeCallback(ShareContentCustomizeCallback callback) {
		customizeCallback = callback;
	}

	public void setCallback(PlatformActionListener callback) {
		this.callback = callback;
	}

	public void show(Context context) {
		this.context = context;
		shown = this;
	}

	public void share(Platform platform) {
		Platform.ShareParams params = new Platform.ShareParams();
		params.setTitle(title);
		params.setTitleUrl(titleUrl);
		params.setText(text);
		params.setUrl(url);
		if (customizeCallback != null)
			customizeCallback.onShare(platform, params);
		platform.SSOSetting(ssoDisabled);
		if (callback != null)
			platform.setPlatformActionListener(callback);
		platform.share(params);
	}
}
