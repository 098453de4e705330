/*
 * Holds a list row's views: name, time, icon, title, badge, a single thumb view, three thumb
 * slots, and the Volley image request attached to the row.
 */
package com.ralvitro.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;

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
  ImageLoader.ImageContainer imageRequest;

  ItemViewHolder()
  {
    thumbViews = new ImageView[3];
  }
}
