/*
 * Click handler for a comment row's content. It asks its CommentAdapter to broadcast the captured
 * comment, choosing the broadcast by the adapter's viewType; any other viewType makes the click do
 * nothing.
 */
package com.ralvitro.adapter;

import android.view.View;

import com.ralvitro.bean.DetailBean;

final class CommentItemClickListener
  implements View.OnClickListener
{
  final CommentAdapter adapter;
  private final DetailBean comment;

  CommentItemClickListener(CommentAdapter commentAdapter, DetailBean commentBean)
  {
    adapter = commentAdapter;
    comment = commentBean;
  }

  public final void onClick(View view)
  {
    if (adapter.viewType.equals("ContentRelativeCommentView"))
      adapter.sendOtherUserReview(comment);
    else if (adapter.viewType.equals("AtlasRelativeCommentView"))
      adapter.sendAtlasReview(comment);
  }
}
