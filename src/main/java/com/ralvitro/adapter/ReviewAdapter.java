/*
 * Fills review rows from DetailBean items, using the item's status as the author and its summary
 * as the content. Tapping the date view runs a RelativeCommentClickListener built for that row's
 * item. Two methods send an item's catname, summary and status as a broadcast. Each uses a fixed
 * action string, so any receiver registered for that action can act on the review.
 */
package com.ralvitro.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralvitro.R;
import com.ralvitro.bean.DetailBean;

import java.util.List;

public final class ReviewAdapter extends BaseAdapter {

	private List items;
	private LayoutInflater inflater;
	private Context context;
	
	String type;

	public ReviewAdapter(Context context, List items,String type) {
		this.items = items;
		this.context = context;
		this.type=type;
		inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		// items must be non-null, since size is called without a check.
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return (DetailBean) items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		DetailBean item = (DetailBean) this.items.get(position);

		RecordViewHolder holder;

		if (convertView == null) {
			convertView = inflater.inflate(R.layout.bto_article_item, null);

			holder = new RecordViewHolder();
			holder.thumbView = (ImageView) convertView
					.findViewById(R.id.iv_thumb);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.tv_title);

			holder.subtitleView = (TextView) convertView
					.findViewById(R.id.tv_subtitle);
			holder.dateView=(TextView) convertView.findViewById(R.id.tv_date);
			// The summary is shown in the view with id tv_content.
			holder.countView = (TextView) convertView.findViewById(R.id.tv_content);

			convertView.setTag(holder);
		} else {
			holder = (RecordViewHolder) convertView.getTag();
		}
		
		// 评论人
		holder.titleView.setText(item.getStatus());
		// 评论内容
		String strContent=item.getSummary();
		holder.countView.setText(strContent);
		// The subtitle is hidden and takes no space.
		holder.subtitleView.setVisibility(View.GONE);
		// A new listener is attached on every binding, so a reused row's date view acts on the
		// item it now shows.
		holder.dateView.setOnClickListener(new RelativeCommentClickListener(this, item));

		return convertView;
	}
	
	/**
	 * @Title: sendOtherUserReview
	 * @Description: 转发他人评论
	 */
	public final void sendOtherUserReview(DetailBean info) {
		Intent intent = new Intent();
		intent.setAction("com.ralvitro.ui.reiverOtherUserReview");
		// Receivers read catname under "strCommentId", summary under "strContent" and status under
		// "strUserName".
		intent.putExtra("strCommentId", info.getCatname());
		intent.putExtra("strContent", info.getSummary());
		intent.putExtra("strUserName", info.getStatus());
		// This is an implicit broadcast, so it reaches every receiver registered for this action.
		context.sendBroadcast(intent);
	}
	
	/**
	 * @Title: sendAtlasReview
	 * @Description: 评论图集内容
	 */
	public final void sendAtlasReview(DetailBean info) {
		Intent intent = new Intent();
		// The extras use the same keys as sendOtherUserReview; only the action differs.
		intent.setAction("com.ralvitro.ui.atlasreiverView");
		intent.putExtra("strCommentId", info.getCatname());
		intent.putExtra("strContent", info.getSummary());
		intent.putExtra("strUserName", info.getStatus());
		context.sendBroadcast(intent);
	}
}
