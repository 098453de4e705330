/*
 * Caches the thumb, title, date, count and subtitle views of one record row.
 */
package com.ralvitro.adapter;

import android.widget.ImageView;
import android.widget.TextView;

final class RecordViewHolder
{
  ImageView thumbView;
  TextView titleView;
  TextView dateView;
  TextView countView;
  TextView subtitleView;
}
