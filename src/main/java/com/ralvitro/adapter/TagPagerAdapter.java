package com.ralvitro.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ralvitro.R;
import com.ralvitro.bean.NewsItem;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.view.OutlineContainer;
import com.ralvitro.view.TagContentListItemView;
import com.ralvitro.view.TagPictureItemView;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;

/**
 * Pages are cached in pageCache keyed by NewsItem, so NewsItem equality decides reuse. An item
 * whose thumb equals the last tagNames entry gets a TagPictureItemView, and every other item gets
 * a TagContentListItemView.
 */
public final class TagPagerAdapter extends PagerAdapter {
	private Context context;
	private List items = null;
	/**
	 * Counts the upcoming getItemPosition calls that should report their page as gone.
	 */
	private int pendingRefreshes = 0;
	private HashMap pageCache = new HashMap();

	public TagPagerAdapter(Context paramContext, List list) {
		this.context = paramContext;
		this.items = list;
	}

	public final void destroyItem(ViewGroup group, int position, Object obj) {
		// The view stays in pageCache, so instantiateItem reuses it for the same item.
		group.removeView((View) obj);
	}

	public final int getCount() {
		return this.items.size();
	}

	/**
	 * After notifyDataSetChanged, the next getCount() calls return POSITION_NONE (-2), so
	 * ViewPager drops and rebuilds every page. With 4 pages, 4 calls return -2 and the default
	 * applies after that.
	 */
	public final int getItemPosition(Object paramObject) {
		int m;
		if (this.pendingRefreshes > 0) {
			this.pendingRefreshes -= 1;
			m = -2;
		} else {
			m = super.getItemPosition(paramObject);
		}
		return m;
	}

	public final CharSequence getPageTitle(int paramInt) {
		return ((NewsItem) this.items.get(paramInt)).getThumb();
	}

	/**
	 * Returns a new, detached TextView when the item's page has not been built yet.
	 */
	public final TextView getTitleView(int n) {
		TextView titleView;
		if (this.pageCache != null && this.pageCache.get(this.items.get(n)) != null) {
			if (((NewsItem) this.items.get(n)).getThumb().equals(
					DecodeApplication.tagNames[DecodeApplication.tagNames.length - 1]))
				titleView = ((TagPictureItemView) this.pageCache.get(this.items.get(n))).getTitleView();
			else
				titleView = ((TagContentListItemView) this.pageCache.get(this.items.get(n))).getTitleView();
		} else {
			titleView = new TextView(this.context);
		}

		return titleView;
	}

	public final Object instantiateItem(ViewGroup paramViewGroup, int paramInt) {
		View view;
		if (this.pageCache.containsKey(this.items.get(paramInt))) {
			view = (View) this.pageCache.get(this.items.get(paramInt));
			// A key mapped to null is rebuilt and stored again.
			if (view == null) {
				this.pageCache.remove(this.items.get(paramInt));
				if (((NewsItem) this.items.get(paramInt)).getThumb().equals(
						DecodeApplication.tagNames[DecodeApplication.tagNames.length - 1]))
					view = new TagPictureItemView(this.context,
							(NewsItem) this.items.get(paramInt));
				else
					view = new TagContentListItemView(
							this.context,
							(NewsItem) this.items.get(paramInt));
				view.setBackgroundColor(this.context
						.getResources().getColor(R.color.main_background));
				SoftReference reference = new SoftReference(view);
				this.pageCache.put((NewsItem) this.items.get(paramInt),
						(View) reference.get());
			}
		} else {
			if (((NewsItem) this.items.get(paramInt)).getThumb().equals(
					DecodeApplication.tagNames[DecodeApplication.tagNames.length - 1]))
				view = new TagPictureItemView(this.context,
						(NewsItem) this.items.get(paramInt));
			else
				view = new TagContentListItemView(this.context,
						(NewsItem) this.items.get(paramInt));
			view.setBackgroundColor(this.context.getResources()
					.getColor(R.color.main_background));
			SoftReference reference = new SoftReference(view);
			this.pageCache.put((NewsItem) this.items.get(paramInt),
					(View) reference.get());
		}
		// The -1, -1 arguments are MATCH_PARENT for width and height.
		paramViewGroup.addView(view, -1, -1);
		return view;
	}

	/**
	 * Pages may be wrapped in an OutlineContainer. In that case its first child is the object
	 * instantiateItem returned.
	 */
	public final boolean isViewFromObject(View paramView, Object paramObject) {
		boolean f = true;
		if ((paramView instanceof OutlineContainer)) {
			if (((OutlineContainer) paramView).getChildAt(0) != paramObject) {
				f = false;
			}
		} else {
			if (paramView != paramObject) {
				f = false;
			}
		}
		return f;
	}

	public final void notifyDataSetChanged() {
		this.pendingRefreshes = getCount();
		super.notifyDataSetChanged();
	}

	public final void recyclePage(int paramInt) {
		if (this.pageCache != null
				&& paramInt < this.items.size()
				&& this.pageCache.get(this.items.get(paramInt)) != null) {
			if (((NewsItem) this.items.get(paramInt)).getThumb().equals(
					DecodeApplication.tagNames[DecodeApplication.tagNames.length - 1])) {
				((TagPictureItemView) this.pageCache.get(this.items.get(paramInt)))
						.refreshAdapter();
			} else {
				((TagContentListItemView) this.pageCache.get(this.items
						.get(paramInt))).notifyAdapterChanged();
			}
		}
		LayoutInflater.from(this.context).inflate(R.layout.v_progress_horizontal, null);
	}

	public final void updateItems(List paramList) {
		// Clearing first keeps views built for the old list from being reused for equal items of
		// the new list.
		this.pageCache.clear();
		this.items = paramList;
		notifyDataSetChanged();
	}
}
