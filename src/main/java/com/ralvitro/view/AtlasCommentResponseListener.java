/*
 * Handles a successful comment load for AtlasRelativeCommentView. It parses the JSON array into
 * the view's item list and sets the load-more view by how many items came back. It then installs a
 * fresh ReviewAdapter and, when the view holds a comment of its own, puts that comment at the top.
 * Last, it resizes the list to fit its rows.
 */
package com.ralvitro.view;

import android.view.View;

import com.android.volley.Response;
import com.ralvitro.adapter.ReviewAdapter;
import com.ralvitro.json.JsonParser;

import org.json.JSONArray;

final class AtlasCommentResponseListener implements Response.Listener {
	final AtlasRelativeCommentView owner;

	AtlasCommentResponseListener(AtlasRelativeCommentView owner) {
		this.owner = owner;
	}

	public final void onResponse(Object obj) {
		JSONArray arr = (JSONArray) obj;
		owner.items = JsonParser.parseComments(arr);
		// With zero items the load-more view stays visible but empty and unclickable. With one to
		// four items it is hidden, and with five or more it is shown.
		if (owner.items.size() == 0) {
			owner.loadMoreView.setText("");
			owner.loadMoreView.setVisibility(View.VISIBLE);
			owner.loadMoreView.setClickable(false);
		} else if (owner.items.size() < 5) {
			owner.loadMoreView.setVisibility(View.GONE);
		} else {
			owner.loadMoreView.setVisibility(View.VISIBLE);
		}
		owner.adapter = new ReviewAdapter(owner.context,
				owner.items, "AtlasRelativeCommentView");

		owner.listView.setAdapter(owner.adapter);
		if (owner.comment != null) {
			if (owner.items.size() == 0) {
				owner.loadMoreView.setVisibility(View.GONE);
			}
			// The held comment goes to index 0. With 3 parsed items it becomes row 0 and the
			// parsed items become rows 1 to 3, so selection 1 is the first parsed row.
			owner.items.add(0, owner.comment);
			owner.adapter.notifyDataSetChanged();
			AtlasRelativeCommentView.setListViewHeightBasedOnChildren(owner.listView);
			owner.listView.setSelection(1);

		}
		owner.adapter.notifyDataSetChanged();
		AtlasRelativeCommentView.setListViewHeightBasedOnChildren(owner.listView);
	}
}
