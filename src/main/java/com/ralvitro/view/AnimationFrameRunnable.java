/*
 * Drives a fade-out on OutlineContainer by reposting itself to the container's message queue: each
 * run reads the time since container.startTime, sets container.alpha from container.interpolator
 * and redraws, and stops reposting once isRunning() is false.
 */
package com.ralvitro.view;

import android.view.animation.AnimationUtils;

/** OutlineContainer 的淡出动画帧：每帧降低 alpha 并重绘，结束后 stop() */
final class AnimationFrameRunnable implements Runnable {
	private static final long DURATION = 500;
	final OutlineContainer container;

	AnimationFrameRunnable(OutlineContainer container) {
		this.container = container;
	}

	public final void run() {
		long elapsed = AnimationUtils.currentAnimationTimeMillis() - container.startTime;
		if (elapsed >= DURATION) {
			container.alpha = 0.f;
			container.invalidate();
			container.stop();
			return;
		}
		// Example: at 250 ms, t is 0.5, the ease-out gives 0.875, and alpha becomes 0.125.
		container.alpha = 1.f - container.interpolator.getInterpolation(elapsed / (float) DURATION);
		container.invalidate();
		if (container.isRunning()) {
			container.post(this);
		}
	}
}
