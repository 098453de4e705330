/*
 * Linear layout showing a titled grid of topic pictures, with a more button for paging. bindData
 * stores the title, type and topic id and requests the first page with an empty flag. The more
 * button calls loadPictures again with flag "1" and a cursor made of the last item's time and id.
 * Each request hides the more view and asks for pageSize (4) items. The listeners fill the grid,
 * hide the view on error and open a tapped item.
 */
package com.ralvitro.view;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvitro.R;
import com.ralvitro.adapter.TopicAdapter;
import com.ralvitro.json.CategoryRequests;
import com.ralvitro.ui.TopicDetailActivity;

import java.util.ArrayList;
import java.util.List;

public final class TopicPictureGridView extends LinearLayout {

	private int pageSize = 4;
	List items = new ArrayList();
	private TextView titleView;
	private TextView moreView;

	TopicDetailActivity activity;
	GridView gridView;
	TopicAdapter adapter;
	private String title, topicId;
	/**
	 * Type and the paging cursor are read and written by MoreClickListener. lastTime and
	 * lastItemId stay null until a page has loaded and the button is tapped.
	 */
	String type, lastTime, lastItemId;

	public TopicPictureGridView(TopicDetailActivity activity) {
		super(activity);
		this.activity = activity;
		LayoutInflater.from(activity).inflate(
				R.layout.topic_detail_picture_layout, this);
		gridView = (GridView) findViewById(R.id.topic_detail_gridview);
		titleView = (TextView) findViewById(R.id.topic_detail_title);
		moreView = (TextView) findViewById(R.id.topic_detail_picture_more);
		moreView.setOnClickListener(new MoreClickListener(this));
		gridView.setOnItemClickListener(new TujiItemClickListener(
				TopicPictureGridView.this));
	}

	final void loadPictures(String type, String flag, String time,
			String itemId) {
		moreView.setVisibility(View.GONE);
		// time and itemId fill the request's cursor positions; on the first load bindData passes
		// the cursor while it is still null.
		CategoryRequests.fetchSpecialContent(type, flag, topicId, time,
				itemId, pageSize + "", new TopicPictureResponseListener(this),
				new TopicPictureErrorListener(this));

	}

	public final void bindData(String title, String type, String topicId) {
		this.title = title;
		this.type = type;
		this.topicId = topicId;
		titleView.setText(this.title);
		loadPictures(this.type, "", lastTime, lastItemId);
	}

}
