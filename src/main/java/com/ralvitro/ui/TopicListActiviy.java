/*
 * A topic-list tab page. createView builds the pull-to-refresh list once, shows topics cached in
 * ArticleCacheDb if any, then always starts a refresh. Pull to refresh sends the first item's
 * source with mode "2". Reaching the last row sends the last item's source with mode "1", and
 * loadingMore stops repeat requests. onMoreDataLoaded and onNoMoreData are the completion hooks
 * that clear the flag and set the footer text.
 */
package com.ralvitro.ui;

import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralvitro.R;
import com.ralvitro.adapter.GoodsAdapter;
import com.ralvitro.bean.ColumnBean;
import com.ralvitro.bean.ItemListHolder;
import com.ralvitro.cache2.ArticleCacheDb;
import com.ralvitro.json.CategoryRequests;
import com.ralvitro.util.CommonUtils;
import com.ralvitro.util.TipView;

/**
 * 专题列表 
 *
 */
public class TopicListActiviy extends TabPageBase implements OnLastItemVisibleListener, OnRefreshListener {
  
  TextView emptyView;
  // 专题数据源 
  ItemListHolder topicList;
  // 专题列表适配器 
  GoodsAdapter topicAdapter;
  // ListView
  ListView listView;
  // PullToRefreshListView
  PullToRefreshListView pullRefreshList;
  // 主视图
  private View rootView = null;
  // 列表页脚
  TextView footerView = null;  
  // 是否正在加载更多
  boolean loadingMore = false;
 
  /**
   * The hosting activity is passed to TabPageBase; later code reaches it as activity for dialogs,
   * inflation and the title.
   */
  public TopicListActiviy(TabMainActivity activity) {
    super(activity);
  }
  
  /**
   *  更新列表页脚 
   * @param mode 0 表示正在加载
   */
  private void updateFooter(int mode) {
    // The footer is inflated once and added to the list the first time. listView must already
    // exist, so this runs only after createView has found it.
    if (footerView == null) { // 首次使用时创建并添加页脚
      LayoutInflater inflater = LayoutInflater.from(this);
      footerView = (TextView) inflater.inflate(R.layout.listview_footer, null);               
      listView.addFooterView(footerView);  
    }
    // Mode 0 shows the loading text. Any other mode shows "load more" and makes the footer
    // visible. The click listener is set again on every call.
    if (mode == 0) { // 表示处于正在加载中       
      footerView.setText(getResources().getString(R.string.loading_prompt));  
    } else {            
      footerView.setText(getResources().getString(R.string.load_more));  
      footerView.setVisibility(View.VISIBLE);  
    }
    footerView.setOnClickListener(new TopicListClickListener(this));
  }

  /** 加载更多完成 */
  static void onMoreDataLoaded(TopicListActiviy page) {
    // Clearing the flag lets the next last-row event request another page.
    page.loadingMore = false;
    page.updateFooter(1);
  }

  /** 没有更多专题 */
  static void onNoMoreData(TopicListActiviy page) {
    // Relies on the footer already created by createView, and leaves the flag clear.
    page.loadingMore = false;
    page.footerView.setText(page.getString(R.string.no_more_theme));
  }
  
  /**
   * 更新时间戳
   * @param time
   */
  private void updateRefreshTime(String time) {
    pullRefreshList.setUpdatedTime(time);
  }
  
  /**
   * 拉取专题数据 
   * @param desc
   * @param mode
   */
  private void loadTopics(String desc, String mode) {
    // Dialog 0 is shown before the request. mode goes to the response listener too, so it can tell
    // a refresh ("2") from loading more ("1").
    activity.showDialog(0);
    CategoryRequests.fetchCategoryList(desc, mode, new TopicListResponseListener(this, mode),
        new TopicListErrorListener(this));
  }
  
  @Override
  public final View createView() {
    // The view tree is built only on the first call; later calls return the same rootView.
    if (rootView == null) {
      rootView = LayoutInflater.from(activity).inflate(R.layout.spots_page, null);
      // 加载控件
      pullRefreshList = (PullToRefreshListView) rootView.findViewById(R.id.spots_list);
      emptyView = (TextView) rootView.findViewById(R.id.spots_empty_view);
      listView = pullRefreshList.getRefreshableView();  
      listView.setSelector(R.drawable.list_selected_bg);
      listView.setOnItemClickListener(new TopicListItemClickListener(this));
      pullRefreshList.setOnRefreshListener(this);
      pullRefreshList.setOnLastItemVisibleListener(this);
      // Below API 11, pull to refresh is turned off, but loading on the last row still works.
      if (Build.VERSION.SDK_INT < 11) {
        pullRefreshList.setPullToRefreshEnabled(false); // 兼容 2.3
      }          
      // 如果有缓存数据，则先展示出来
      ItemListHolder cachedTopics = ArticleCacheDb.getInstance(activity).loadTopics();
      // With cached items, the first item's title and source go to TipView and an adapter is made
      // for the cached list. With no cache, an empty holder is used so onRefresh finds no first
      // item.
      if (cachedTopics.getItems() != null && cachedTopics.getItems().size() > 0) {
        topicList = cachedTopics;  
        new TipView().setup(activity,
            ((ColumnBean) topicList.getItems().get(0)).getTitle(),
            ((ColumnBean) topicList.getItems().get(0)).getSource());
        if (topicAdapter == null) {
          topicAdapter = new GoodsAdapter(this, topicList); // 取缓存数列
          listView.setAdapter(topicAdapter);
        }         
      } else {
          topicList = new ItemListHolder(); 
      }    
        // Runs whether or not a cache was found. With an empty list it sends an empty first id.
        onRefresh(pullRefreshList); // 重新加载    
        //添加页脚
      updateFooter(1);
      updateRefreshTime(CommonUtils.formatTimestamp(System.currentTimeMillis() + ""));
    }
    return rootView;
  }

  @Override
  public final void onResume() {
    activity.setTitle(getResources().getString(R.string.topic_title));
    super.onResume();
  }

  @Override
  public final int getRightButtonId() {
    return 0;
  }

  @Override
  public final int getLeftButtonId() {
    return 0;
  }

  @Override
  public final int getRightButtonIcon() {
    return 0;
  }

  @Override
  public final int getLeftButtonIcon() {
    return 0;
  }

  @Override
  public final String getTitle() {
    return null;
  }

  @Override
  public void onLastItemVisible() {
    // While a request is running, repeated last-row events are ignored.
    if (loadingMore) // 正在加载时不重复请求
      return;
    loadingMore = true;
    // Needs a non-empty list: the last item's source is the position to continue loading from.
    String lastId = ((ColumnBean) topicList.getItems().get(topicList.getItems().size() - 1)).getSource();
    loadTopics(lastId, "1");
  }

  @Override
  public void onRefresh(PullToRefreshBase refreshView) {
    // Stays "" when there is no list or the list is empty. Otherwise it is the first item's
    // source.
    String firstId = "";
    if (topicList != null && topicList.getItems() != null
        && topicList.getItems().size() > 0) {
      firstId = ((ColumnBean) topicList.getItems().get(0)).getSource();
    }
    updateRefreshTime(CommonUtils.formatTimestamp(System.currentTimeMillis() + ""));
    loadTopics(firstId, "2");  
  }
}
