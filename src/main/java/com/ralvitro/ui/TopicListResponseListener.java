/*
 * Handles topic list responses in two modes. Mode "2" is a refresh whose new topics are put at the
 * front of the list; any other mode is a load-more page appended at the end. Before either branch
 * runs, a response whose JSON text is longer than eight characters is parsed and its topics are
 * saved in ArticleCacheDb. A response shorter than that is treated as carrying no data.
 */
package com.ralvitro.ui;

import android.view.View;

import com.android.volley.Response;

import org.json.JSONArray;

import com.ralvitro.R;
import com.ralvitro.adapter.GoodsAdapter;
import com.ralvitro.bean.ItemListHolder;
import com.ralvitro.cache2.ArticleCacheDb;
import com.ralvitro.json.JsonParser;
import com.ralvitro.util.TextFadeAnimator;

final class TopicListResponseListener implements Response.Listener<JSONArray> {

	private final String mode;
	final TopicListActiviy activity;
	TopicListResponseListener(TopicListActiviy activity, String mode)
	{
		this.activity = activity;
		this.mode = mode;
	}
	public final void onResponse(JSONArray response) {
		activity.activity.removeDialog(0);
		ItemListHolder topics = null;
		
		if (response.toString().length() > 8) 
		{
			topics = JsonParser.parseLinkList(response);
			ArticleCacheDb.getInstance(activity.activity).saveTopics(topics);
		}
			
		if (mode.equals("2")) 
		{
			if (response.toString().length() < 8) {
				activity.emptyView.setText(activity.getString(R.string.no_more_theme));
				TextFadeAnimator.fadeInAndOut(activity.emptyView);
			} else {
				if (activity.topicList != null && activity.topicList.getItems() != null) {
					// Inserting at index 0 places the refreshed topics above those already shown.
					activity.topicList.getItems().addAll(0, topics.getItems());
				} else {
					activity.topicList = topics;
				}
				// The adapter is created and attached only on the first refresh that brings data;
				// later refreshes just notify it.
				if (activity.topicAdapter == null) {
					activity.topicAdapter = new GoodsAdapter(activity, activity.topicList);
					activity.listView.setAdapter(activity.topicAdapter);
				}
				activity.topicAdapter.notifyDataSetChanged();
			}
			// When the list holds fewer than ten topics in total, the footer is hidden.
			if (activity.topicList.getItems().size()<10) 
			{
				activity.footerView.setVisibility(View.INVISIBLE);
			}
			activity.pullRefreshList.onRefreshComplete();
		} 
		else 
		{
		
			if (response.toString().length() > 8) 
			{
				activity.topicList.getItems().addAll( topics.getItems());
				activity.topicAdapter.notifyDataSetChanged();
				// After the new page is appended and the adapter notified, the activity is told
				// that more data loaded.
				TopicListActiviy.onMoreDataLoaded(activity);
			} 
			else 
			{
				TopicListActiviy.onNoMoreData(activity);
			}
				
		}
	}

}
