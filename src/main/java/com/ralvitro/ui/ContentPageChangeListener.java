/*
 * Follows paging in ContentDetailActivity. Page selection keeps the activity's current bean, the
 * bottom bar and the selected index in step, and shows the loading dialog while the new page's
 * middle view is still loading. Scroll states are appended as digits to the activity's
 * scrollStates string. A drag that ends without settling while the first page is shown closes the
 * screen.
 */
package com.ralvitro.ui;

import com.ralvitro.bean.ContentBean;
import com.ralvitro.view.ContentMiddleView;

final class ContentPageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
	final ContentDetailActivity activity;

	ContentPageChangeListener(ContentDetailActivity contentDetailActivity) {
		activity = contentDetailActivity;
	}

	// Collects successive scroll states; the sequence "10" on the first page closes the screen
	public final void onPageScrollStateChanged(int state) {
		activity.scrollStates += state;
		// ViewPager states are 0 idle, 1 dragging and 2 settling. So "10" means a drag released
		// without moving pages, which here is an attempt to scroll before the first page.
		if (activity.selectedPage == 0 && activity.scrollStates.equals("10")) {
			activity.finish();
			activity.scrollStates = "";
		}
		// Each listed sequence is a finished gesture, so the string is cleared before the next
		// one, e.g. drag, settle, idle gives "120".
		if (activity.scrollStates.equals("10") || activity.scrollStates.equals("120") || activity.scrollStates.equals("121") || activity.scrollStates.equals("20") || activity.scrollStates.equals("21")) {
			activity.scrollStates = "";
		}
	}

	public final void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	// Called with the index of the newly shown page
	public final void onPageSelected(int position) {
		activity.contentBean = (ContentBean) activity.beans.get(position);
		activity.bottomView.bindBean(activity.contentBean);
		activity.selectedPage = position;
		// The cached view is looked up by the new bean, so every page's bean must already have an
		// entry in viewCache.
		if (!((ContentMiddleView) activity.pagerAdapter.viewCache.get(activity.contentBean)).isLoaded() && !activity.loadingDialog.isShowing()) {
			activity.loadingDialog.show();
		}
	}
}
