/*
 * When the more view is tapped, loads the next page of pictures for TopicPictureGridView.
 */
package com.ralvitro.view;

import android.view.View;

import com.ralvitro.bean.PictureList;

final class MoreClickListener implements View.OnClickListener {
	final TopicPictureGridView owner;

	MoreClickListener(TopicPictureGridView owner) {
		this.owner = owner;
	}

	public final void onClick(View view) {
		// Continue after the last loaded item
		if (owner.items.size() > 0) {
			// The last item's input time and id become the paging cursor. With no items the
			// previous cursor is reused, and flag "1" marks a follow-up page.
			owner.lastTime = ((PictureList) owner.items.get(owner.items.size() - 1))
					.getInputtime();
			owner.lastItemId = ((PictureList) owner.items
					.get(owner.items.size() - 1)).getId();
		}
		owner.loadPictures(owner.type, "1", owner.lastTime,
				owner.lastItemId);
	}
}
