/*
 * Opens ContentDetailActivity for the tapped row of TopicCommentView, passing that item's id as
 * the "id" extra.
 */
package com.ralvitro.view;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.ralvitro.bean.ContentBean;
import com.ralvitro.ui.ContentDetailActivity;

final class TopicCommentItemClickListener implements AdapterView.OnItemClickListener {
	final TopicCommentView owner;

	TopicCommentItemClickListener(TopicCommentView owner) {
		this.owner = owner;
	}

	public final void onItemClick(AdapterView parent, View view, int position,
			long id) {
		// Taps are ignored while the list is null or empty. Items must be ContentBean objects, and
		// position indexes owner.items directly.
		if (owner.items != null && owner.items.size() > 0) {
			Intent intent = new Intent(owner.activity,
					ContentDetailActivity.class);
			intent.putExtra("id", ((ContentBean) owner.items.get(position)).getId());
			owner.activity.startActivity(intent);
		}

	}
}
