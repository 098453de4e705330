/*
 * Handles taps on the collection list, whose row positions are one more than item indexes, so
 * position 0 is ignored and position - 1 picks the ContentBean. In edit mode a tap flips the
 * item's checked state and its icon and adjusts the shared selectedCount. The edit button is then
 * reset from a scan of all items, and the count text is refreshed. Outside edit mode the tap opens
 * the item: the Boolean tag on the row's type icon chooses between the gallery screen (given id
 * and url) and the detail screen (given only id).
 */
package com.ralvitro.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import com.ralvitro.R;
import com.ralvitro.bean.ContentBean;

final class CollectItemClickListener implements AdapterView.OnItemClickListener {
	final UserCollectListActivity activity;

	CollectItemClickListener(UserCollectListActivity userCollectListActivity) {
		activity = userCollectListActivity;
	}

	public final void onItemClick(AdapterView parent, View convertView, int position, long id) {
		// Guards against a missing or empty list and the offset row, so position - 1 is never
		// negative.
		if (activity.collectList != null && activity.collectList.getItems() != null && activity.collectList.getItems().size() > 0 && position > 0) {
			if (UserCollectListActivity.editMode) {
				ImageView imageView = (ImageView) convertView.findViewById(R.id.tv_thumb);
				if (!((ContentBean) activity.collectList.getItems().get(position - 1)).isChecked()) {
					imageView.setImageResource(R.drawable.item_selected);
					((ContentBean) activity.collectList.getItems().get(position - 1)).setChecked(true);
					// selectedCount is static, so it is shared by every instance of the activity
					// and must stay in step with the checked flags.
					UserCollectListActivity.selectedCount = UserCollectListActivity.selectedCount + 1;
				} else {
					imageView.setImageResource(R.drawable.item_unselected);
					((ContentBean) activity.collectList.getItems().get(position - 1)).setChecked(false);
					UserCollectListActivity.selectedCount = UserCollectListActivity.selectedCount - 1;
				}
				// Starts from the all-checked state (tag "2") and switches to tag "1" at the first
				// unchecked item. Example: 3 items with 2 checked end with tag "1".
				activity.editButton.setImageResource(R.drawable.select_all);
				activity.editButton.setTag("2");
				int count = 0;
				while (count < activity.collectList.getItems().size()) {
					if (!((ContentBean) activity.collectList.getItems().get(count)).isChecked()) {
						activity.editButton.setImageResource(R.drawable.select_cancel);
						activity.editButton.setTag("1");
						break;
					}
					count = count + 1;
				}
				activity.updateCountText();
				// Returns so an edit-mode tap never opens the item.
				return;
			}
			ImageView typeView = (ImageView) convertView.findViewById(R.id.item_ico_image);
			// Unboxing assumes the adapter stored a Boolean tag on this icon; a missing tag would
			// throw here.
			boolean isGallery = (Boolean) typeView.getTag();
			if (isGallery) {
				Intent intent = new Intent(activity.context, TujiActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("id", ((ContentBean) activity.collectList.getItems().get(position - 1)).getId());
				bundle.putString("url", ((ContentBean) activity.collectList.getItems().get(position - 1)).getUrl());
				intent.putExtras(bundle);
				activity.context.startActivity(intent);
			} else {
				Intent intent = new Intent(activity.context, ContentDetailActivity.class);
				intent.putExtra("id", ((ContentBean) activity.collectList.getItems().get(position - 1)).getId());
				activity.context.startActivity(intent);
			}
		}
	}
}
