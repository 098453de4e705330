/*
 * Handles the topic detail response. It parses the response into an ItemListHolder, copies the
 * share fields from its first item and shows the topic header. It then makes the content visible
 * and removes dialog 0.
 */
package com.ralvitro.ui;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;

import com.ralvitro.bean.ColumnBean;
import com.ralvitro.bean.ItemListHolder;
import com.ralvitro.json.JsonParser;

final class TopicDetailResponseListener implements Response.Listener<JSONArray>{
	final TopicDetailActivity activity;
	TopicDetailResponseListener(TopicDetailActivity activity)
	{
		this.activity = activity;
	}
	
	public final void onResponse(JSONArray response) {
		ItemListHolder holder = JsonParser.parseImageLinks(response);
		// The first item must exist. The share image comes from its url, the share text from its
		// thumb value, the share link from its author value and the title from its title.
		activity.shareImageUrl=((ColumnBean) holder.getItems().get(0)).getUrl();
		activity.shareText= ((ColumnBean) holder.getItems().get(0)).getThumb();
		activity.shareUrl=((ColumnBean) holder.getItems().get(0)).getAuthor();
		activity.shareTitle=((ColumnBean) holder.getItems().get(0)).getTitle();
		TopicDetailActivity.showTopicHeader(activity, holder);
		activity.scrollView.setVisibility(View.VISIBLE);
		activity.removeDialog(0);
		
	}

}
