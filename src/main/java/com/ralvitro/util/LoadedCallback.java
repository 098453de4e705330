/*
 * Called once the login reply has set the current user.
 */
package com.ralvitro.util;

public interface LoadedCallback {
	public void loaded();
}
