/*
 * Caches the title and icon views of one ThumbListAdapter row.
 */
package com.ralvitro.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class ThumbViewHolder
{
  TextView titleView;
  ImageView iconView;
}
