/*
 * Supplies NewsItem cells to a list view, labelling each row with the item's thumb text and giving
 * the first row its own text color and background. swapItems reorders two entries in the backing
 * list, refreshes the view and raises the static CellActivity.changed flag.
 */
package com.ralvitro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ralvitro.R;
import com.ralvitro.bean.NewsItem;
import com.ralvitro.ui.CellActivity;

import java.util.List;

public final class CellListAdapter extends BaseAdapter
{
  private Context context;
  private List items;
  private TextView textView;

  public CellListAdapter(Context context, List list)
  {
    this.context = context;
    items = list;
  }

  // 交换两个位置的项目
  public final void swapItems(int first, int second)
  {
    // Both items are read before the list changes. Each add inserts at the target and the
    // following remove drops the displaced old entry. Swapping 0 and 2 in [A,B,C]: add(0,C) gives
    // [C,A,B,C], remove(1) gives [C,B,C], add(2,A) gives [C,B,A,C], remove(3) gives [C,B,A].
    NewsItem secondItem = (NewsItem)getItem(second);
    NewsItem firstItem = (NewsItem)getItem(first);
    items.add(first, secondItem);
    items.remove(first + 1);
    items.add(second, firstItem);
    items.remove(second + 1);
    notifyDataSetChanged();
    CellActivity.changed = true;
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
    // A fresh row is inflated on every call and convertView is never reused, so the white text set
    // for row 0 cannot carry over to other rows.
    View v = LayoutInflater.from(context).inflate(R.layout.cell_list_item, null);
    textView = ((TextView)v.findViewById(R.id.txt_cell));

    textView.setText(((NewsItem)items.get(position)).getThumb());


    if (position == 0)
    {
      textView.setTextColor(context.getResources().getColor(R.color.white));
      textView.setBackgroundResource(R.drawable.cell_bg_2);
    } else {
      textView.setBackgroundResource(R.drawable.cell_bg_1);
    }
    return v;
  }
}
