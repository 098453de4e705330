// Stand-in for ShareSDK's cn.sharesdk.framework.Platform (not served). Each platform answers as its
// service would for one local account, the same each time for a platform name: authorizing fills
// the PlatformDb (user id, token, nickname, avatar URL on the stand-in server), showUser authorizes
// when needed and reports the user, share keeps the parameters (lastShared). Results reach the
// PlatformActionListener on the main thread, after the call returns.
package cn.sharesdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

public abstract class Platform {
	public static final int ACTION_AUTHORIZING = 1;
	public static final int ACTION_USER_INFOR = 8;
	public static final int ACTION_SHARE = 9;
	public static final String AVATAR = "http://api.news-app.example/img/avatar.png";

	/** The parameters of the last share on any platform. */
	public static ShareParams lastShared;
	public static Platform lastSharedPlatform;

	final Context context;
	final PlatformDb db = new PlatformDb();
	final Handler handler = new Handler(Looper.getMainLooper());
	PlatformActionListener listener;
	boolean sso = true;

	public Platform(Context context) {
		this.context = context;
	}

	public abstract String getName();

	public Context getContext() {
		return context;
	}

	public PlatformDb getDb() {
		return db;
	}

	public void setPlatformActionListener(PlatformActionListener listener) {
		this.listener = listener;
	}

	public void SSOSetting(boolean disable) {
		sso = !disable;
	}

	public boolean isValid() {
		return db.isValid();
	}

	public void authorize() {
		signIn();
		report(ACTION_AUTHORIZING, new HashMap<String, Object>());
	}

	/** Reports the signed-in user (user == null) with its profile, signing in first. */
	public void showUser(String user) {
		signIn();
		HashMap<String, Object> res = new HashMap<String, Object>();
		res.put("id", db.userId);
		res.put("nickname", db.userName);
		res.put("name", db.userName);
		res.put("profile_image_url", db.userIcon);
		report(ACTION_USER_INFOR, res);
	}

	public void share(ShareParams params) {
		lastShared = params;
		lastSharedPlatform = this;
		report(ACTION_SHARE, new HashMap<String, Object>());
	}

	public void removeAccount() {
		db.userId = db.userName = db.userIcon = db.token = db.tokenSecret = null;
	}

	void signIn() {
		if (db.isValid())
			return;
		String name = getName();
		db.userId = name.toLowerCase() + "-uid-0001";
		db.userName = name + " user";
		db.userIcon = AVATAR;
		db.token = name.toLowerCase() + "-token-0001";
		db.tokenSecret = name.toLowerCase() + "-secret-0001";
	}

	void report(final int action, final HashMap<String, Object> res) {
		if (listener == null)
			return;
		final PlatformActionListener target = listener;
		handler.post(new Runnable() {
			@Override
			public void run() {
				target.onComplete(Platform.this, action, res);
			}
		});
	}

	/** What one share sends; the onekeyshare callback adjusts it per platform. */
	public static class ShareParams {
		int shareType;
		String title;
		String titleUrl;
		String text;
		String imageUrl;
		String url;

		public void setShareType(int shareType) {
			this.shareType = shareType;
		}

		public int getShareType() {
			return shareType;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getTitle() {
			return title;
		}

		public void setTitleUrl(String titleUrl) {
			this.titleUrl = titleUrl;
		}

		public String getTitleUrl() {
			return titleUrl;
		}

		public void setText(String text) {
			this.text = text;
		}

		public String getText() {
			return text;
		}

		public void setImageUrl(String imageUrl) {
			this.imageUrl = imageUrl;
		}

		public String getImageUrl() {
			return imageUrl;
		}

		public void setUrl(String url) {
			this.url = url;
		}

		public String getUrl() {
			return url;
		}
	}
}
