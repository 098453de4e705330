/*
 * Builds the rows of the related reading list inside an inflated container. loadData casts the
 * data to ContentBean and, while no items are held, requests them by article id with listeners
 * that hold this view; otherwise it calls renderItems. renderItems turns each ContentBean into a
 * single-line, end-ellipsized text row with a decorator icon, spacing and dividers, and gives each
 * row a click listener carrying its index.
 */
package com.ralvitro.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvitro.R;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.feedback.FeedbackMarker;
import com.ralvitro.json.ArticleRequests;

import java.util.List;

/**文章详情底部推荐阅读*/
@SuppressLint("SimpleDateFormat")public class ContentRelativeReadView extends LinearLayout {
	View anchorView;
	private ContentBean contentBean;
	Context context;
	private LinearLayout container;
	/**推荐文章列表*/
	List items;
	public ContentRelativeReadView(Context context) {
		super(context);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.detail_extend_relative_readings, this);
		bindViews();
	}
	public ContentRelativeReadView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.detail_extend_relative_readings, this);
		bindViews();
		
	}

	public final int bindWithAnchor(FeedbackMarker data, View anchor) {
		anchorView = anchor;return loadData(data);
		
	}
	
	
	/**
	 * Clears the row container before the view's own children.
	 */
	@Override public void removeAllViews()
	{container.removeAllViews();super.removeAllViews();}
	
	private int loadData(FeedbackMarker data) {
		try {
			// A request is made only while items is null or empty; otherwise the held list is
			// rendered again without one.
			contentBean = (ContentBean) data;if (items == null || items.size() == 0) 
			{
				ArticleRequests.fetchInfo(contentBean.getId(),
						new ReadResponseListener(this), new ReadErrorListener(this));
			} 
			else
			{
				renderItems();
			}
		}
		catch (Exception ex)
		{ex.printStackTrace();}
		return 1;
	}

	private void bindViews() {
		container = (LinearLayout) this.findViewById(R.id.detail_recommended_reading_layout);}
	/**
	 * Appends one row per item to container without clearing it first; n items give n rows and n -
	 * 1 one-pixel dividers, e.g. 3 items give 3 rows and 2 dividers.
	 */
	final void renderItems(){

		for (int i = 0; i < items.size(); i++) {
			ContentBean item = (ContentBean) items.get(i);
			TextView readTextView = new DeRelativeReadTextView( context);
			readTextView.setSingleLine(true);
			readTextView.setEllipsize(TextUtils.TruncateAt.END);
			

			Drawable drawable = context.getResources().getDrawable(R.drawable.content_readings_decorator);
			// setCompoundDrawables uses the drawable's existing bounds, so they are set to its
			// minimum size first.
			drawable.setBounds(0, 0, drawable.getMinimumWidth(),
					drawable.getMinimumHeight());
			readTextView.setCompoundDrawables(drawable, null, null, null);
			readTextView.setCompoundDrawablePadding(15);
			readTextView.setText(item.getTitle().toString());

			container.addView(readTextView);
			// Read after addView, which gives the row default LinearLayout params that can be cast
			// here.
			LinearLayout.LayoutParams layoutParams = (LayoutParams) readTextView
					.getLayoutParams();
			// The first row gets top margin 10 and later rows 20; every row has bottom margin 20.
			if (i == 0) {
				layoutParams.topMargin = 10;
			} else {
				layoutParams.topMargin = 20;
			}
			layoutParams.bottomMargin = 20;
			readTextView.setLayoutParams(layoutParams);
			if (i < items.size() - 1) {
				View divider = new DeLineView(context);
				container.addView(divider);
				divider.setLayoutParams(new LayoutParams(
						ViewGroup.LayoutParams.FILL_PARENT, 1));
			}
			// The listener gets the row index i, matching the item's position in items.
			readTextView.setOnClickListener(new ReadItemClickListener(this,i));
		}
    }
}
