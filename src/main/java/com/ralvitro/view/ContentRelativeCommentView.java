/*
 * Shows an article's comments in a list and wires the list to comment broadcasts. Both
 * constructors inflate the body layout into this view and a detached "more" footer, then bindViews
 * looks up the list and the footer's text. bindWithAnchor stores the anchor and calls loadData.
 * loadData casts the data to ContentBean, registers a receiver keyed on the article id and records
 * it in ReceiverRegistry, attaches the footer and its click listener, and requests the current
 * comment page. fitListHeight is a separate static helper that sets a ListView's height to the sum
 * of its rows.
 */
package com.ralvitro.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.ralvitro.R;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.feedback.FeedbackMarker;
import com.ralvitro.json.ArticleRequests;
import com.ralvitro.adapter.CommentAdapter;
import com.ralvitro.util.ReceiverRegistry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ContentRelativeCommentView extends LinearLayout implements
		Serializable {
	View anchorView;
	private View footerView;
	ContentBean contentBean;
	ListView listView;
	TextView moreText;
	CommentAdapter commentAdapter;
	Context context;
	List items = new ArrayList();
	/**
	 * Page number of comments to request, starting at 1 and sent as a string in fetchComments.
	 */
	int pageIndex = 1;

	public ContentRelativeCommentView(Context context) {
		super(context);
		this.context = context;
		LayoutInflater.from(context).inflate(
				R.layout.detail_extend_relative_comments, this);
		// Inflated with no parent, so the footer stays detached until loadData adds it to the
		// list; bindViews reads its text view, so this must come before bindViews.
		footerView = LayoutInflater.from(context).inflate(
				R.layout.detail_comment_more, null);
		bindViews();
	}

	public ContentRelativeCommentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(
				R.layout.detail_extend_relative_comments, this);
		footerView = LayoutInflater.from(context).inflate(
				R.layout.detail_comment_more, null);
		bindViews();
	}

	public final int bindWithAnchor(FeedbackMarker data, View anchor) {
		anchorView = anchor;
		loadData(data);
		// Always returns 1, whatever loadData reports.
		return 1;
	}

	@Override
	public void removeAllViews() {
		// Clearing listView means a later loadData skips adding the footer, since that step checks
		// for null.
		listView = null;
		super.removeAllViews();
	}

	private int loadData(FeedbackMarker data) {
		try {
			contentBean = (ContentBean) data;

			// The action is the article id as text; ContentReviewView.sendComment broadcasts with
			// the same action inside this package, so comments sent there reach this receiver.
			IntentFilter commentFilter = new IntentFilter(
					contentBean.getId() + "");
			// On Android 13 and later a context-registered receiver must state whether it is
			// exported; RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				context.registerReceiver(receiver, commentFilter,
						Context.RECEIVER_NOT_EXPORTED);
			} else {
				context.registerReceiver(receiver, commentFilter);
			}
			ReceiverRegistry.receivers.add(receiver);

			if (listView != null)
				listView.addFooterView(footerView);
			moreText.setOnClickListener(clickListener);
			// Requests page pageIndex of this article's comments; results and errors go to
			// listeners that hold this view.
			ArticleRequests.fetchComments(pageIndex + "", "",
					contentBean.getId(), "",
					new CommentListResponseListener(this),
					new CommentListErrorListener(this));

			return 1;
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	private void bindViews() {
		listView = (ListView) this.findViewById(R.id.comment_list);
		moreText = (TextView) footerView
				.findViewById(R.id.detail_comment_more_text);
	}

	/**
	 * 根据各子项高度设置ListView的高度
	 **/
	public static void fitListHeight(ListView mList) {
		ListAdapter mAdapter = mList.getAdapter();
		if (mAdapter != null) {
			int totalHeight = 0;
			for (int i = 0, len = mAdapter.getCount(); i < len; i++) {
				View mView = mAdapter.getView(i, null, mList);
				// measure(0, 0) passes UNSPECIFIED specs, so each row reports its natural height;
				// e.g. three rows of 100 px and a 2 px divider give 3*100 + 2*2 = 304.
				mView.measure(0, 0);
				totalHeight += mView.getMeasuredHeight();
			}
			ViewGroup.LayoutParams params = mList.getLayoutParams();
			params.height = totalHeight
					+ mList.getDividerHeight() * (mAdapter.getCount() - 1);
			mList.setLayoutParams(params);
		}
	}

	/**
	 * Field initializers run before the constructor body, so receiver and clickListener already
	 * exist when loadData uses them.
	 */
	private BroadcastReceiver receiver = new CommentBroadcastReceiver(this);

	View.OnClickListener clickListener = new CommentSendClickListener(
			this);

}
