/*
 * Holds the views of one comment row for reuse, together with the ContentBeanAdapter passed in at
 * construction.
 */
package com.ralvitro.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.ralvitro.view.DeDividerView;

final class CommentViewHolder {
	TextView titleView;
	TextView timeView;
	ImageView thumbView;
	TextView contentView;
	ImageView avatarImage;
	DeDividerView dividerView;
	final ContentBeanAdapter parent;

	CommentViewHolder(ContentBeanAdapter adapter) {
		this.parent = adapter;
	}
}
