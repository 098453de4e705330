/*
 * Click handler that asks its ReviewAdapter to broadcast the captured comment, using
 * sendOtherUserReview or sendAtlasReview as the adapter's type field picks. Any other type makes
 * the click do nothing.
 */
package com.ralvitro.adapter;

import android.view.View;

import com.ralvitro.bean.DetailBean;

final class RelativeCommentClickListener
  implements View.OnClickListener
{
  final ReviewAdapter adapter;
  private final DetailBean comment;

  RelativeCommentClickListener(ReviewAdapter reviewAdapter, DetailBean detailBean)
  {
    adapter = reviewAdapter;
    comment = detailBean;
  }

  public final void onClick(View view)
  {
    if (adapter.type.equals("ContentRelativeCommentView"))
      adapter.sendOtherUserReview(comment);
    else if (adapter.type.equals("AtlasRelativeCommentView"))
      adapter.sendAtlasReview(comment);
  }
}
