/*
 * Declares a single completion hook that implementers run when work finishes.
 */
package com.ralvitro.ui;

public interface Callback {
	public void onCompleted();
}
