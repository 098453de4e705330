/*
 * Second step of TextFadeAnimator's chain: when the 1 s fade-in ends, it starts a 1.5 s fade from
 * full alpha to 0.1, held after it finishes, and passes the view to FadeOutListener to be hidden.
 */
package com.ralvitro.util;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

final class FadeInListener implements Animation.AnimationListener {
	private final TextView textView;

	FadeInListener(TextView textView) {
		this.textView = textView;
	}

	public final void onAnimationEnd(Animation animation) {
		this.textView.clearAnimation();
		AlphaAnimation fadeOutAnimation = new AlphaAnimation(1.0F, 0.1F);
		fadeOutAnimation.setDuration(1500);
		fadeOutAnimation.setFillAfter(true);
		this.textView.startAnimation(fadeOutAnimation);
		fadeOutAnimation.setAnimationListener(new FadeOutListener(this, textView));
	}

	public final void onAnimationRepeat(Animation animation) {
	}

	public final void onAnimationStart(Animation animation) {
	}
}
