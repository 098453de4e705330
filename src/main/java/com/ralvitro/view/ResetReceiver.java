/*
 * On any broadcast, scrolls the list back to the top between showLoading and dismissLoading on the
 * host ContentDetailActivity.
 */
package com.ralvitro.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ralvitro.ui.ContentDetailActivity;

final class ResetReceiver extends BroadcastReceiver {
	final ContentMiddleView view;

	ResetReceiver(ContentMiddleView view) {
		this.view = view;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		((ContentDetailActivity) view.context).showLoading();
		// When listScroll is null, only the two loading calls run.
		if (view.listScroll != null)
			view.listScroll.scrollTo(0, 0);
		((ContentDetailActivity) view.context).dismissLoading();
	}
}
