package com.ralvitro.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Views of one goods row kept as its tag. The adapter is fixed at creation.
 */
final class GoodsViewHolder {
		TextView titleView;
		ImageView imageView;
		TextView descriptionView;
		ImageView badgeView;
		
		final GoodsAdapter adapter;
		GoodsViewHolder(GoodsAdapter adapter) {
			this.adapter = adapter;
		}
		
	}
