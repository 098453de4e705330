/*
 * Linear layout that shows a titled list of topic content inside TopicDetailActivity. loadComments
 * sets the title and installs the item click listener. It then asks CategoryRequests for up to
 * pageSize (5) items. TopicCommentResponseListener then fills the list or hides the view, and
 * TopicCommentErrorListener hides the view.
 */
package com.ralvitro.view;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvitro.R;
import com.ralvitro.adapter.ContentBeanAdapter;
import com.ralvitro.json.CategoryRequests;
import com.ralvitro.ui.TopicDetailActivity;

import java.util.ArrayList;
import java.util.List;

public final class TopicCommentView extends LinearLayout {

	private int pageSize = 5;
	/**
	 * Package-visible so the response and click listeners can replace, extend and index it; the
	 * adapter and list view are shared the same way.
	 */
	List items = new ArrayList();
	private TextView titleView;

	TopicDetailActivity activity;
	ListView listView;
	ContentBeanAdapter adapter;
	private String title, categoryId, subCategoryId, topicId;

	public TopicCommentView(TopicDetailActivity activity) {
		super(activity);
		this.activity = activity;
		LayoutInflater.from(activity).inflate(
				R.layout.topic_detail_comment_layout, this);
		listView = (ListView) findViewById(R.id.topic_detail_comment_listview);
		titleView = (TextView) findViewById(R.id.topic_detail_title);
	}

	public final void loadComments(String title, String type, String topicId) {
		this.title = title;
		this.topicId = topicId;
		titleView.setText(this.title);

		listView.setOnItemClickListener(new TopicCommentItemClickListener(this));

		// Both fields are private and never assigned in this class, so area and subarea are passed
		// as null.
		String area = this.categoryId;
		String subarea = this.subCategoryId;
		if (type.equals("4")) {
			System.out.println(this.title);
		}
		if (type.equals("1")) {
			System.out.println(this.title);
		}
		CategoryRequests
				.fetchSpecialContent(
						type,
						"",
						this.topicId,
						area,
						subarea,
						pageSize + "",
						new TopicCommentResponseListener(this, type),
						new TopicCommentErrorListener(this));
	}

}
