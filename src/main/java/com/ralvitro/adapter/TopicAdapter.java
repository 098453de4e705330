/*
 * Fills picture rows from PictureList items, each with a title and a cover image. Each getView
 * inflates a new row and passes the id of the item's first thumb entry to the shared loader, with
 * a TopicImageListener for that row. When the bitmap arrives, the listener calls applyCoverBitmap.
 * It sizes the image to about half the screen width at a 334:210 ratio, crops it to fit and shows
 * it.
 */
package com.ralvitro.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvitro.util.volley.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.ralvitro.R;
import com.ralvitro.bean.PictureList;
import com.ralvitro.bean.TagBean;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.ui.TopicDetailActivity;
import com.ralvitro.util.CommonUtils;

import java.util.List;

public final class TopicAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private List items;

	private int[] screenSize;

	public TopicAdapter(Context context, List list) {
		this.items = list;
		inflater = LayoutInflater.from(context);
		// The context must be a TopicDetailActivity, or this cast throws ClassCastException. Only
		// screenSize[0], the width, is used below.
		screenSize = CommonUtils.getScreenSize((TopicDetailActivity) context);
	}

	public void setItems(List items) {
		this.items = items;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// A null list, such as one passed to setItems, counts as empty.
		if (this.items == null) {
			return 0;
		}
		return this.items.size();
	}

	@Override
	public Object getItem(int position) {
		return (PictureList) items.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * 当ListView数据发生变化时,系统调用此方法来获取每一行的View
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is not reused, so every call inflates a row and looks up its views again.
		TopicViewHolder holder = new TopicViewHolder();
		final PictureList item = (PictureList) items.get(position);
		View itemView = inflater.inflate(R.layout.re_picitem, null);
		holder.image = (ImageView) itemView.findViewById(R.id.iv_image);
		holder.title = (TextView) itemView.findViewById(R.id.tv_title);

		itemView.setTag(holder);
		holder.title.setText(item.getTitle());
		// 图片加载
		ImageListener listener = ImageLoader.getImageUnifyListener(
				new TopicImageListener(this, holder), holder.image,
				R.drawable.refresh_item_default_bg,
				R.drawable.refresh_item_default_bg);
		// The item's thumb list must hold at least one TagBean.
		DecodeApplication.volleyImageLoader.get(((TagBean) item.getThumb().get(0)).getId(),
				listener);
		return itemView;
	}

	public ImageView applyCoverBitmap(Bitmap bitmap, ImageView image) {
		// These parameters are set first so that getLayoutParams returns a
		// RelativeLayout.LayoutParams and the cast below succeeds.
		image.setLayoutParams(new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) image
				.getLayoutParams();

		// For a 1080-pixel-wide screen the width is (1080 - 30) / 2 = 525. The height is 525 * 210
		// / 334 = 330 in integer division.
		layoutParams.width = (screenSize[0] - 30) / 2;
		layoutParams.height = layoutParams.width * 210 / 334;
		image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		image.setLayoutParams(layoutParams);
		image.setImageBitmap(bitmap);
		return image;
	}
}
