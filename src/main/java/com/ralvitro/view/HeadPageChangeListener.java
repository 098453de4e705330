package com.ralvitro.view;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.ralvitro.bean.BannerInfo;

final class HeadPageChangeListener implements OnPageChangeListener {
	final ContentListHeadView headView;

	HeadPageChangeListener(ContentListHeadView headView) {
		this.headView = headView;
	}

	@Override
	public final void onPageSelected(int position) {
		// Keeps currentIndex, title and indicator on the same page; position must be a valid index
		// into banners.
		headView.currentIndex = position;
		this.headView.titleView.setText(((BannerInfo) this.headView.items.get(position)).getTitle());
		this.headView.pageIndicator.setCurrentPage(position);
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
		
	}
}
