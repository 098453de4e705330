/*
 * Collects one "tag" extra per broadcast into view.items and reveals the content once maxItems
 * tags have arrived. It dismisses loading, notifies the static callback in flat mode and marks the
 * view through ContentMiddleView.markLoaded.
 */
package com.ralvitro.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.ralvitro.ui.ContentDetailActivity;

final class TagReceiver extends BroadcastReceiver {
	final ContentMiddleView view;

	TagReceiver(ContentMiddleView view) {
		this.view = view;
	}

	@Override
	public final void onReceive(Context context, Intent intent) {
		// Each broadcast adds one tag. Once the count reaches maxItems, the loading state ends
		// and the content is shown.
		view.items.add(intent.getStringExtra("tag"));
		// Equality, not >=: with maxItems 3 this fires on the third broadcast, and a fourth does
		// not fire it again.
		if (view.items.size() == view.maxItems) {
			if (view.listScroll != null)
				view.listScroll.scrollTo(0, 0);
			view.placeholderView.setVisibility(View.GONE);
			((ContentDetailActivity) view.context).dismissLoading();
			// onReady is called only when the activity reports isFlat and a static callback is
			// set.
			if (((ContentDetailActivity) view.context).isFlat() && ContentMiddleView.callback != null)
				ContentMiddleView.callback.onReady();
			if (view.listScroll != null)
				view.listScroll.setVisibility(View.VISIBLE);
			ContentMiddleView.markLoaded(view);
		}
	}
}
