// Stand-in for ShareSDK's m.framework AsyncImageView bitmap pool (not served), the state that the
// first-commit workers h and timer e share: cache folder e, loaded bitmaps b, running flag c, the new
// tasks newTasks, the download queue g and the workers f.
package m.framework.ui.widget.asyncview;

import android.graphics.Bitmap;

import java.io.File;
import java.util.Map;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class c {
	File e;
	final Map<String, Bitmap> b = new ConcurrentHashMap<String, Bitmap>();
	boolean c;
	final Vector newTasks = new Vector();
	final Vector g = new Vector();
	final h[] f = new h[3];
}
