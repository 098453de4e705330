/*
 * Builds a three-row menu from two parallel arrays, one drawable and one label per row. getCount
 * uses the icon array's length, so both arrays must stay the same length or getView indexes past
 * the end of labels.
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

public final class MenuAdapter extends BaseAdapter {
	private Context context;
	private int icons[] = { R.drawable.myhome_comment, R.drawable.myhome_collection, R.drawable.menu_setting };
	private String labels[] = { "我的评论", "我的收藏", "清除缓存" };

	public MenuAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getCount() {
		return icons.length;
	}

	@Override
	public Object getItem(int position) {
		// Rows carry no data object or id; callers work from the position alone.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0L;
	}

	@Override
	public View getView(int pos, View convertView, ViewGroup parent) {
		View view = LayoutInflater.from(this.context).inflate(R.layout.item_menu, null);

		ImageView imageView = (ImageView) view.findViewById(R.id.menu_image);

		TextView textView = (TextView) view.findViewById(R.id.menu_text);

		imageView.setImageResource(this.icons[pos]);

		textView.setText(this.labels[pos]);

		return view;
	}
}
