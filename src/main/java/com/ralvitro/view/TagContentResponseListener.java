/*
 * Merges a gallery response into the view's contentList. It creates the adapter on the first
 * response and refreshes it afterwards, caches non-empty results in ArticleCacheDb, and then
 * resets the footer to its normal load-more state and closes the refresh animation and dialog 0.
 */
package com.ralvitro.view;

import com.android.volley.Response;
import com.ralvitro.R;
import com.ralvitro.adapter.ContentListAdapter;
import com.ralvitro.bean.ItemListBean;
import com.ralvitro.cache2.ArticleCacheDb;
import com.ralvitro.json.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/** 文章列表响应：type "2" 刷新（新内容放在前面），"1" 加载下一页 */
final class TagContentResponseListener implements Response.Listener<JSONArray> {
	final TagContentListItemView view;
	private final String type;

	TagContentResponseListener(TagContentListItemView view, String type) {
		this.view = view;
		this.type = type;
	}

	public final void onResponse(JSONArray response) {
		ItemListBean result = JsonParser.parseGallery(response);
		List items = result.getItems();
		// contentList and its item list are created if missing, so the merges below never see
		// null.
		if (view.contentList == null) {
			view.contentList = new ItemListBean();
		}
		if (view.contentList.getItems() == null) {
			view.contentList.setItems(new ArrayList());
		}
		// Type "2" puts new items at the front; any other type appends them.
		if ("2".equals(type)) {
			view.contentList.getItems().addAll(0, items);
		} else {
			view.contentList.getItems().addAll(items);
		}
		if (view.adapter == null) {
			view.adapter = new ContentListAdapter(view.context, view.contentList, view.contentInfo);
			view.listView.setAdapter(view.adapter);
		} else {
			view.adapter.notifyDataSetChanged();
		}
		// Only a non-empty result is saved, keyed by the channel's source and url.
		if (items.size() > 0) {
			ArticleCacheDb.getInstance(view.context).saveArticles(result,
					view.contentInfo.getSource(), view.contentInfo.getUrl());
		}
		// footerBusy is cleared so the next page can be requested. The footer click becomes a
		// no-op, replacing any retry listener set after an earlier failure.
		view.footerBusy = false;
		view.footerView.setText(view.context.getString(R.string.load_more_text));
		view.footerView.setOnClickListener(new EmptyClickListener(view));
		view.pullToRefreshList.onRefreshComplete();
		view.mainActivity.tryDismissDialog(0);
	}
}
