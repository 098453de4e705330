/*
 * Holds the child views of one ContentListAdapter row. The picture layout uses the name, icon and
 * three thumb views, and the text layout uses the other fields.
 */
package com.ralvitro.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 列表视图ViewHolder
 */
 final class ContentViewHolder
{
  TextView titleView;
  TextView nameView;
  ImageView avatarView;
  TextView timeView;
  ImageView iconView;
  ImageView[] thumbViews;
  LinearLayout actionLayout;
  ImageView actionIcon;
  final ContentListAdapter outer;

  ContentViewHolder(ContentListAdapter contentListAdapter)
  {
    outer = contentListAdapter;
    thumbViews = new ImageView[3];
  }
}
