// Stand-in for the support library's AccessibilityNodeProviderCompat (android.support.v4.view.a.h,
// obfuscated, not in support-v4 r7), with the default answers the first-commit m calls.
package android.support.v4.view.a;

class h {
	static boolean c() {
		return false;
	}

	static Object d() {
		return null;
	}

	static Object b() {
		return null;
	}
}
