/*
 * Supplies ViewPager pages, one per NewsItem, and keeps each built page in pageCache keyed by its
 * item so it can be added again after destroyItem removes it. The item whose getThumb equals the
 * last entry of DecodeApplication.tagNames gets a TagPictureItemView, and every other item a
 * TagContentListItemView; getTitleView and recyclePage rely on the same test when casting cached
 * pages. notifyDataSetChanged arms pendingRefreshes so the following getItemPosition calls force
 * pages to be rebuilt, and updateItems clears the cache before swapping the list.
 */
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

public final class TagPagerAdapter extends PagerAdapter {
	private Context context;
	private List items = null;
	/**
	 * Number of upcoming getItemPosition calls that still return POSITION_NONE.
	 */
	private int pendingRefreshes = 0;
	private HashMap pageCache = new HashMap();

	public TagPagerAdapter(Context context, List list) {
		this.context = context;
		this.items = list;
	}

	public final void destroyItem(ViewGroup group, int position, Object obj) {
		// The page stays in pageCache, so instantiateItem can add the same view again.
		group.removeView((View) obj);
	}

	public final int getCount() {
		return this.items.size();
	}

	public final int getItemPosition(Object object) {
		int result;
		// With three items, notifyDataSetChanged sets this to 3; the next three calls return
		// POSITION_NONE and count down to 0, so ViewPager drops and recreates those pages, and
		// later calls fall back to the default, which keeps the page.
		if (this.pendingRefreshes > 0) {
			this.pendingRefreshes -= 1;
			result = POSITION_NONE;
		} else {
			result = super.getItemPosition(object);
		}
		return result;
	}

	public final CharSequence getPageTitle(int position) {
		return ((NewsItem) this.items.get(position)).getThumb();
	}

	public final TextView getTitleView(int position) {
		TextView titleView;
		// Before a page is built, a new unattached TextView is returned, so callers always get a
		// non-null view.
		if (this.pageCache != null && this.pageCache.get(this.items.get(position)) != null) {
			if (((NewsItem) this.items.get(position)).getThumb().equals(
					DecodeApplication.tagNames[DecodeApplication.tagNames.length - 1]))
				titleView = ((TagPictureItemView) this.pageCache.get(this.items.get(position))).getTitleView();
			else
				titleView = ((TagContentListItemView) this.pageCache.get(this.items.get(position))).getTitleView();
		} else {
			titleView = new TextView(this.context);
		}

		return titleView;
	}

	public final Object instantiateItem(ViewGroup container, int position) {
		View view;
		if (this.pageCache.containsKey(this.items.get(position))) {
			view = (View) this.pageCache.get(this.items.get(position));
			// A key can map to null; the entry is then dropped and the page built again.
			if (view == null) {
				this.pageCache.remove(this.items.get(position));
				if (((NewsItem) this.items.get(position)).getThumb().equals(
						DecodeApplication.tagNames[DecodeApplication.tagNames.length - 1]))
					view = new TagPictureItemView(this.context,
							(NewsItem) this.items.get(position));
				else
					view = new TagContentListItemView(
							this.context,
							(NewsItem) this.items.get(position));
				view.setBackgroundColor(this.context
						.getResources().getColor(R.color.main_background));
				SoftReference reference = new SoftReference(view);
				this.pageCache.put((NewsItem) this.items.get(position),
						(View) reference.get());
			}
		} else {
			if (((NewsItem) this.items.get(position)).getThumb().equals(
					DecodeApplication.tagNames[DecodeApplication.tagNames.length - 1]))
				view = new TagPictureItemView(this.context,
						(NewsItem) this.items.get(position));
			else
				view = new TagContentListItemView(this.context,
						(NewsItem) this.items.get(position));
			view.setBackgroundColor(this.context.getResources()
					.getColor(R.color.main_background));
			SoftReference reference = new SoftReference(view);
			this.pageCache.put((NewsItem) this.items.get(position),
					(View) reference.get());
		}
		// -1 for width and height is MATCH_PARENT, so the page fills the pager.
		container.addView(view, -1, -1);
		return view;
	}

	public final boolean isViewFromObject(View view, Object object) {
		boolean same = true;
		// Pages wrapped in an OutlineContainer are matched by their first child rather than by the
		// container itself.
		if ((view instanceof OutlineContainer)) {
			if (((OutlineContainer) view).getChildAt(0) != object) {
				same = false;
			}
		} else {
			if (view != object) {
				same = false;
			}
		}
		return same;
	}

	public final void notifyDataSetChanged() {
		this.pendingRefreshes = getCount();
		super.notifyDataSetChanged();
	}

	public final void recyclePage(int position) {
		// The size check skips positions past the current list, such as after a shorter list is
		// set.
		if (this.pageCache != null
				&& position < this.items.size()
				&& this.pageCache.get(this.items.get(position)) != null) {
			if (((NewsItem) this.items.get(position)).getThumb().equals(
					DecodeApplication.tagNames[DecodeApplication.tagNames.length - 1])) {
				((TagPictureItemView) this.pageCache.get(this.items.get(position)))
						.refreshAdapter();
			} else {
				((TagContentListItemView) this.pageCache.get(this.items
						.get(position))).notifyAdapterChanged();
			}
		}
		LayoutInflater.from(this.context).inflate(R.layout.v_progress_horizontal, null);
	}

	public final void updateItems(List list) {
		// Clearing first keeps pages built for the old items from being reused for the new list.
		this.pageCache.clear();
		this.items = list;
		notifyDataSetChanged();
	}
}
