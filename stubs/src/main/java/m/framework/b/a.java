// Stand-in for ShareSDK's m.framework string helper (m.framework.b.a, not served): a(url) gives the
// cache file name of a url, its MD5 in hex.
package m.framework.b;

import java.security.MessageDigest;

public class a {
	public static String a(String text) {
		try {
			StringBuilder hex = new StringBuilder();
			for (byte value : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8")))
				hex.append(String.format("%02x", value));
			return hex.toString();
		} catch (Exception e) {
			return null;
		}
	}
}
