/*
 * Binds DetailBean comments to list rows and reuses rows through a CommentViewHolder2 stored as
 * the view tag. Each row's content view gets a CommentItemClickListener. On a tap, that listener
 * calls back into sendOtherUserReview or sendAtlasReview, picked by the adapter's viewType, and
 * the chosen method broadcasts the comment.
 */
package com.ralvitro.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvitro.R;
import com.ralvitro.bean.DetailBean;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.view.DeImageView;

import java.util.List;

public final class CommentAdapter extends BaseAdapter
{
  private LayoutInflater inflater;
  private Context context;
  private List items;
  /**
   * Read by CommentItemClickListener; only "ContentRelativeCommentView" and
   * "AtlasRelativeCommentView" lead to a broadcast.
   */
  String viewType;

  public CommentAdapter(Context context, List list, String viewType)
  {
    items = list;
    this.context = context;
    this.viewType = viewType;
    // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
    inflater = (LayoutInflater)context.getSystemService("layout_inflater");
  }

  /**
   * The extras map catname to strCommentId, summary to strContent and status to strUserName.
   * sendAtlasReview sends the same extras under a different action.
   */
  public final void sendOtherUserReview(DetailBean detailBean)
  {
    Intent intent = new Intent();
    intent.setAction("com.ralvitro.ui.reiverOtherUserReview");
    intent.putExtra("strCommentId", detailBean.getCatname());
    intent.putExtra("strContent", detailBean.getSummary());
    intent.putExtra("strUserName", detailBean.getStatus());
    context.sendBroadcast(intent);
  }

  public final void sendAtlasReview(DetailBean detailBean)
  {
    Intent intent = new Intent();
    intent.setAction("com.ralvitro.ui.atlasreiverView");
    intent.putExtra("strCommentId", detailBean.getCatname());
    intent.putExtra("strContent", detailBean.getSummary());
    intent.putExtra("strUserName", detailBean.getStatus());
    context.sendBroadcast(intent);
  }

  public final int getCount()
  {
    return items.size();
  }

  public final Object getItem(int position)
  {
    return (DetailBean)items.get(position);
  }

  public final long getItemId(int position)
  {
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
	DetailBean comment = (DetailBean)items.get(position);
    CommentViewHolder2 commentViewHolder2;
    // Only a newly inflated row looks up its child views; a recycled row gets them back from its
    // tag.
    if (convertView == null)
    {
      convertView = inflater.inflate(R.layout.comment_item, null);
      convertView.setFocusable(true);
      commentViewHolder2 = new CommentViewHolder2();
      commentViewHolder2.avatar = ((DeImageView)convertView.findViewById(R.id.comment_avatar));
      commentViewHolder2.nameText = ((TextView)convertView.findViewById(R.id.comment_name));
      commentViewHolder2.hiddenText = ((TextView)convertView.findViewById(R.id.comment_hidden));
      commentViewHolder2.contentText = ((TextView)convertView.findViewById(R.id.comment_content));
      commentViewHolder2.timeText = ((TextView)convertView.findViewById(R.id.comment_time));
      convertView.setTag(commentViewHolder2);
    }
    else {
    	commentViewHolder2 = (CommentViewHolder2)convertView.getTag();
	}

    // Set on every bind, so a recycled row follows the current global night-mode flag.
    commentViewHolder2.avatar.onUnderlineChanged(DecodeApplication.nightMode);

   commentViewHolder2.nameText.setText(comment.getStatus());

   String contentText = comment.getSummary();

   // The summary goes into the time view; the content view gets no text here, only the click
   // listener.
   commentViewHolder2.timeText.setText(contentText);

   commentViewHolder2.hiddenText.setVisibility(View.GONE);
   // A new listener is set on each bind and replaces the one from the row's earlier item, so a tap
   // always sends the bean now shown.
   commentViewHolder2.contentText.setOnClickListener(new CommentItemClickListener(this, comment));

    return convertView;
  }
}
