package com.ralvitro.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvitro.R;
import com.ralvitro.bean.NewsItem;

import java.util.List;

/**
 * Lists the channels of one CellActivity list, with each row's text taken from the item's getThumb
 * value. Every bind attaches a fresh CellRemoveClickListener holding that row's position. When a
 * removal calls notifyDataSetChanged, the rows are rebound, so the listeners get positions that
 * match the shortened list.
 */
final class CellListAdapter extends BaseAdapter {
	final CellActivity cellActivity;
	Activity context;
	private LayoutInflater inflater;
	/**
	 * Backing list shared with CellRemoveClickListener, which removes entries from it directly.
	 */
	List items;

	CellListAdapter(CellActivity activity, Activity hostActivity, List list) {
		cellActivity = activity;
		context = hostActivity;
		items = list;
		inflater = LayoutInflater.from(hostActivity);
	}

	public final int getCount() {
		return items.size();
	}

	public final Object getItem(int position) {
		// Returns the boxed position rather than the NewsItem; code that needs the item reads
		// items directly.
		return Integer.valueOf(position);
	}

	public final long getItemId(int position) {
		return position;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView;
		if (view == null) {
			// Rows are inflated only when no recycled view is offered.
			view = inflater.inflate(R.layout.cell_list_item_without_action, null);
		}
		// A new holder is built on every bind and is not stored on the view, so it only groups the
		// lookups for this call.
		ViewHolder holder = new ViewHolder(this);
		holder.container = (RelativeLayout) view.findViewById(R.id.cell_text_container);
		holder.label = (TextView) view.findViewById(R.id.text);
		holder.label.setText(((NewsItem) items.get(position)).getThumb());
		holder.container.setOnClickListener(new CellRemoveClickListener(this, position));
		return view;
	}
}
