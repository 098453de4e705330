package com.ralvitro.view;

import android.support.v4.view.ViewPager.OnPageChangeListener;

import com.ralvitro.bean.BannerInfo;

final class HeadPageChangeListener implements OnPageChangeListener {
	final ContentListHeadView headView;

	HeadPageChangeListener(ContentListHeadView headView) {
		this.headView = headView;
	}

	@Override
	public final void onPageSelected(int paramInt) {
		// Keeps currentIndex, title and indicator on the same page; paramInt must be a valid index
		// into banners.
		headView.currentIndex = paramInt;
		this.headView.titleView.setText(((BannerInfo) this.headView.items.get(paramInt)).getTitle());
		this.headView.pageIndicator.setCurrentPage(paramInt);
	}

	@Override
	public final void onPageScrolled(int arg1, float arg2, int arg3) {
		
	}

	@Override
	public final void onPageScrollStateChanged(int arg1) {
		
	}
}
