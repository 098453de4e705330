/*
 * Shows IdTitle entries as rows of an icon and a title, reusing rows through a ThumbViewHolder
 * stored as each view's tag. The entry's id is used directly as the drawable resource for the
 * icon.
 */
package com.ralvitro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvitro.R;
import com.ralvitro.bean.IdTitle;

import java.util.List;

public final class ThumbListAdapter extends BaseAdapter
{
  private List items;
  Context context;
  LayoutInflater inflater;

  public ThumbListAdapter(List list, Context context)
  {
    items = list;
    this.context = context;
    inflater = LayoutInflater.from(context);
  }

  public final int getCount()
  {
    return items.size();
  }

  public final Object getItem(int position)
  {
    return items.get(position);
  }

  public final long getItemId(int position)
  {
    return position;
  }

  public final View getView(int position, View convertView, ViewGroup parent)
  {
    ThumbViewHolder thumbViewHolder;
    // Child views are looked up only when a row is first inflated.
    if (convertView == null)
    {
      convertView = inflater.inflate(R.layout.common_thumb_item, null);
      thumbViewHolder = new ThumbViewHolder();
      thumbViewHolder.iconView = ((ImageView)convertView.findViewById(R.id.thumb_icon));
      thumbViewHolder.titleView = ((TextView)convertView.findViewById(R.id.thumb_title));
      convertView.setTag(thumbViewHolder);
    }
    else
    {
      thumbViewHolder = (ThumbViewHolder)convertView.getTag();
    }

    thumbViewHolder.titleView.setText(((IdTitle)items.get(position)).getTitle());
    // The id must name a drawable resource. It is set on every bind, so a recycled row never keeps
    // the icon of its earlier entry.
    thumbViewHolder.iconView.setBackgroundResource(((IdTitle)items.get(position)).getId());
    // Lets the image view adjust its bounds to keep the drawable's aspect ratio.
    thumbViewHolder.iconView.setAdjustViewBounds(true);

    return convertView;
  }
}
