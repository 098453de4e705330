/*
 * Makes a TextView visible and runs a 1 s fade from 0.1 to full alpha; FadeInListener then fades
 * it out and FadeOutListener hides it.
 */
package com.ralvitro.util;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.TextView;

public final class TextFadeAnimator {
	public static void fadeInAndOut(TextView light) {
		light.setVisibility(View.VISIBLE);
		Animation animAlpha = new AlphaAnimation(0.1f, 1.0f);
		
		animAlpha.setDuration(1000);
		animAlpha.setFillAfter(true);
		light.startAnimation(animAlpha);
		animAlpha.setAnimationListener(new FadeInListener(light));
	}
}
