// Stand-in for ShareSDK's cn.sharesdk.framework.ShareSDK (not served): the SDK's start and stop, which
// the stand-in platforms do not need; it only keeps whether it was started.
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {
	public static boolean started;

	public static void initSDK(Context context) {
		started = true;
	}

	public static void stopSDK(Context context) {
		started = false;
	}
}
