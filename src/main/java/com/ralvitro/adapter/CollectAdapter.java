/*
 * Shows a list of collected items and slides each row's selection button sideways between a hidden
 * and a shown position. startScroll sets the shared AppState.scrolling flag and starts a
 * ScrollThread. That thread posts message 1 to ScrollHandler every 10 ms, and the handler moves
 * AppState.offsetX and offsetY by 3 pixels until a bound is reached. getView places every button
 * at the current AppState.offsetX, so rows bound during or after a slide line up with the rest.
 * The first binding of the row at triggerIndex starts a RefreshWatchThread, and ResetHandler later
 * clears that timer state.
 */
package com.ralvitro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.ralvitro.R;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.bean.ItemListBean;
import com.ralvitro.global.AppState;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.ui.UserCollectListActivity;
import com.ralvitro.util.TextNormalizer;
import com.ralvitro.util.TipView;

import java.util.HashMap;

/**
 * @ClassName: CollectAdapter
 * @Description: 收藏列表的适配器，选择按钮可滑入滑出
 */
public final class CollectAdapter extends BaseAdapter {
	
	private final int triggerIndex = 3; // 启动计时线程的数据索引
	private final int threshold = 10;
	RefreshWatchThread autoLoadThread = null;
	private ItemListBean data;
	private LayoutInflater inflater;
	private Context context;
	private ScrollThread scrollThread = null;
	/**
	 * Maps a position, written as a decimal string such as "0", to the selection button bound
	 * there. ScrollHandler reads it back with the same string keys. A key is added only once, so a
	 * later binding at that position keeps the view stored first.
	 */
	HashMap itemViews = new HashMap();
	/**
	 * Both start at zero and are measured lazily in getView. Any value below 10 counts as not yet
	 * measured.
	 */
	float itemWidth = 0.0f, itemHeight = 0.0f;
	/**
	 * Bounds of the slide, read once from the activity at construction. A button sits at baseX
	 * when hidden and at baseX - itemWidth when shown. selectionText moves between baseY and baseY
	 * - itemHeight.
	 */
	float baseX;
	float baseY;
	/**
	 * Set when the triggerIndex row is first bound, and reset by ResetHandler on message 1 so the
	 * timer can start again.
	 */
	long startTime = 0;
	boolean timerStarted = false;

	@SuppressLint("HandlerLeak")
	Handler scrollHandler = new ScrollHandler(this);
	@SuppressLint("HandlerLeak")
	Handler resetHandler = new ResetHandler(this);

	public CollectAdapter(Context context, ItemListBean data) {
		this.context = context;
		this.data = data;
		this.baseY = UserCollectListActivity.listHeight;
		this.baseX = UserCollectListActivity.screenWidth;
		inflater = LayoutInflater.from(context);
		
		// offsetX is set only while it is not positive, so an offset left by an earlier adapter is
		// kept. The first adapter starts the buttons at x equal to the screen width.
		if (AppState.offsetX <= 0) {
            AppState.offsetX = baseX;
        }
	}

	/**
	 * @Title: startScroll
	 * @Description: 启动FootPrint滚动动画
	 */
	public void startScroll() {
		// stopScroll nulls scrollThread, so the null check below always passes and a new thread is
		// started.
		stopScroll();
		AppState.scrolling = true;
		if (scrollThread == null) {
			scrollThread = new ScrollThread(this);
			scrollThread.start();
		}
	}

	public void setData(ItemListBean bean) {
		this.data = bean;
		notifyDataSetChanged();
	}

	/**
	 * Clearing the flag ends ScrollThread's loop. The refresh rebinds every row at the final
	 * offsetX.
	 */
	public void stopScroll() {
		AppState.scrolling = false;
		scrollThread = null;
		notifyDataSetChanged();

	}

	@Override
	public int getCount() {
		// A null item list counts as empty.
		return data.getItems() == null ? 0 : data.getItems().size();
	}

