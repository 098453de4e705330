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
		activity.pendingId += state;
		if (activity.pageCount == 0 && activity.pendingId.equals("10")) {
			activity.finish();
			activity.pendingId = "";
		}
		if (activity.pendingId.equals("10") || activity.pendingId.equals("120") || activity.pendingId.equals("121") || activity.pendingId.equals("20") || activity.pendingId.equals("21")) {
			activity.pendingId = "";
		}
	}

	public final void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	// Called with the index of the newly shown page
	public final void onPageSelected(int position) {
		activity.contentBean = (ContentBean) activity.beans.get(position);
		activity.bottomView.bindBean(activity.contentBean);
		activity.pageCount = position;
		if (!((ContentMiddleView) activity.pagerAdapter.viewCache.get(activity.contentBean)).isLoaded() && !activity.loadingDialog.isShowing()) {
			activity.loadingDialog.show();
		}
	}
}
