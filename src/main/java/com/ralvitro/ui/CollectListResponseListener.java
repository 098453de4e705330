/*
 * Handles the collection list response. Responses whose JSON text is shorter than 8 characters,
 * such as "[]", count as empty and only show a toast. Otherwise the parsed items are put at the
 * front of the existing list, or become the list if none exists. The adapter is created on first
 * use and then notified. The pull-to-refresh animation is ended in both cases.
 */
package com.ralvitro.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.ralvitro.R;
import com.ralvitro.adapter.CollectAdapter;
import com.ralvitro.bean.ItemListBean;
import com.ralvitro.json.JsonParser;
import com.ralvitro.util.CommonUtils;

import org.json.JSONArray;

final class CollectListResponseListener implements Response.Listener {
	final UserCollectListActivity activity;

	CollectListResponseListener(UserCollectListActivity userCollectListActivity) {
		activity = userCollectListActivity;
	}

	public final void onResponse(Object response) {
		JSONArray jsonArray = (JSONArray) response;
		CommonUtils.dismissLoadingDialog();
		// Compares the length of the serialized array, not its element count.
		if (jsonArray.toString().length() < 8) {
			Toast.makeText(activity.context, activity.getResources().getString(R.string.no_collect_content), Toast.LENGTH_SHORT).show();
		} else {
			ItemListBean listBean = JsonParser.parseGallery(jsonArray);
			if (jsonArray.toString().length() >= 6) {
				if (activity.collectList != null && activity.collectList.getItems() != null) {
					// Inserting at index 0 puts new items above those already shown.
					activity.collectList.getItems().addAll(0, listBean.getItems());
				} else {
					activity.collectList = listBean;
				}
				if (activity.adapter == null) {
					activity.adapter = new CollectAdapter(activity.context, activity.collectList);
					activity.listView.setAdapter(activity.adapter);
				}
				activity.adapter.notifyDataSetChanged();
			}
		}
		// Runs on every path, so the refresh header never stays stuck.
		activity.pullRefreshList.onRefreshComplete();
	}
}
