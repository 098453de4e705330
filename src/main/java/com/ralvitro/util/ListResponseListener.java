package com.ralvitro.util;

import android.content.Context;

import com.android.volley.Response;
import com.ralvitro.bean.NewsItem;
import com.ralvitro.bean.SubjectBean;
import com.ralvitro.cache2.TagDatabase;
import com.ralvitro.json.JsonParser;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * Saves the categories of a first start and lets the splash go on. The channels the app knows are
 * shown as tabs (state "0"); the others wait in the channel grid.
 */
final class ListResponseListener implements Response.Listener<JSONArray> {
	final WelcomeChecker checker;
	private final Context context;

	ListResponseListener(WelcomeChecker checker, Context context) {
		this.checker = checker;
		this.context = context;
	}

	@Override
	public final void onResponse(JSONArray response) {
		List categories = JsonParser.parseCategories(response);
		List channels = new ArrayList();
		for (Object category : categories) {
			List items = ((SubjectBean) category).getItems();
			if (items != null) {
				for (Object item : items) {
					if (WelcomeChecker.isKnownCategory((NewsItem) item)) {
						((NewsItem) item).setPubdate("0");
					}
					channels.add(item);
				}
			}
		}
		TagDatabase.getInstance(context);
		TagDatabase.saveParentTags(categories);
		TagDatabase.saveChildTags(channels, "0");
		if (checker.callback != null) {
			checker.callback.onResult("OK");
		}
	}
}
