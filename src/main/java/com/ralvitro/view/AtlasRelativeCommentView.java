/*
 * Comment list panel. The first addComment call builds the list, the adapter and the load-more
 * footer, and starts a fetch of comments for the given tag. Later calls put a new comment at the
 * top of the list and resize the ListView so that every row is shown at full height.
 */
package com.ralvitro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvitro.R;
import com.ralvitro.adapter.ReviewAdapter;
import com.ralvitro.bean.DetailBean;
import com.ralvitro.json.ArticleRequests;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AtlasRelativeCommentView extends LinearLayout implements
		Serializable {

	Context context;
	ReviewAdapter adapter;
	public List items;
	ListView listView;
	DetailBean comment;
	TextView loadMoreView;
	private View footerView;
	String tag;
	/**
	 * Page number sent with the first fetch; it starts at 1 and this class never changes it.
	 */
	int page = 1;
	OnClickListener loadMoreListener = new AtlasCommentClickListener(this);


	/**
	 * Sets the ListView height to the sum of each row's measured height plus one divider between
	 * each pair of rows; for example, three 100-pixel rows with 2-pixel dividers give 300 + 4 =
	 * 304.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {

		ListAdapter listAdapter = listView.getAdapter();

		if (listAdapter != null) {

			int totalHeight = 0;
			int counts = listAdapter.getCount();
			for (int i = 0; i < counts; i++) {
				View listItem = listAdapter.getView(i, null, listView);
				listItem.measure(0, 0);
				totalHeight += listItem.getMeasuredHeight();

			}

			ViewGroup.LayoutParams params = listView.getLayoutParams();
			params.height = totalHeight
					+ (listView.getDividerHeight() * (listAdapter.getCount() - 1));

			listView.setLayoutParams(params);

		}

	}

	public AtlasRelativeCommentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.view_atlas_relative_comment, this);
		// The footer is inflated detached so it can later be added to the ListView, and it must
		// exist before initViews runs, because initViews looks up the load-more text inside it.
		this.footerView = LayoutInflater.from(context).inflate(R.layout.footer_long, null);
		initViews();
	}
	
	public AtlasRelativeCommentView(Context context){
		super(context);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.view_atlas_relative_comment, this);
		this.footerView = LayoutInflater.from(context).inflate(R.layout.footer_long, null);
		initViews();
	}

	private void initViews() {
		listView = (ListView) this.findViewById(R.id.relative_comment_list_view);
		loadMoreView = ((TextView) this.footerView.findViewById(R.id.more_img_textview));
	}

	public final void addComment(String tag, DetailBean comment) {
		this.tag = tag;
		this.comment = comment;
		// A null list marks the first call: the passed comment is only stored, and the list starts
		// empty while the fetch runs.
		if (items == null) {
			listView.addFooterView(this.footerView);
			listView.setSelector(R.drawable.drawable_item_comment);
			loadMoreView.setOnClickListener(loadMoreListener);
			items = new ArrayList();
			if (adapter == null) {
				adapter = new ReviewAdapter(context, items, "AtlasRelativeCommentView");
				listView.setAdapter(adapter);
			}
			adapter.notifyDataSetChanged();
			loadMoreView.setEnabled(true);
			loadMoreView.setText(context.getString(R.string.more));
			ArticleRequests.fetchComments(String.valueOf(page), "", this.tag, "", new AtlasCommentResponseListener(this), new AtlasCommentErrorListener(this));
		} else {
			if (this.comment != null) {
				if (items.size() == 0) { // 第一次添加评论
					loadMoreView.setVisibility(View.GONE);
				}
				items.add(0, this.comment);
				adapter.notifyDataSetChanged();
				setListViewHeightBasedOnChildren(this.listView);
			}
		}
	}
}
