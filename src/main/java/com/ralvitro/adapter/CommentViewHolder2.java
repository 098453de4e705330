/*
 * Caches the child views of one comment row so CommentAdapter skips repeated view lookups.
 */
package com.ralvitro.adapter;

import android.widget.TextView;

import com.ralvitro.view.DeImageView;

final class CommentViewHolder2
{
  DeImageView avatar;
  TextView nameText;
  TextView hiddenText;
  TextView contentText;
  TextView timeText;
}
