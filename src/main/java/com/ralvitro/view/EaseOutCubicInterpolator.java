/*
 * Example: t = 0.5 becomes -0.5, cubed that is -0.125, plus 1 gives 0.875. t = 0 gives 0 and t = 1
 * gives 1.
 */
package com.ralvitro.view;

import android.view.animation.Interpolator;

/** OutlineContainer 淡出用的缓出曲线 (t-1)^3+1 */
final class EaseOutCubicInterpolator implements Interpolator {
	final OutlineContainer container;

	EaseOutCubicInterpolator(OutlineContainer container) {
		this.container = container;
	}

	public final float getInterpolation(float t) {
		t -= 1.0f;
		return t * t * t + 1.0f;
	}
}
