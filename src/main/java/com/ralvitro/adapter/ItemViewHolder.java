package com.ralvitro.adapter;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Caches one row's views for reuse; thumbViews always has exactly three slots.
 */
final class ItemViewHolder
{
  ImageView avatarView;
  TextView nameView;
  TextView timeView;
  ImageView iconView;
  TextView titleView;
  ImageView thumbView;
  ImageView[] thumbViews;
  ImageView badgeView;

  ItemViewHolder()
  {
    thumbViews = new ImageView[3];
  }
}