	@Override
	public Object getItem(int position) {
		return (ContentBean) data.getItems().get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@SuppressLint({ "ParserError", "NewApi" })
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ContentBean item = (ContentBean) data.getItems().get(position);
		ItemViewHolder holder;

		// The button width comes from the footprint_btn bitmap, which is decoded only while
		// itemWidth is below 10. The same width also becomes selectionText's height.
		if (itemWidth < 10) {
			itemWidth = BitmapFactory.decodeResource(context.getResources(), R.drawable.footprint_btn).getWidth();
			UserCollectListActivity.selectionText.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)itemWidth));
		}
		if (itemHeight < 10) {
			// getHeight reports the laid-out height. Until selectionText has been laid out it
			// reads 0, and this step runs again on later calls.
			UserCollectListActivity.selectionText.measure(0, 0);
			itemHeight = UserCollectListActivity.selectionText.getHeight();
		}
		
		if (convertView == null) {
			holder = new ItemViewHolder();
			convertView = inflater.inflate(R.layout.bto_collect_item, null);
			holder.nameView = (TextView) convertView
					.findViewById(R.id.item_name_text);
			holder.timeView = (TextView) convertView
					.findViewById(R.id.tv_collect_time);
			holder.avatarView = (ImageView) convertView
					.findViewById(R.id.iv_avatar);
			holder.thumbView = (ImageView) convertView.findViewById(R.id.tv_thumb);
			holder.iconView = (ImageView) convertView
					.findViewById(R.id.item_ico_image);
			holder.titleView = (TextView) convertView
					.findViewById(R.id.item_title_text);
			holder.badgeView = (ImageView) convertView.findViewById(R.id.badge_img);
			convertView.setTag(holder);
		} else {
			holder = (ItemViewHolder) convertView.getTag();
		}
		// item名称
		holder.nameView.setText(item.getTitle());
		
		String titleString = TextNormalizer.normalizePunctuation(item.getDescription());
		holder.titleView.setText(titleString, TextView.BufferType.NORMAL);
		// 收藏时间
		holder.timeView.setText(item.getListorder());
		holder.avatarView.setLayoutParams(TipView.layoutParams);

		// Thumb holds a comma-separated list, and only the first entry is loaded as the avatar.
		// For "a.jpg,b.jpg" the request is for "a.jpg". An empty thumb splits to [""], which the
		// isEmpty check below skips.
		String[] avatarnails = item.getThumb().toString().split(",");
		// Type 1 shows the icon and hides the time and badge. Any other type does the reverse. The
		// icon's tag keeps the choice as a Boolean.
		if (item.getType() == 1) {
			// 显示图标
			holder.iconView.setVisibility(View.VISIBLE);
			holder.iconView.setTag(true);
			holder.timeView.setVisibility(View.GONE);
			holder.badgeView.setVisibility(View.GONE);

		} else {
			holder.iconView.setVisibility(View.GONE);
			holder.iconView.setTag(false);
			holder.timeView.setVisibility(View.VISIBLE);
			holder.badgeView.setVisibility(View.VISIBLE);
		}
		
		// A recycled row drops the request of the item it showed before.
		if (holder.imageRequest != null)
			holder.imageRequest.cancelRequest();
		if (null != avatarnails 
				&& avatarnails.length > 0 
				&& null != avatarnails[0] 
				&& !TextUtils.isEmpty(avatarnails[0])) {
			// 加载头像图片
			String imageUrl = avatarnails[0].toString();
			// The default background shows while the image loads. An error image id of 0 means no
			// image is set on failure.
			ImageListener imlistener = ImageLoader.getImageListener(holder.avatarView, R.drawable.refresh_item_default_bg, 0);
			holder.imageRequest = DecodeApplication.volleyImageLoader.get(imageUrl, imlistener);
		}
		
		// 到达指定位置时启动计时线程
		if (position == triggerIndex && startTime == 0
				&& timerStarted == false) {
			// This runs once. It can run again only after ResetHandler zeroes startTime and clears
			// timerStarted.
			startTime = System.currentTimeMillis();
			timerStarted = true;
			if (autoLoadThread == null) {
				autoLoadThread = new RefreshWatchThread(this);
				autoLoadThread.start();
			}
		}
		// 选择按钮
		if (item.isChecked()) {
			holder.thumbView.setImageResource(R.drawable.footprint_btn_selected);
		} else {
			holder.thumbView.setImageResource(R.drawable.footprint_btn);
		}
		if (!itemViews.containsKey(position + "")) {
			itemViews.put(position + "", holder.thumbView);
		}
		// Keeps this button aligned with the others, including when the row is bound in the middle
		// of a slide.
		holder.thumbView.setX(AppState.offsetX);
		return convertView;
	}
}
