/*
 * Binds a list of ContentBean rows into content_item_layout views for a list widget. getView
 * reuses a holder stored in the view tag, then fills it according to the type string given at
 * construction: type "4" shows only the centered title with a fixed icon, and any other type adds
 * the description and starts a BitmapLoadTask for the thumbnail. setItems swaps the list and
 * triggers a redraw.
 */
package com.ralvitro.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvitro.R;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.util.TextNormalizer;
import com.ralvitro.util.TipView;
import com.ralvitro.view.DeDividerView;

import java.util.List;

public final class ContentBeanAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private List items;
	private String type;

	public ContentBeanAdapter(Context context, List list, String type) {
		this.items = list;
		this.inflater = LayoutInflater.from(context);
		this.type = type;
	}

	public final void setItems(List list) {
		this.items = list;
		notifyDataSetChanged();
	}

	public final int getCount() {
		// A null list reports zero rows, so list views never ask getView or getItem for a row of
		// it.
		return items == null ? 0 : items.size();
	}

	public final Object getItem(int i) {
		return (ContentBean) items.get(i);
	}

	public final long getItemId(int i) {
		return i;
	}

	public final View getView(int i, View view, ViewGroup viewgroup) {
		ContentBean contentbean = (ContentBean) items.get(i);
		CommentViewHolder commentviewholder;
		if (view == null) {
			view = inflater.inflate(R.layout.content_item_layout, null);
			commentviewholder = new CommentViewHolder(this);
			commentviewholder.contentView = ((TextView) view.findViewById(R.id.constent_title_two));
			commentviewholder.timeView = ((TextView) view.findViewById(R.id.content_time));
			commentviewholder.thumbView = ((ImageView) view.findViewById(R.id.content_image));
			commentviewholder.avatarImage = ((ImageView) view.findViewById(R.id.content_image_two));
			commentviewholder.titleView = ((TextView) view.findViewById(R.id.content_title));
			commentviewholder.dividerView = ((DeDividerView) view.findViewById(R.id.content_divide));
			view.setTag(commentviewholder);
		} else {
			commentviewholder = (CommentViewHolder) view.getTag();
		}
		// This adapter never shows the time field.
		commentviewholder.timeView.setVisibility(View.GONE);
		commentviewholder.contentView.setText(contentbean.getTitle());
		// type must not be null, since equals is called on it for every row.
		if (type.equals("4")) {
			commentviewholder.titleView.setVisibility(View.GONE);
			commentviewholder.thumbView.setImageResource(R.drawable.msg_no_notification);
			commentviewholder.contentView.setGravity(Gravity.CENTER);
			commentviewholder.contentView.setPadding(10, 20, 10, 20);
		} else {
			String s = TextNormalizer.normalizePunctuation(contentbean.getDescription());
			commentviewholder.titleView.setText(s, TextView.BufferType.NORMAL);
			// Only the first comma-separated entry of the thumb is loaded, e.g. "a.jpg,b.jpg"
			// gives "a.jpg".
			s = contentbean.getThumb().toString().split(",")[0];
			// When TipView holds shared layout params they size the thumbnail; otherwise the
			// layout's own params stay.
			if (TipView.layoutParams != null)
				commentviewholder.thumbView.setLayoutParams(TipView.layoutParams);
			new BitmapLoadTask(this, s, commentviewholder.thumbView).execute(new String[] {});

		}
		// The divider is hidden under the last row only, and set visible again otherwise, because
		// a recycled view may still carry the hidden state.
		if (i == items.size() - 1)
			commentviewholder.dividerView.setVisibility(View.GONE);
		else
			commentviewholder.dividerView.setVisibility(View.VISIBLE);
		return view;
	}
}
