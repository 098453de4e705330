/*
 * Handles topic content for TopicCommentView. A reply whose JSON text is shorter than six
 * characters hides the view. Otherwise the parsed items replace an empty list or are appended to
 * it. The first batch creates a ContentBeanAdapter on the ListView. Later batches pass the list to
 * the adapter and set the ListView height to the sum of its row heights plus dividers.
 */
package com.ralvitro.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.android.volley.Response;
import com.ralvitro.adapter.ContentBeanAdapter;
import com.ralvitro.bean.ItemListBean;
import com.ralvitro.json.JsonParser;

import org.json.JSONArray;

final class TopicCommentResponseListener implements Response.Listener {
	final TopicCommentView owner;
	private final String type;

	TopicCommentResponseListener(TopicCommentView owner, String type) {
		this.owner = owner;
		this.type = type;
	}

	@Override
	public final void onResponse(Object response) {
		JSONArray arr = (JSONArray) response;
		// An empty reply such as "[]" has 2 characters and lands here; null or empty parse results
		// are ignored below.
		if (arr.toString().length() < 6) {
			owner.setVisibility(View.GONE);
		} else {
			ItemListBean itemList = JsonParser.parseGallery(arr);

			if (itemList != null && itemList.getItems().size() > 0) {
				// On the first batch the parsed list object itself becomes owner.items, so later
				// addAll calls grow that same list.
				if (owner.items.size() <= 0) {
					owner.items = itemList.getItems();
				} else {
					owner.items.addAll(itemList.getItems());
				}

				if (owner.adapter == null) {
					owner.adapter = new ContentBeanAdapter(owner.activity,
							owner.items, type);
					owner.listView.setAdapter(owner.adapter);
				} else {
					owner.adapter.setItems(owner.items);
					// Resize the list so that every row is shown
					ListAdapter listAdapter = owner.listView.getAdapter();
					if (listAdapter != null) {
						int totalHeight = 0;
						int position = 0;
						int count = listAdapter.getCount();
						while (position < count) {
							// Each row is built and measured unconstrained (spec 0). Dividers add
							// one fewer than the row count, so 3 rows of 40 with 2-pixel dividers
							// give 124.
							View view = listAdapter.getView(position, null, owner.listView);
							view.measure(0, 0);
							totalHeight += view.getMeasuredHeight();
							++position;
						}
						ViewGroup.LayoutParams layoutParams = owner.listView.getLayoutParams();
						layoutParams.height = totalHeight + owner.listView.getDividerHeight()
								* (listAdapter.getCount() - 1);
						owner.listView.setLayoutParams(layoutParams);
					}
				}

				owner.adapter.notifyDataSetChanged();

			}

		}
	}
}
