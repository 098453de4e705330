// Stand-in for Tencent MTA statistics' event type (com.tencent.stat.a.f, not served), the sibling that
// the first-commit event base com/tencent/stat/a/e.java needs; a() is the type's code.
package com.tencent.stat.a;

public enum f {
	SESSION_ENV(2);

	private final int code;

	f(int code) {
		this.code = code;
	}

	public int a() {
		return code;
	}
}
