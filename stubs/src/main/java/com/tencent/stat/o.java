// Stand-in for Tencent MTA statistics' store (com.tencent.stat.o, not served): a(context) gives the
// store and b(context) the device's info.
package com.tencent.stat;

import android.content.Context;

public class o {
	private static final o store = new o();
	private final DeviceInfo device = new DeviceInfo();

	public static o a(Context context) {
		return store;
	}

	public DeviceInfo b(Context context) {
		return device;
	}
}
