/*
 * Opens TujiActivity for the tapped grid item of TopicPictureGridView, passing that item's id in a
 * bundle under "id".
 */
package com.ralvitro.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.ralvitro.bean.PictureList;
import com.ralvitro.ui.TujiActivity;

final class TujiItemClickListener implements AdapterView.OnItemClickListener {
	final TopicPictureGridView owner;

	TujiItemClickListener(TopicPictureGridView owner) {
		this.owner = owner;
	}

	public final void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Taps are ignored while the list is empty. Items must be PictureList objects, and
		// position indexes owner.items directly.
		if (owner.items.size() > 0) {
			Intent intent = new Intent(owner.activity, TujiActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("id", ((PictureList) owner.items.get(position)).getId());
			intent.putExtras(bundle);
			owner.activity.startActivity(intent);
		}
	}
}
