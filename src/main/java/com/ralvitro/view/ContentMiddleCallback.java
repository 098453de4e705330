/*
 * Declares onReady, a callback that takes no arguments and returns nothing.
 */
package com.ralvitro.view;

public interface ContentMiddleCallback {
	void onReady();
}
