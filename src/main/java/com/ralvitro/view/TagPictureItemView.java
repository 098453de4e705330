/*
 * A pull-to-refresh list page for one channel of picture articles. The constructor shows the
 * channel's cached page if it parses. Otherwise it starts from an empty list and requests data.
 * Later loads go through requestPictures: loadData sends mode "2" anchored at the first item, and
 * onLastItemVisible sends mode "1" anchored at the last item. loadingMore keeps page requests from
 * overlapping, and hasCache with the cached id and time fixes loadData's anchor.
 */
package com.ralvitro.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralvitro.R;
import com.ralvitro.adapter.ContentListAdapter2;
import com.ralvitro.bean.NewsItem;
import com.ralvitro.bean.PictureList;
import com.ralvitro.global.AppState;
import com.ralvitro.json.ArticleRequests;
import com.ralvitro.json.JsonParser;
import com.ralvitro.ui.TabMainActivity;
import com.ralvitro.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class TagPictureItemView extends LinearLayout implements PullToRefreshBase.OnLastItemVisibleListener,
		PullToRefreshBase.OnRefreshListener {

	/** 当前页捆绑的频道 */
	NewsItem tagBean;

	TabMainActivity activity;

	PullToRefreshListView pullList;

	TextView titleView;

	/**
	 * A raw list shared with the adapter. loadData and onLastItemVisible cast its elements to
	 * PictureList.
	 */
	List items;
	Context context;

	ContentListAdapter2  tagAdapter = null;
	/**
	 * Set by onLastItemVisible when a page request starts. While it is true, further last-item
	 * events send nothing.
	 */
	boolean loadingMore = false;

	private ListView listView;

	/**
	 * Created by updateFooter on its first call with status 0.
	 */
	private TextView footerView = null;

	public TagPictureItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 设置频道
	 * 
	 * @param context
	 * @param tagBean
	 */
	public TagPictureItemView(Context context, NewsItem tagBean) {
		super(context);

		this.context = context;
		// The context must be a TabMainActivity, or this cast throws ClassCastException.
		activity = (TabMainActivity) context;
		this.tagBean = tagBean;

		final LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.tag_viewpager_itemview, this);

		pullList = (PullToRefreshListView) findViewById(R.id.pull_to_refresh_list_view);
		listView = pullList.getRefreshableView();
		titleView = (TextView) findViewById(R.id.refreshHint);

		pullList.setOnRefreshListener(this);
		pullList.setOnLastItemVisibleListener(this);
		
		// Below Honeycomb the pull gesture is turned off, which leaves the footer and last-item
		// paging as the ways to load.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			pullList.setPullToRefreshEnabled(false);
		}

		// Dialog 0 is dismissed here only when the cache parses. Otherwise it stays up here while
		// loadData's request runs.
		activity.showDialog(0);
		// The cache key is the channel's source followed by its url. A null or empty entry goes
		// straight to a network load.
		String info = CommonUtils.getCellPageId(activity, this.tagBean.getSource() + this.tagBean.getUrl());

		if (info != null && !info.equals("")) {
			try {
				JSONArray array = new JSONArray(info);
				items = JsonParser.parseArticles(array);

				tagAdapter = new ContentListAdapter2(activity, items);
				listView.setAdapter(tagAdapter);
				activity.tryDismissDialog(0);
			} catch (JSONException e) {
				e.printStackTrace();
				// A cached page that can't be read loads as if there were none.
				items = new ArrayList();
				loadData();
			}
		} else {
			items = new ArrayList();
			loadData();
		}

		// On this first call, status 0 creates the footer, labels it load-more and attaches it to
		// the list.
		updateFooter(0);
		showUpdatedTime(CommonUtils.formatTimestamp(System.currentTimeMillis() + ""));

		listView.setOnItemClickListener(new PictureItemClickListener(this));
	}

	/**
	 * A first call with status 0 inflates and adds the footer. Any other call relabels the
	 * existing footer as loading. Every call sets a fresh TagPictureClickListener on it.
	 */
	private void updateFooter(int footerStatus) {
		if (footerView == null && footerStatus == 0) {
			footerView = (TextView) LayoutInflater.from(activity).inflate(R.layout.list_footer, null);
			footerView.setText(activity.getResources().getString(R.string.load_more_text));
			listView.addFooterView(footerView);
		} else {
			footerView.setText(activity.getResources().getString(R.string.loading_text));
		}
		footerView.setOnClickListener(new TagPictureClickListener(this));
	}

	private void showUpdatedTime(String time) {
		pullList.setUpdatedTime(time);
	}

	/**
	 * Stamps the pull header with the current time, then requests the channel's article list
	 * anchored at contentid and time.
	 */
	private void requestPictures(String contentid, String siteid, String columnType, String time, String mode) {
		showUpdatedTime(CommonUtils.formatTimestamp(System.currentTimeMillis() + ""));

		// The mode goes both into the request and to PictureResponseListener2.
		ArticleRequests.fetchArticleList(siteid, columnType, time, mode, contentid, new PictureResponseListener2(this, mode), new PictureErrorListener2(this));

	}

	boolean hasCache;
	private String cachedId = "";
	private String cachedTime = "";

	/**
	 * With more than one item, the request is anchored at the first item, or at the saved id and
	 * time when hasCache is set. For example, with two items and hasCache false, items[0]'s
	 * inputtime and id are sent and saved. With one item or none, the adapter is created if needed
	 * and notified, and the anchors stay empty.
	 */
	private void loadData() {
		String time = "";
		String contentid = "";
		if (items.size() > 1) {
			if (hasCache) {
				contentid = cachedId;
				time = cachedTime;
			} else {
				time = ((PictureList) items.get(0)).getInputtime();
				contentid = ((PictureList) items.get(0)).getId();
				cachedId = contentid;
				cachedTime = time;
			}
		} else {
			if (tagAdapter == null) {
				tagAdapter = new ContentListAdapter2(context, items);
				listView.setAdapter(tagAdapter);
			}

			tagAdapter.notifyDataSetChanged();
		}

		requestPictures(contentid, tagBean.getSource(), tagBean.getUrl(), time, "2");
	}

	public final TextView getTitleView() {
		return titleView;
	}

	public final void refreshAdapter() {
		tagAdapter.notifyDataSetChanged();
	}

	/**
	 * Requests the page after the last item, using that item's id and inputtime with mode "1".
	 */
	@Override
	public void onLastItemVisible() {
		// An empty list (its first page still loading) has no last item to page on from.
		if (!loadingMore && !items.isEmpty()) {
			loadingMore = true;
			// For example, with 20 items the anchor is items[19].
			String time = ((PictureList) items.get(items.size() - 1)).getInputtime();
			requestPictures(((PictureList) items.get(items.size() - 1)).getId(), tagBean.getSource(), tagBean.getUrl(), time, "1");
		}
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		// Only raises the shared AppState.refreshRequested flag; this method never lowers it.
		if (!AppState.refreshRequested) {
			AppState.refreshRequested = true;
		}

		if (tagAdapter != null) {
			tagAdapter.notifyDataSetChanged();
		}

		// A pull refresh reuses loadData, so it sends mode "2" with loadData's choice of anchor.
		loadData();
	}
}
