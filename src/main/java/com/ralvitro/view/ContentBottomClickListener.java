/*
 * Dispatches clicks on the four bottom-bar layouts of ContentBottomView. Each case first dismisses
 * any open popups, then performs its action and marks its own button selected. The comment, share
 * and more cases also make the toolbar visible. Ids not listed are ignored.
 */
package com.ralvitro.view;

import android.view.View;

import com.ralvitro.R;
import com.ralvitro.ui.ContentDetailActivity;

final class ContentBottomClickListener implements View.OnClickListener {
	final ContentBottomView owner;

	ContentBottomClickListener(ContentBottomView owner) {
		this.owner = owner;
	}

	public final void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.bottom_favorite_layout:
			// This case finishes the hosting activity, so the context must be a
			// ContentDetailActivity. It still marks the favorite button and leaves the toolbar
			// unchanged.
			ContentBottomView.dismissPopups(owner);
			((ContentDetailActivity) (owner.context)).finish();
			ContentBottomView.selectView(owner,
					owner.favoriteButton);
			break;

		case R.id.bottom_comment_layout:
			ContentBottomView.dismissPopups(owner);
			ContentBottomView.showReviewPopup(owner);
			ContentBottomView.selectView(owner,
					owner.commentButton);
			owner.setToolbarVisibility(View.VISIBLE);
			break;

		case R.id.bottom_share_layout:
			ContentBottomView.dismissPopups(owner);
			ContentBottomView.share(owner);
			ContentBottomView.selectView(owner,
					owner.shareButton);
			owner.setToolbarVisibility(View.VISIBLE);
			break;

		case R.id.bottom_more_layout:
			ContentBottomView.dismissPopups(owner);
			ContentBottomView.showSettingPopup(owner);
			ContentBottomView.selectView(owner,
					owner.moreButton);
			owner.setToolbarVisibility(View.VISIBLE);
			break;

		default:
			break;
		}
	}
}
