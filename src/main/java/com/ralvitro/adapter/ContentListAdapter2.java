/*
 * Feeds a list of PictureList items to a list widget in two alternating row layouts: even
 * positions show one thumbnail, odd ones three. getView inflates and tags a SingleImageHolder or
 * TripleImageHolder for a new view and rebinds the tagged holder for a recycled one, which works
 * because getViewTypeCount and getItemViewType keep the two layouts apart. Every image goes
 * through loadImage, which picks between the application-wide loader and the activity's
 * ImageLoader2 using flags in AppState.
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
import com.ralvitro.bean.PictureList;
import com.ralvitro.bean.TagBean;
import com.ralvitro.cache2.ArticleCacheDb;
import com.ralvitro.global.AppState;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.ui.TabMainActivity;
import com.ralvitro.util.image.ImageLoader2;
import com.ralvitro.view.ListImageView;

import java.util.List;

public final class ContentListAdapter2 extends BaseAdapter {
	ArticleCacheDb cache;

	private Context context;
	private List items;
	private ImageLoader2 imageLoader;

	/**
	 * The context must be a TabMainActivity, because the image loader is taken from it by cast.
	 */
	public ContentListAdapter2(Context context, List items) {
		this.context = context;
		this.items = items;
		this.cache = ArticleCacheDb.getInstance(this.context);
		this.imageLoader = ((TabMainActivity) context).getImageLoader();
	}

	private void bindSingleHolder(int i, SingleImageHolder holder) {

		PictureList news = (PictureList) items.get(i);

		holder.titleView.setText(news.getTitle().toString());

		// The id of each TagBean in the thumb list is passed as the image URL.
		this.loadImage(holder.imageView.getFirstImage(), ((TagBean) news.getThumb().get(0)).getId());

	}

	/**
	 * The thumb list needs at least three entries here; with fewer, get throws
	 * IndexOutOfBoundsException.
	 */
	private void bindTripleHolder(int i, TripleImageHolder holder) {
		PictureList news = (PictureList) items.get(i);

		holder.titleView.setText(news.getTitle().toString());

		this.loadImage(holder.imageView.getFirstImage(), ((TagBean) news.getThumb().get(0)).getId());

		this.loadImage(holder.imageView.getSecondImage(), ((TagBean) news.getThumb().get(1)).getId());

		this.loadImage(holder.imageView.getThirdImage(), ((TagBean) news.getThumb().get(2)).getId());
	}

	/**
	 * While AppState.useAppLoader is on and AppState.imageLoaded is still false, the
	 * application-wide loader is used; otherwise the activity's loader runs with an
	 * ImageLoadListener2, which sets imageLoaded once a load completes.
	 */
	private void loadImage(ImageView imageView, String url) {
		if (AppState.useAppLoader && !AppState.imageLoaded) {
			DecodeApplication.imageLoader.displayImage(url, imageView, DecodeApplication.displayOptions, DecodeApplication.loadingListener);
		} else {

			this.imageLoader.displayImage(imageView, url, AppState.buildDisplayOptions(this.context, true, R.drawable.default_bg, R.drawable.default_bg),
					new ImageLoadListener2(this));

		}
	}

	

	@Override
	public int getCount() {
		return items.size();
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public int getItemViewType(int i) {
		// Position parity decides the layout: 0, 2, 4 get the single-image row and 1, 3, 5 the
		// triple.
		return i % 2 == 0 ? 0 : 1;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewgroup) {
		int itemType = getItemViewType(i);
		if(view == null){
			switch (itemType) {
			case 0:
				SingleImageHolder singleHolder = new SingleImageHolder(this);

				view = LayoutInflater.from(this.context).inflate(R.layout.gallery_image_small, null);

				singleHolder.imageView = ((ListImageView) view.findViewById(R.id.listImageView));

				singleHolder.titleView = (TextView) view.findViewById(R.id.atlas_text);

				bindSingleHolder(i, singleHolder);

				view.setTag(singleHolder);
				break;
			case 1:
				TripleImageHolder tripleHolder = new TripleImageHolder(this);

				view = LayoutInflater.from(this.context).inflate(R.layout.gallery_image_tripple, null);

				tripleHolder.imageView = ((ListImageView) view.findViewById(R.id.listImageView));

				tripleHolder.titleView = (TextView) view.findViewById(R.id.atlas_text);

				bindTripleHolder(i, tripleHolder);

				view.setTag(tripleHolder);

				break;
			}

		}else{
			switch (itemType) {
			case 0:
				bindSingleHolder(i, (SingleImageHolder) (view.getTag()));
				break;
			case 1:
				bindTripleHolder(i, (TripleImageHolder) (view.getTag()));
				break;
			}
		}
		return view;
	}

	@Override
	public int getViewTypeCount() {
		// Must match the two values getItemViewType returns, so recycled views come back with the
		// right holder type in their tag.
		return 2;
	}
}
