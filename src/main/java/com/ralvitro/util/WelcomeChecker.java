/*
 * Startup check for the welcome screen. checkStartup opens TagDatabase, and when no parent tags
 * are stored it either fetches category names from the server or, without a network, asks the user
 * to open settings or quit. When tags exist it reports "OK" to the callback, so setCallback must
 * be called first to receive that result. The context must be a WelcomeActivity, since it is cast
 * to one.
 */
package com.ralvitro.util;

import android.app.AlertDialog;
import android.content.Context;

import com.ralvitro.bean.NewsItem;
import com.ralvitro.cache2.TagDatabase;
import com.ralvitro.feedback.ResultCallback;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.json.ArticleRequests;
import com.ralvitro.ui.WelcomeActivity;

public final class WelcomeChecker {
	private static WelcomeChecker instance = null;
	ResultCallback callback = null;

	private WelcomeChecker() {
	}

	public static WelcomeChecker getInstance() {
		if (instance == null) {
			instance = new WelcomeChecker();
		}
		return instance;
	}

	// 分类名是否在已知列表中；第 7 项会被替换为其后一项
	static boolean isKnownCategory(NewsItem category) {
		boolean found = false;
		String name = category.getThumb();
		int index = 0;
		// Only indices 0 to length-2 are compared, which keeps names[index] valid after the
		// increment for index 6: with 8 names, a match at 6 rewrites thumb to names[7] and returns
		// true.
		while (index < DecodeApplication.categoryNames.length - 1) {
			if (!name.equals(DecodeApplication.categoryNames[index])) {
				index++;
				continue;
			}
			if (index == 6) {
				String[] names = DecodeApplication.categoryNames;
				index++;
				category.setThumb(names[index]);
			}
			found = true;
			break;
		}
		return found;
	}

	public final void checkStartup(Context context) {
		TagDatabase.getInstance(context);
		if (TagDatabase.loadParentTags().size() == 0) {
			if (CommonUtils.isNetworkConnected((WelcomeActivity) context)) {
				ArticleRequests.fetchCategoryName("", new ListResponseListener(this, context), new ErrorResponseListener(this));
			} else {
				AlertDialog.Builder errorDialog = new AlertDialog.Builder(context);
				errorDialog.setCancelable(false);
				errorDialog.setTitle("温馨提示");
				errorDialog.setMessage("检测到您网络设置有问题，是否对网络进行设置？");
				errorDialog.setPositiveButton("设置网络", new NetworkSettingsClickListener(this, context));
				errorDialog.setNegativeButton("退出", new ExitClickListener(this, context));
				errorDialog.create().show();
			}
		} else if (callback != null) {
			callback.onResult("OK");
		}
	}

	public final void setCallback(ResultCallback callback) {
		this.callback = callback;
	}
}
