/*
 * On broadcast, rereads the auto_Img_state preference (default true) into ContentLinearView. When
 * it is on, every deferred image queued in DecodeApplication.viewHolders is made visible and
 * loaded, and the queue is then emptied.
 */
package com.ralvitro.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvitro.bean.ViewHolder;
import com.ralvitro.global.DecodeApplication;

final class ContentImageReceiver extends BroadcastReceiver {
	final ContentLinearView owner;

	ContentImageReceiver(ContentLinearView owner) {
		super();
		this.owner = owner;
	}

	public final void onReceive(Context context, Intent intent) {
		this.owner.autoLoadImages = this.owner.prefs.getBoolean("auto_Img_state", true);
		if (this.owner.autoLoadImages) {
			// Each holder supplies the container, the image view and the URL, the last taken from
			// its label. Null entries are skipped.
			for (int i = 0; i < DecodeApplication.viewHolders.size(); i++) {
				ViewHolder holder = (ViewHolder) DecodeApplication.viewHolders
						.get(i);
				if (holder != null) {
					RelativeLayout container = holder.getContainer();
					ImageView imageView = holder.getImage();
					String imageUrl = holder.getLabel();
					container.setVisibility(View.VISIBLE);
					this.owner.loadImage(container, imageView, imageUrl);
				}
			}
			// Clearing after the loop means a later broadcast does not reload the same images.
			// When the preference is off, the holders stay queued.
			DecodeApplication.viewHolders.clear();
			return;
		}
	}
}
