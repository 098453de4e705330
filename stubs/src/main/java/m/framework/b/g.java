// Stand-in for ShareSDK's m.framework bitmap helper (m.framework.b.g, not served): the mime type of a
// file from its name, and bitmaps decoded from a file or a stream (null when they do not decode).
package m.framework.b;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.InputStream;
import java.net.URLConnection;

public class g {
	public static String a(String path) {
		return URLConnection.guessContentTypeFromName(path);
	}

	public static Bitmap a(File file) {
		return BitmapFactory.decodeFile(file.getAbsolutePath());
	}

	public static Bitmap a(InputStream in) {
		return BitmapFactory.decodeStream(in);
	}
}
