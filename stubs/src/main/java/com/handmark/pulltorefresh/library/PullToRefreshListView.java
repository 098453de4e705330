// Stand-in for Handmark's PullToRefresh library (com.handmark.pulltorefresh.library.PullToRefreshListView):
// the pull-to-refresh layout around a real ListView that also tells an OnLastItemVisibleListener when
// the list's last item comes into view.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

public class PullToRefreshListView extends PullToRefreshBase<ListView> implements AbsListView.OnScrollListener {

	OnLastItemVisibleListener onLastItemVisibleListener;
	boolean lastItemVisible;
	boolean lastItemReported;
	int scrollState = SCROLL_STATE_IDLE;

	public PullToRefreshListView(Context context) {
		super(context);
	}

	public PullToRefreshListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected ListView createRefreshableView(Context context, AttributeSet attrs) {
		// The layout's ListView attributes (divider, selector ...) apply to the inner list; its id
		// stays on this layout.
		ListView list = new ListView(context, attrs);
		list.setId(android.R.id.list);
		// As in the library, the list's first row is the (empty) pull header, so the items' positions
		// start at 1.
		list.addHeaderView(new FrameLayout(context), null, false);
		list.setOnScrollListener(this);
		return list;
	}

	public final void setOnLastItemVisibleListener(OnLastItemVisibleListener listener) {
		onLastItemVisibleListener = listener;
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Counts the last row before a footer as the last item. The first layout of a list that
		// fits the screen is no scroll, so it reports only once the list moved or is touched.
		lastItemVisible = totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount - 1;
		if (!lastItemVisible)
			lastItemReported = false;
		else if (firstVisibleItem > 0 || scrollState != SCROLL_STATE_IDLE)
			reportLastItem();
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int state) {
		scrollState = state;
		if (state == SCROLL_STATE_TOUCH_SCROLL)
			lastItemReported = false;
		else if (state == SCROLL_STATE_IDLE && lastItemVisible)
			reportLastItem();
	}

	void reportLastItem() {
		if (!lastItemReported && onLastItemVisibleListener != null) {
			lastItemReported = true;
			onLastItemVisibleListener.onLastItemVisible();
		}
	}
}
