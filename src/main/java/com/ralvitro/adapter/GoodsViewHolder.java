/*
 * Holds the views of one goods row and its pending Volley image request, which GoodsAdapter
 * cancels before reusing the row.
 */
package com.ralvitro.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;

final class GoodsViewHolder {
		TextView titleView;
		ImageView imageView;
		TextView descriptionView;
		ImageView badgeView;
		ImageLoader.ImageContainer imageRequest;
		
		final GoodsAdapter adapter;
		GoodsViewHolder(GoodsAdapter adapter) {
			this.adapter = adapter;
		}
		
	}
