/*
 * Reacts once the content middle view reports ready. It clears the static callback so later
 * readiness events no longer reach this activity. When the activity's flat flag is set, it builds
 * the popup and posts the activity's refresh task to its handler.
 */
package com.ralvitro.ui;

import com.ralvitro.view.ContentMiddleCallback;
import com.ralvitro.view.ContentMiddleView;

final class MiddleViewCallbackListener implements ContentMiddleCallback {

	final ContentDetailActivity activity;

	MiddleViewCallbackListener(ContentDetailActivity contentDetailActivity) {
		activity = contentDetailActivity;
	}

	public final void onReady() {
		ContentMiddleView.callback = null;
		if (activity.flat) {
			ContentDetailActivity.initPopupWindow(activity);
			activity.handler.post(activity.refreshTask);
		}
	}
}
