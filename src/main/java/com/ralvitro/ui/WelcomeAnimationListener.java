/*
 * Starts version checking when the welcome animation ends, but only on the first run.
 */
package com.ralvitro.ui;

import android.view.animation.Animation;

final class WelcomeAnimationListener implements Animation.AnimationListener {
	final WelcomeActivity activity;

	WelcomeAnimationListener(WelcomeActivity welcomeActivity) {
		activity = welcomeActivity;
	}

	public final void onAnimationEnd(Animation animation) {
		if (activity.isFirstRun) {
			// Cleared before initVersion so a repeated end event cannot start a second check.
			activity.isFirstRun = false;
			activity.initVersion();
		}
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}
}
