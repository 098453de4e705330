/*
 * Fills goods rows from the ColumnBean items of an ItemListHolder. Each row shows a title, text
 * taken from the item's thumb field, an optional badge and an image loaded from the item's url
 * field through the shared Volley ImageLoader. Rows are reused through GoodsViewHolder, which also
 * keeps the row's pending image request so that it can be cancelled when the row shows a different
 * item.
 */
package com.ralvitro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.ralvitro.R;
import com.ralvitro.bean.ColumnBean;
import com.ralvitro.bean.ItemListHolder;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.util.TextNormalizer;
import com.ralvitro.util.TipView;

public final class GoodsAdapter extends BaseAdapter {

	private LayoutInflater inflater;

	ItemListHolder data;
	Context context;

	public GoodsAdapter(Context ctx, ItemListHolder holder) {
		this.context = ctx;
		this.data = holder;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		// A null item list counts as empty.
		return data.getItems() == null ? 0 : data.getItems().size();
	}

	@Override
	public Object getItem(int position) {
		return (ColumnBean) data.getItems().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint("ParserError")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		GoodsViewHolder holder;
		ColumnBean item = (ColumnBean) data.getItems().get(position);
		if (convertView == null) {

			// The row is inflated with no parent, so the layout's root layout parameters are not
			// applied.
			convertView = inflater.inflate(R.layout.bto_goods_item, null);

			holder = new GoodsViewHolder(this);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.tv_title);
			holder.imageView = (ImageView) convertView.findViewById(R.id.iv_image);
			holder.descriptionView = (TextView) convertView
					.findViewById(R.id.tv_description);
			holder.badgeView = (ImageView) convertView.findViewById(R.id.iv_badge);
			convertView.setTag(holder);
		} else {
			holder = (GoodsViewHolder) convertView.getTag();
		}
		// 加载标题
		holder.titleView.setText(item.getTitle());
		String thumbString = TextNormalizer.normalizePunctuation(item.getThumb());
		holder.descriptionView.setText(thumbString, TextView.BufferType.NORMAL);
		String pubdate = item.getPubdate();
		// The badge is hidden before the checks below, so a reused row never keeps the previous
		// item's badge. The two values differ, so at most one branch applies.
		ImageView badgeView = holder.badgeView;
		// pubdate must be non-null, or equals throws. "1" shows the badge with the layout's image,
		// and "2" shows it with the hot badge. Any other value hides it.
		badgeView.setVisibility(View.GONE);
		if (pubdate.equals("1")) {
			badgeView.setVisibility(View.VISIBLE);
			badgeView.setImageResource(R.drawable.icon_blue);
		}
		if (pubdate.equals("2")) {
			badgeView.setVisibility(View.VISIBLE);
			badgeView.setImageResource(R.drawable.goods_hot_badge);
		}
		// 调整图片size
		holder.imageView.setLayoutParams(TipView.layoutParams);
		// 图片加载
		String imageUrl = item.getUrl().toString();
		ImageListener listener = ImageLoader.getImageListener(holder.imageView,
				R.drawable.refresh_item_default_bg, 0);
		// A recycled row drops the request of the item it showed before.
		if (holder.imageRequest != null)
			holder.imageRequest.cancelRequest();
		// The new request replaces the cancelled one, so only the latest request can still set
		// this row's image.
		holder.imageRequest = DecodeApplication.volleyImageLoader.get(imageUrl, listener);

		return convertView;
	}

}
