// Stand-in for Baidu Cloud Push's com.baidu.android.pushservice.CustomPushNotificationBuilder (not
// served): the look of push notifications, kept as given.
package com.baidu.android.pushservice;

import android.content.Context;

/**
 * Only keeps the given values in fields and ignores the context; it builds no notification from
 * them.
 */
public class CustomPushNotificationBuilder {
	public final int layoutId;
	public final int iconViewId;
	public final int titleViewId;
	public final int textViewId;
	public int notificationFlags;
	public int notificationDefaults;
	public int statusbarIcon;
	public int layoutDrawable;

	public CustomPushNotificationBuilder(Context context, int layoutId, int iconViewId, int titleViewId,
			int textViewId) {
		this.layoutId = layoutId;
		this.iconViewId = iconViewId;
		this.titleViewId = titleViewId;
		this.textViewId = textViewId;
	}

	public void setNotificationFlags(int flags) {
		notificationFlags = flags;
	}

	public void setNotificationDefaults(int defaults) {
		notificationDefaults = defaults;
	}

	public void setStatusbarIcon(int icon) {
		statusbarIcon = icon;
	}

	public void setLayoutDrawable(int drawable) {
		layoutDrawable = drawable;
	}
}
