// Stand-in for Handmark's PullToRefresh library (com.handmark.pulltorefresh.library.PullToRefreshBase),
// which no served package has: a vertical layout with a header line over the refreshable view. Pulling
// the view down from its top past the threshold, or setRefreshing, starts a refresh and calls the
// OnRefreshListener; onRefreshComplete ends it.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

	public interface OnRefreshListener<V extends View> {
		void onRefresh(PullToRefreshBase<V> refreshView);
	}

	public interface OnLastItemVisibleListener {
		void onLastItemVisible();
	}

	/**
	 * The header is a single TextView with a text label, where the library uses a loading layout
	 * with indicator images.
	 */
	final TextView header;
	final T refreshableView;
	final int threshold;
	OnRefreshListener<T> onRefreshListener;
	boolean pullToRefreshEnabled = true;
	boolean refreshing;
	String updatedTime;
	float downY = -1;
	boolean pulling;

	public PullToRefreshBase(Context context) {
		this(context, null);
	}

	public PullToRefreshBase(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(VERTICAL);
		// The attributes go only to LinearLayout; no pull mode is read, so only pulling down from
		// the top refreshes.
		threshold = (int) (64 * getResources().getDisplayMetrics().density);
		header = new TextView(context);
		header.setGravity(Gravity.CENTER);
		header.setVisibility(GONE);
		addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, threshold));
		refreshableView = createRefreshableView(context, attrs);
		addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	protected abstract T createRefreshableView(Context context, AttributeSet attrs);

	public final T getRefreshableView() {
		return refreshableView;
	}

	public final void setOnRefreshListener(OnRefreshListener<T> listener) {
		onRefreshListener = listener;
	}

	public final void setPullToRefreshEnabled(boolean enable) {
		pullToRefreshEnabled = enable;
	}

	public final boolean isPullToRefreshEnabled() {
		return pullToRefreshEnabled;
	}

	public final boolean isRefreshing() {
		return refreshing;
	}

	/** Starts a refresh (showing the header when doScroll) and calls the refresh listener. */
	public final void setRefreshing(boolean doScroll) {
		if (refreshing)
			return;
		refreshing = true;
		showHeader(doScroll ? threshold : 0, "正在刷新…");
		if (onRefreshListener != null)
			onRefreshListener.onRefresh(this);
	}

	/**
	 * Hides the header at once, where the library scrolls it back out of view.
	 */
	public final void onRefreshComplete() {
		refreshing = false;
		showHeader(0, null);
	}

	/** The "last updated" text shown under the header label. */
	public final void setUpdatedTime(String time) {
		updatedTime = time;
	}

	void showHeader(int height, String label) {
		header.setVisibility(height > 0 ? VISIBLE : GONE);
		if (height > 0) {
			header.getLayoutParams().height = height;
			header.setText(updatedTime == null ? label : label + "\n" + updatedTime);
			header.requestLayout();
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (!pullToRefreshEnabled || refreshing)
			return false;
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downY = refreshableView.canScrollVertically(-1) ? -1 : event.getY();
		} else if (event.getAction() == MotionEvent.ACTION_MOVE && downY >= 0
				&& event.getY() - downY > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
			pulling = true;
		}
		return pulling;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (!pulling)
			return super.onTouchEvent(event);
		int distance = (int) Math.max(0, (event.getY() - downY) / 2);
		switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				showHeader(distance, distance >= threshold ? "松开刷新" : "下拉刷新");
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				pulling = false;
				downY = -1;
				showHeader(0, null);
				if (distance >= threshold && event.getAction() == MotionEvent.ACTION_UP)
					setRefreshing(true);
				break;
		}
		return true;
	}
}
