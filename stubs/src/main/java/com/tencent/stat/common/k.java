// Stand-in for Tencent MTA statistics' helpers (com.tencent.stat.common.k, not served), as the
// first-commit event base com/tencent/stat/a/e.java calls them: w the event index, n the app version,
// E the first-run flag, a puts a value that is not null.
package com.tencent.stat.common;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class k {
	private static int index;

	public static synchronized int w(Context context) {
		return index++;
	}

	public static String n(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return null;
		}
	}

	public static int E(Context context) {
		return 0;
	}

	public static void a(JSONObject json, String key, String value) throws JSONException {
		if (value != null)
			json.put(key, value);
	}
}
