/*
 * Handles a like or hate tap on ContentLikeAndHateView and allows one vote per view. If neither
 * flag is set, the tapped grid's icon switches to its pressed drawable and its count shows one
 * more than the stored value. Feedback of this listener's type is then sent and the matching flag
 * is set. Any later tap only shows a centered toast saying which vote was already made.
 */
package com.ralvitro.view;

import android.graphics.Color;
import android.view.View;

import com.ralvitro.R;
import com.ralvitro.ui.ContentDetailActivity;
import com.ralvitro.util.CommonUtils;

final class LikeHateClickListener implements View.OnClickListener {
	final ContentLikeAndHateView owner;
	private String type;

	public LikeHateClickListener(ContentLikeAndHateView owner, String type) {
		this.owner = owner;
		this.type = type;
	}

	public final void onClick(View v) {
		if (!this.owner.liked && !this.owner.hated) {
			int id = v.getId();
			int count;
			switch (id) {
			case R.id.number_grid:
				owner.likeIcon.setBackgroundResource(R.drawable.icon_like_pre);
				// The like count comes from the bean's username and the hate count from copyfrom.
				// Each must parse as an integer, so "12" shows 13; otherwise parseInt throws.
				count = 1 + Integer.parseInt(owner.contentBean.getUsername());
				if (owner.likeCountView != null) {
					owner.likeCountView.setText(String.valueOf(count));
					owner.likeCountView.setTextColor(Color.rgb(0, 0, 0));
				}
				ContentLikeAndHateView.sendFeedback(owner, type);
				ContentLikeAndHateView.markLiked(owner);
				break;
			case R.id.unnumber_grid:
				owner.hateIcon.setBackgroundResource(R.drawable.icon_hate_pre);
				int count1 = Integer.parseInt(owner.contentBean.getCopyfrom()) + 1;
				if (owner.hateCountView != null) {
					owner.hateCountView.setText(String.valueOf(count1));
					owner.hateCountView.setTextColor(Color.rgb(0, 0, 0));
				}
				ContentLikeAndHateView.sendFeedback(owner, type);
				ContentLikeAndHateView.markHated(owner);
				break;
			default:
				break;
			}
		} else if (owner.liked) {
			// The toasts cast the context to ContentDetailActivity, so the view must live in one.
			CommonUtils.showCenterToast((ContentDetailActivity) owner.context,
					owner.context.getString(R.string.has_been_liked));
		} else if (owner.hated) {
			CommonUtils.showCenterToast((ContentDetailActivity) owner.context,
					owner.context.getString(R.string.has_been_hated));
		}
	}

}
