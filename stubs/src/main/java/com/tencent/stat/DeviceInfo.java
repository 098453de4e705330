// Stand-in for Tencent MTA statistics' com.tencent.stat.DeviceInfo (not served): the device's ids
// that a stat event carries.
package com.tencent.stat;

public class DeviceInfo {
	String imei;
	String mac;
	int userType;

	public String getImei() {
		return imei;
	}

	public String getMac() {
		return mac;
	}

	public int getUserType() {
		return userType;
	}
}
