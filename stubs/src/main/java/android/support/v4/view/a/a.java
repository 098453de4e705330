// Stand-in for the support library's AccessibilityNodeInfoCompat (android.support.v4.view.a.a,
// obfuscated, not in support-v4 r7): a() gives the wrapped node info.
package android.support.v4.view.a;

class a {
	Object info;

	Object a() {
		return info;
	}
}
