/*
 * Holds one topic row's cover image and title views.
 */
package com.ralvitro.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class TopicViewHolder {
		ImageView image;
		TextView title;
	}
