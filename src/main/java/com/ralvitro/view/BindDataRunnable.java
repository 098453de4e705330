/*
 * Fills a TagContentListItemView's list: a null or empty cache becomes a fresh empty ItemListBean,
 * so the adapter never gets a null list, and then loadContent() asks the server for new items.
 */
package com.ralvitro.view;

import com.ralvitro.adapter.ContentListAdapter;
import com.ralvitro.bean.ItemListBean;

import java.util.ArrayList;

/** 先显示缓存的文章列表，再向服务器请求最新内容 */
final class BindDataRunnable implements Runnable {
	final TagContentListItemView view;
	private final ItemListBean cached;

	BindDataRunnable(TagContentListItemView view, ItemListBean cached) {
		this.view = view;
		this.cached = cached;
	}

	public final void run() {
		if (cached == null || cached.getItems() == null || cached.getItems().size() == 0) {
			view.contentList = new ItemListBean();
			view.contentList.setItems(new ArrayList());
		} else {
			view.contentList = cached;
		}
		// A new adapter is built on every run and replaces whatever adapter the list view held
		// before.
		view.adapter = new ContentListAdapter(view.context, view.contentList, view.contentInfo);
		view.listView.setAdapter(view.adapter);
		view.loadContent();
	}
}
