/*
 * Handles a page of topic pictures for TopicPictureGridView. A reply whose JSON text is shorter
 * than eight characters hides the view. Otherwise the parsed articles replace an empty list or are
 * appended to it. The first page creates a TopicAdapter for the grid. Later pages pass the list to
 * the adapter and set the grid height from measured items, one height per two-item row.
 */
package com.ralvitro.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;

import com.android.volley.Response;
import com.ralvitro.adapter.TopicAdapter;
import com.ralvitro.json.JsonParser;

import java.util.List;

import org.json.JSONArray;

final class TopicPictureResponseListener implements Response.Listener {
	final TopicPictureGridView owner;

	TopicPictureResponseListener(TopicPictureGridView owner) {
		this.owner = owner;
	}

	@Override
	public final void onResponse(Object response) {
		JSONArray arr = (JSONArray) response;
		if (arr.toString().length() < 8) {
			owner.setVisibility(View.GONE);
		} else {
			List pictures = JsonParser.parseArticles(arr);

			if (pictures != null && pictures.size() > 0) {

				if (owner.items.size() <= 0) {
					// The first page's list object itself becomes owner.items, so later pages are
					// appended to it.
					owner.items = pictures;
				} else {
					owner.items.addAll(pictures);

				}

				if (owner.adapter == null) {
					owner.adapter = new TopicAdapter(owner.activity,
							owner.items);
					owner.gridView.setAdapter(owner.adapter);
				} else {
					owner.adapter.setItems(owner.items);
					// Resize the two-column grid so that every row is shown
					ListAdapter listAdapter = owner.gridView.getAdapter();
					if (listAdapter == null) {
						// Returning early skips resizing when the grid has no adapter attached.
						return;
					} else {
						int totalHeight = 0;
						int position = 0;
						int count = listAdapter.getCount();
						// Height is added at every second item, plus once more for a lone last
						// item. For 5 items of 100, heights are added at items 2, 4 and 5, giving
						// 300.
						while (position < count) {
							View view = listAdapter.getView(position, null, owner.gridView);
							view.measure(0, 0);
							if ((position + 1) % 2 == 0) {
								totalHeight += view.getMeasuredHeight();
							}
							if (position + 1 == count && (position + 1) % 2 != 0) {
								totalHeight += view.getMeasuredHeight();
							}
							++position;
						}
						ViewGroup.LayoutParams layoutParams = owner.gridView.getLayoutParams();
						layoutParams.height = totalHeight;

						owner.gridView.setLayoutParams(layoutParams);

					}
				}

			}
		}

	}
}
