package com.ralvitro.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.ralvitro.ui.MoreActivity;
import com.ralvitro.ui.TabMainActivity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Asks the update server for its two version files, read as UpdateActivity reads them: a version
 * below force_update.xml's is offered the update, one below app_version.xml's must update. Every
 * call blocks on the network, so they run on worker threads.
 */
public final class UpdateChecker {
	private static final String APP_VERSION_URL = "http://api.update-server.example/download/android/app_version.xml";
	private static final String FORCE_UPDATE_URL = "http://api.update-server.example/download/android/force_update.xml";

	/** Null until checkUpdate has run. */
	public static Boolean needUpdate = null;

	/** The number in the file's &lt;version&gt; tag, or null when the file cannot be read. */
	static String fetchVersion(String address) {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
			BufferedReader reader = new BufferedReader(new InputStreamReader(connection.getInputStream(), "utf-8"));
			StringBuilder content = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				content.append(line);
			}
			reader.close();
			Matcher matcher = Pattern.compile("<version>\\s*(\\d+)\\s*</version>").matcher(content);
			if (matcher.find()) {
				return matcher.group(1);
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		return null;
	}

	static int versionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			return 0;
		}
	}

	/** Sets needUpdate. */
	public static void checkUpdate(MoreActivity activity) {
		String latest = fetchVersion(FORCE_UPDATE_URL);
		needUpdate = latest != null && versionCode(activity) < Integer.parseInt(latest);
	}

	/**
	 * Posts what the settings screen does next: on Wi-Fi a new version downloads at once (0, or 2
	 * when the running one is no longer allowed); otherwise (1, 3) UpdateActivity asks first, and
	 * it also reports "up to date" or a failed check.
	 */
	public static void sendUpdateState(MoreActivity activity, Handler handler) {
		String latest = fetchVersion(FORCE_UPDATE_URL);
		String oldest = fetchVersion(APP_VERSION_URL);
		int current = versionCode(activity);
		NetworkInfo network = ((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE))
				.getActiveNetworkInfo();
		boolean wifi = network != null && network.getType() == ConnectivityManager.TYPE_WIFI;
		needUpdate = latest != null && current < Integer.parseInt(latest);
		if (oldest != null && current < Integer.parseInt(oldest)) {
			handler.sendEmptyMessage(wifi ? 2 : 3);
		} else if (needUpdate && wifi) {
			handler.sendEmptyMessage(0);
		} else {
			handler.sendEmptyMessage(1);
		}
	}

	/**
	 * The daily check of the home screen: returns the newer version, after posting to handler for
	 * the update dialog, or null when there is none.
	 */
	public static String checkVersionState(TabMainActivity activity, Handler handler) {
		String latest = fetchVersion(FORCE_UPDATE_URL);
		if (latest == null || versionCode(activity) >= Integer.parseInt(latest)) {
			return null;
		}
		handler.sendEmptyMessage(1);
		return latest;
	}
}
