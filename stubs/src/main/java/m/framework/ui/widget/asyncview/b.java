// Stand-in for ShareSDK's m.framework AsyncImageView bitmap listener (not served): told of each loaded
// bitmap with its url. Sibling of the first-commit files d, e, h and i here.
package m.framework.ui.widget.asyncview;

import android.graphics.Bitmap;

interface b {
	void a(String url, Bitmap bitmap);
}
