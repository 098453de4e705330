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
	public final void onReceive(Context paramContext, Intent paramIntent) {
		// Each broadcast adds one tag. Once the count reaches pageCount, the loading state ends
		// and the content is shown.
		view.tags.add(paramIntent.getStringExtra("tag"));
		if (view.tags.size() == view.pageCount) {
			if (view.scrollView != null)
				view.scrollView.scrollTo(0, 0);
			view.loadingView.setVisibility(View.GONE);
			((ContentDetailActivity) paramContext).dismissLoading();
			if (((ContentDetailActivity) paramContext).isFlat() && ContentMiddleView.listener != null)
				ContentMiddleView.listener.onLoaded();
			if (view.scrollView != null)
				view.scrollView.setVisibility(View.VISIBLE);
			ContentMiddleView.onAllTagsLoaded(view);
		}
	}
}
