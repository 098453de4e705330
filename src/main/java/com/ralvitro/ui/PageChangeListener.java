/*
 * Keeps the image pager's controls in step with the selected page: it records currentIndex and
 * shows the page number and caption for image pages. For the page after the last image, it hides
 * the top bar and menu and shows the share text instead.
 */
package com.ralvitro.ui;

import android.view.View;

import com.ralvitro.R;

final class PageChangeListener implements android.support.v4.view.ViewPager.OnPageChangeListener {
	final ImagePagerActivity activity;

	PageChangeListener(ImagePagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageSelected(int pageIndex) {

		// A gone top bar means the previous page was the trailing one, so the image-page controls
		// are restored first.
		if (activity.findViewById(R.id.top_bar).getVisibility() == View.GONE) {
			activity.menuButton.setVisibility(View.VISIBLE);
			activity.commentCountView.setVisibility(View.VISIBLE);

			activity.findViewById(R.id.top_bar).setVisibility(View.VISIBLE);
			activity.backButton.setVisibility(View.VISIBLE);

			activity.topBar.findViewById(R.id.share_txt).setVisibility(View.GONE);
			activity.shareTextView.setVisibility(View.GONE);
		}

		activity.currentIndex = pageIndex;

		// 如果是最后一页，不显示内容
		if (pageIndex + 1 <= activity.imageUrls.length) {

			// e.g. with 5 image URLs, pages 0-4 show numbers 1-5 and page 5 takes the else branch.
			activity.pageIndexView.setText(String.valueOf(pageIndex + 1));
			// Non-empty imageSections take priority over imageInfos; a null or blank info gets a
			// fixed fallback caption.
			if (activity.imageSections != null && activity.imageSections.length > 0)
				activity.descriptionView.setText(activity.imageSections[pageIndex]);
			else if (activity.imageInfos[pageIndex] == null
					|| activity.imageInfos[pageIndex].trim().equals("")) {
				activity.descriptionView
						.setText("\u6682\u65f6\u8fd8\u6ca1\u6709\u5bf9\u8be5\u56fe\u7247\u7684\u8be6\u7ec6\u4fe1\u606f\u7684\u4ecb\u7ecd");
			} else {
				activity.descriptionView
						.setText(activity.imageInfos[pageIndex]);
			}
		} else {
			activity.findViewById(R.id.top_bar).setVisibility(View.GONE);
			activity.menuButton.setVisibility(View.GONE);
			activity.shareTextView.setVisibility(View.VISIBLE);
			activity.topBar.findViewById(R.id.share_txt).setVisibility(View.VISIBLE);
			activity.commentCountView.setVisibility(View.GONE);
			activity.backButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public final void onPageScrollStateChanged(int state) {
	}
}
