// Stand-in for the support library's accessibility node-info bridge (android.support.v4.view.a.t,
// obfuscated, not in support-v4 r7), which the first-commit m implements: perform action, find by
// text, create node info.
package android.support.v4.view.a;

import java.util.List;

interface t {
	boolean a();

	List b();

	Object c();
}
