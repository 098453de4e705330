/*
 * Shows the like and dislike controls for one article. bind reads the article's stored vote from
 * ArticleCacheDb, highlights the matching icon and attaches click listeners to both grids.
 * sendFeedback posts a vote through ArticleRequests, with listeners that receive this view and the
 * vote type. The liked and hated flags are shared by bind and the static helpers, so code holding
 * only a view reference can set them. Each constructor inflates the layout before initViews looks
 * up the children.
 */
package com.ralvitro.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvitro.R;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.bean.TopicBean;
import com.ralvitro.feedback.FeedbackMarker;
import com.ralvitro.cache2.ArticleCacheDb;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.json.ArticleRequests;
import com.ralvitro.ui.TabSlimActivity;

public class ContentLikeAndHateView extends LinearLayout {
	TextView likeCountView;
	TextView hateCountView;
	/**
	 * Set from the cached vote in bind or through markLiked and markHated; the code here only ever
	 * sets them to true.
	 */
	boolean liked = false;
	boolean hated = false;
	TopicBean topic;
	String keyword = "";

	ContentBean contentBean;

	Context context;

	ImageView likeIcon;
	ImageView hateIcon;

	public ContentLikeAndHateView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.t6_content_grid_feedback, this);

		initViews();
	}

	public ContentLikeAndHateView(Context context) {
		super(context);
		this.context = context;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		inflater.inflate(R.layout.t6_content_grid_feedback, this);

		initViews();
	}

	private void initViews() {
		likeCountView = (TextView) findViewById(R.id.number_num);
		hateCountView = (TextView) findViewById(R.id.unnumber_num);
		likeIcon = (ImageView) findViewById(R.id.number);
		hateIcon = (ImageView) findViewById(R.id.unnumber);
	}

	// Posts the vote of the given type for the current article.
	static void sendFeedback(ContentLikeAndHateView view, String type) {
		// Name, summary and login platform are sent only when the current topic has a non-empty
		// keyword. Otherwise they go as empty strings, and keyword keeps whatever this view held
		// before ("" at first).
		String name = "";
		String summary = "";
		String loginPlatform = "";
		// Without a current user the view's stored topic is left as it was.
		if (DecodeApplication.currentUser != null) {
			view.topic = DecodeApplication.currentUser;
			if (!TextUtils.isEmpty(view.topic.getKeyword())) {
				view.keyword = view.topic.getKeyword();
				name = view.topic.getSummary();
				summary = view.topic.getSummary();
				loginPlatform = TabSlimActivity.loginPlatform;
			}
		}
		// Both listeners receive the view, and the response listener also gets the type, the same
		// "1" or "2" strings the click listeners are built with in bind.
		ArticleRequests.postLoveArticle(view.contentBean.getId(), type, "0",
				view.keyword, name, summary, loginPlatform,
				new LikeHateResponseListener(view, type),
				new LikeHateErrorListener(view));
	}

	/**
	 * Sets only the flag; the highlighted icon and black count text appear on the next bind.
	 */
	static void markLiked(ContentLikeAndHateView view) {
		view.liked = true;
	}

	static void markHated(ContentLikeAndHateView view) {
		view.hated = true;
	}

	/**
	 * Returns 1 once the view is filled and 0 if anything throws, including a bean that is not a
	 * ContentBean.
	 */
	public final int bind(FeedbackMarker bean) {
		try {
			contentBean = (ContentBean) bean;

			if (null != likeCountView && null != hateCountView) {
				// The two counts shown are the article's getUsername and getCopyfrom values.
				likeCountView.setText(contentBean.getUsername());
				hateCountView.setText(contentBean.getCopyfrom());
			}
			ArticleCacheDb.getInstance(context);
			// A stored value of 1 means liked and 2 means hated; any other value leaves both flags
			// as they were, so a flag that is already true stays true.
			int isLikeorHate = ArticleCacheDb.getLikeOrHate(contentBean.getId());
			if (isLikeorHate == 1) {
				liked = true;
			} else if (isLikeorHate == 2) {
				hated = true;
			}

			// Liked wins when both flags are true. Every branch attaches the same two listeners,
			// "1" for the like grid and "2" for the dislike grid; only the highlighted icon and
			// the black count text differ.
			if (liked) {
				likeIcon.setBackgroundResource(R.drawable.number_num_again);
				if (null != likeCountView) {
					likeCountView.setTextColor(Color.rgb(0, 0, 0));
				}
				findViewById(R.id.number_grid).setOnClickListener(
						new LikeHateClickListener(this, "1"));
				findViewById(R.id.unnumber_grid).setOnClickListener(
						new LikeHateClickListener(this, "2"));
			} else if (hated) {
				hateIcon.setBackgroundResource(R.drawable.unnumber_again);
				if (null != hateCountView) {
					hateCountView.setTextColor(Color.rgb(0, 0, 0));
				}
				findViewById(R.id.number_grid).setOnClickListener(
						new LikeHateClickListener(this, "1"));
				findViewById(R.id.unnumber_grid).setOnClickListener(
						new LikeHateClickListener(this, "2"));
			} else {
				findViewById(R.id.number_grid).setOnClickListener(
						new LikeHateClickListener(this, "1"));
				findViewById(R.id.unnumber_grid).setOnClickListener(
						new LikeHateClickListener(this, "2"));
			}
			return 1;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	@Override
	public void removeAllViews() {
		super.removeAllViews();
	}

}
