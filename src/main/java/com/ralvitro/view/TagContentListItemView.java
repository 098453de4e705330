/*
 * Shows the article list for one NewsItem in a pull-to-refresh list with a load-more footer.
 * Unless the item's category is "0", the list also gets a banner header. The constructor fills the
 * list from ArticleCacheDb's cached articles or, while that cache is being written, starts a
 * network refresh. Every request goes through requestContent, whose type "1" asks for the next
 * page and "2" for a refresh; the type is handed to response and error listeners built on this
 * view. Paging cursors are the id and update time of one item of type 0 or 2 and one of type 1.
 */
package com.ralvitro.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralvitro.adapter.ContentListAdapter;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.bean.ItemListBean;
import com.ralvitro.bean.NewsItem;
import com.ralvitro.cache2.ArticleCacheDb;
import com.ralvitro.global.AppState;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.json.ArticleRequests;
import com.ralvitro.R;
import com.ralvitro.ui.TabMainActivity;
import com.ralvitro.ui.TabSlimActivity;
import com.ralvitro.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

public class TagContentListItemView extends LinearLayout implements OnLastItemVisibleListener, OnRefreshListener {

	Intent intent;
	Bundle bundle;

	Context context;
	TabMainActivity mainActivity;

	PullToRefreshListView pullToRefreshList;
	ListView listView;

	TextView footerView = null;
	TextView titleView;
	NewsItem contentInfo = null;
	RelativeLayout errorView;

	ContentListAdapter adapter;
	/**
	 * While true, onLastItemVisible does nothing, so only one load-more request starts at a time.
	 */
	boolean footerBusy = false;
	boolean firstLoad = true;
	private int pageIndex = 0;

	ItemListBean contentList;
	/**
	 * Items appended to contentList's items at the next load-more, before that request is sent.
	 */
	List pendingItems = new ArrayList();
	/**
	 * When true, loadContent reuses the cursors saved by the last collectPageIds instead of
	 * scanning the list again.
	 */
	boolean refreshing;

	/**
	 * Refresh cursors stored by collectPageIds. The first pair comes from a type 0 or 2 item and
	 * the second pair from a type 1 item; a pair is empty strings when no such item is found.
	 */
	private String firstId;
	private String firstTime;
	private String secondId;
	private String secondTime;
	private ContentListHeadView headView;

	@SuppressLint("HandlerLeak")
	private Handler handler = new TagContentHandler(this);

	public TagContentListItemView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Requires a TabMainActivity context. The item is published as the application-wide current
	 * item before any loading starts.
	 */
	public TagContentListItemView(Context context, NewsItem contentInfo) {
		super(context);
		this.context = context;
		mainActivity = (TabMainActivity) context;
		this.contentInfo = contentInfo;
		DecodeApplication.currentNewsItem = contentInfo;

		LayoutInflater.from(context).inflate(R.layout.content_list_item_layout,
				this);

		pullToRefreshList = (PullToRefreshListView) findViewById(R.id.product_pull_refresh_list);

		listView = pullToRefreshList.getRefreshableView();

		titleView = (TextView) findViewById(R.id.el_title_text_view);
		errorView = (RelativeLayout) findViewById(R.id.el_error_connect_layout);
		headView = new ContentListHeadView(this.context);
		
		listView.setOnItemClickListener(new TagItemClickListener(this));
		
		pullToRefreshList.setOnLastItemVisibleListener(this);
		pullToRefreshList.setOnRefreshListener(this);

		// Below Honeycomb the pull gesture is turned off, but the list still loads and pages.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			pullToRefreshList.setPullToRefreshEnabled(false);
		}

		// Items in category "0" get neither the header nor its banner.
		if (!this.contentInfo.getCategory().equals("0")) {
			listView.addHeaderView(headView);
		}
		// Dialog 0 stays up until a load result dismisses it. Without network, loadContent
		// dismisses it at once.
		mainActivity.showDialog(0);
		if (!this.contentInfo.getCategory().equals("0")) {
			bindHeadView();
		}
        // While the cache is being written it is not read. An empty list is used instead, which
        // makes collectPageIds send empty cursors for the refresh.
        if (ArticleCacheDb.writing) {
            contentList = new ItemListBean();
            loadContent();
        } else {
            ArticleCacheDb.getInstance(context);
            // Cached articles are bound through BindDataRunnable on the UI thread.
            final ItemListBean prefetchedInfo = ArticleCacheDb.loadArticles(contentInfo.getSource(), contentInfo.getUrl());
            Runnable bindDataRunnable = new BindDataRunnable(this, prefetchedInfo);
            mainActivity.runOnUiThread(bindDataRunnable);
        }

