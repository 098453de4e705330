/*
 * Last step of the fade chain: when the fade-out ends, it clears the animation, which drops the
 * retained alpha, and sets the view to GONE so it stays hidden.
 */
package com.ralvitro.util;

import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

final class FadeOutListener implements Animation.AnimationListener {
	private final TextView textView;
	FadeInListener fadeInListener;
	
	FadeOutListener(FadeInListener fadeInListener, TextView textView) {
		this.fadeInListener = fadeInListener;
		this.textView = textView;
	}

	public final void onAnimationEnd(Animation animation) {
		this.textView.clearAnimation();
		this.textView.setVisibility(View.GONE);
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}
}
