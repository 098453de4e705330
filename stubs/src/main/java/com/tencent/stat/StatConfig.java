// Stand-in for Tencent MTA statistics' com.tencent.stat.StatConfig (not served): the settings a stat
// event reads; none are set here.
package com.tencent.stat;

import android.content.Context;

public class StatConfig {
	public static String getAppKey(Context context) {
		return null;
	}

	public static String getCustomUserId(Context context) {
		return null;
	}

	public static String getInstallChannel(Context context) {
		return null;
	}

	public static String getMid(Context context) {
		return null;
	}
}