        // Adds the load-more footer with its initial text, so the footer exists from here on.
        updateFooter(0);
        updateRefreshTime(CommonUtils.formatTimestamp(String.valueOf(System
                .currentTimeMillis())));
		

		
	}

	/**
	 * 更新底部
	 */
	private void updateFooter(int visibility) {
		// Only the first call with 0 creates and attaches the footer. Any later call, or a nonzero
		// value, switches it to the loading text and marks it busy.
		if (null == footerView && visibility == 0) {
			footerView = (TextView) LayoutInflater.from(mainActivity).inflate(
					R.layout.load_more_layout, null);
			footerView.setText(mainActivity.getResources().getString(
					R.string.load_more_text));
			listView.addFooterView(footerView);
		} else {
			footerView.setText(mainActivity.getResources().getString(
					R.string.loading_text));
			footerBusy = true;
		}
		// Both branches install EmptyClickListener, which replaces a retry listener set by
		// onLastItemVisible.
		footerView.setOnClickListener(new EmptyClickListener(this));
	}

	/**
	 * 更新刷新时间
	 */
	private void updateRefreshTime(String time) {
		pullToRefreshList.setUpdatedTime(time);
	}

	/*
	 * 请求文章列表，type 为 "1" 时加载下一页，为 "2" 时刷新
	 */
	private void requestContent(String firstId, String source, String url,
			String firstTime, String secondId, String secondTime, String type) {
		// The type is passed to both listeners so each callback knows whether it answers a page
		// request or a refresh.
		ArticleRequests.fetchPictureList(
				source, url,
				firstId, 
				firstTime, 
				secondId, 
				secondTime, type,
				new TagContentResponseListener(this, type),
				new TagContentErrorListener(this, type));
	}

	/**
	 * Builds next-page cursors by scanning from the last item backward. The first type 0 or 2 item
	 * found fills the first pair and the first type 1 item fills the second; the scan stops once
	 * both are found. Example: items [A type 0, B type 1, C type 2] give C and B. With a "热点"
	 * thumb, the last item alone fills the first pair. Fewer than two items leave all four values
	 * empty.
	 */
	final void requestNextPage() {
		String curMinItemId = "";
		String curMaxItemTime = "";
		String curMinItemId2 = "";
		String curMaxItemTime2 = "";

		if (null != contentList && null != contentList.getItems()
				&& contentList.getItems().size() > 1) {
			List items = contentList.getItems();
			
			boolean found1 = false;
			boolean found2 = false;
			for (int i = items.size() - 1; i >= 0; i--) {
				if (found1 && found2) {
					break;
				}
				ContentBean item = (ContentBean) items.get(i);
				if ("热点".equals(contentInfo.getThumb())) {
					curMinItemId = item.getId();
					curMaxItemTime = item.getUpdatetime();
					break;
				}
				if (item.getType() == 0) {
					if (!found1) {
						curMinItemId = item.getId();
						curMaxItemTime = item.getUpdatetime();
						found1 = true;
					}
				} else if (item.getType() == 2) {
					if (!found1) {
						curMinItemId = item.getId();
						curMaxItemTime = item.getUpdatetime();
						found1 = true;
					}
				} else if (item.getType() == 1) {
					if (!found2) {
						curMinItemId2 = item.getId();
						curMaxItemTime2 = item.getUpdatetime();
						found2 = true;
					}
				}
			}
		}
		// Unlike collectPageIds, these cursors are not saved into the fields.
		String[] params = new String[4];
		params[0] = curMinItemId;
		params[1] = curMaxItemTime;
		params[2] = curMinItemId2;
		params[3] = curMaxItemTime2;
		requestContent(params[0], contentInfo.getSource(),
				contentInfo.getUrl(),
				params[1], params[2], params[3], "1");
	}

	/**
	 * Without network, it shows the error view (whose click retries through ReloadClickListener)
	 * and sends nothing. Otherwise it hides the error view, stamps the refresh time and requests a
	 * refresh.
	 */
	final void loadContent() {
		// 网络连接错误处理
		boolean isNetWorkConnected = CommonUtils
				.isNetworkConnected((TabSlimActivity) context);
		if (!isNetWorkConnected) {
			CommonUtils.showShortToastFromResource(context, R.string.no_network_found);
			mainActivity.tryDismissDialog(0);
			errorView.setVisibility(View.VISIBLE);

			errorView.setOnClickListener(new ReloadClickListener(this));
		} else {
			errorView.setVisibility(View.GONE);
			updateRefreshTime(CommonUtils.formatTimestamp(String
					.valueOf(System.currentTimeMillis())));

			if (refreshing) {
				requestContent(firstId, contentInfo.getSource(),
						contentInfo.getUrl(),
						firstTime, secondId, secondTime, "2");
			} else {
				// A fresh scan also stores the cursors in the fields for later refreshes.
				String[] params = collectPageIds();
				requestContent(params[0], contentInfo.getSource(),
						contentInfo.getUrl(),
						params[1], params[2], params[3], "2");
			}
		}
	}
	
	private void bindHeadView() {
		headView.loadBanner(contentInfo);
	}

	/**
	 * Same scan as requestNextPage but running from the first item forward, so [A type 0, B type
	 * 1, C type 2] gives A and B. The results are also saved into firstId, firstTime, secondId and
	 * secondTime.
	 */
	private String[] collectPageIds() {
		String curMinItemId = "";
		String curMaxItemTime = "";
		String curMinItemId2 = "";
		String curMaxItemTime2 = "";

		if (null != contentList && null != contentList.getItems()
				&& contentList.getItems().size() > 1) {
			List items = contentList.getItems();
			
			boolean found1 = false;
			boolean found2 = false;
			for (int i = 0; i <= items.size() - 1; i++) {
				if (found1 && found2) {
					break;
				}
				ContentBean item = (ContentBean) items.get(i);
				if ("热点".equals(contentInfo.getThumb())) {
					curMinItemId = item.getId();
					curMaxItemTime = item.getUpdatetime();
					break;
				}
				if (item.getType() == 0) {
					if (!found1) {
						curMinItemId = item.getId();
						curMaxItemTime = item.getUpdatetime();
						found1 = true;
					}
				} else if (item.getType() == 2) {
					if (!found1) {
						curMinItemId = item.getId();
						curMaxItemTime = item.getUpdatetime();
						found1 = true;
					}
				} else if (item.getType() == 1) {
					if (!found2) {
						curMinItemId2 = item.getId();
						curMaxItemTime2 = item.getUpdatetime();
						found2 = true;
					}
				}
			}
		}
		String[] result = new String[4];
		firstId = result[0] = curMinItemId;
		firstTime = result[1] = curMaxItemTime;
		secondId = result[2] = curMinItemId2;
		secondTime = result[3] = curMaxItemTime2;
		return result;
	}

	public final TextView getTitleView() {
		return titleView;
	}
	
	public final void notifyAdapterChanged() {
		if (adapter != null) adapter.notifyDataSetChanged();
	}

	@Override
	public void onLastItemVisible() {
		// footerBusy is set before the network check. After a failure, further scrolling to the
		// end therefore does nothing; the footer's retry listener is the way to try again.
		if (!footerBusy) {
			footerBusy = true;
			// 网络连接错误处理
			boolean isNetWorkConnected = CommonUtils
					.isNetworkConnected((TabSlimActivity) context);
			if (!isNetWorkConnected) {
				CommonUtils.showShortToastFromResource(context, R.string.no_network_found);
				footerView.setText(mainActivity.getResources().getString(
						R.string.load_more_failed_text));
				footerView.setOnClickListener(new RetryLoadMoreClickListener(this));
			} else {
				footerView.setText(mainActivity.getResources().getString(
						R.string.loading_text));
				footerView.setOnClickListener(new EmptyClickListener(this));
				
				// Pending items are shown before the next page is requested.
				if (pendingItems.size() > 0) {
					contentList.getItems().addAll(pendingItems);
					adapter.notifyDataSetChanged();
				}
				
				requestNextPage();
			}
		}
	}

	@Override
	public void onRefresh(PullToRefreshBase refreshView) {
		// needRefresh is raised only while it is not set.
		if (!AppState.needRefresh)
			AppState.needRefresh = true;
		// Without an adapter nothing is bound yet, so only the reload and the banner calls below
		// run.
		if (null != adapter) {
			adapter.notifyDataSetChanged();
			headView.refreshPages();
		}
		// The banner is reloaded after the list request has been sent.
		loadContent();
		bindHeadView();
	}


}
