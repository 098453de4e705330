/*
 * Puts a ContentMiddleView into its network-error state when it receives message 1. Loading is
 * dismissed, the network tip is shown, the placeholder and list are hidden, a toast is shown, and
 * the collected items are cleared.
 */
package com.ralvitro.view;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ralvitro.R;
import com.ralvitro.ui.ContentDetailActivity;
import com.ralvitro.util.CommonUtils;

final class MiddleHandler extends Handler {
	final ContentMiddleView view;

	MiddleHandler(ContentMiddleView view) {
		this.view = view;
	}

	@Override
	public final void handleMessage(Message msg) {
		// Any other message code, or a null context, is ignored.
		if ((msg.what == 1)
				&& (this.view.context != null)) {
			// The context must be a ContentDetailActivity; a finishing activity is not touched.
			if (((ContentDetailActivity) this.view.context).isFinishing())
				return;
			((ContentDetailActivity) this.view.context).dismissLoading();
			this.view.networkTipLayout.setVisibility(View.VISIBLE);
			this.view.placeholderView.setVisibility(View.GONE);
			if (this.view.listScroll != null)
				this.view.listScroll.setVisibility(View.GONE);
			CommonUtils.showShortToastFromResource(view.context,
					R.string.error_network_no);
			// A tap on the tip goes to ContentMiddleClickWrapperListener, which holds this
			// handler.
			this.view.networkTipLayout
					.setOnClickListener(new ContentMiddleClickWrapperListener(
							this));
			// Clearing items resets the count that TagReceiver compares with maxItems, so a later
			// load counts from zero.
			this.view.items.clear();
		}
	}

}
