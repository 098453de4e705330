/*
 * Lists the current user's collected items for one category and lets rows be removed in an edit
 * mode. onCreate sizes the list from the screen, resets the shared static edit state, maps the
 * "collect" extra to a category name and requests the list, whose listeners are given this
 * activity. The edit button moves through tags "0", "1" and "2". The selection button drops
 * checked rows locally and sends their ids. editMode, selectedCount, selectionText and the size
 * fields are static, so they are shared across instances and with outside classes.
 */
package com.ralvitro.ui;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnLastItemVisibleListener;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralvitro.R;
import com.ralvitro.adapter.CollectAdapter;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.bean.ItemListBean;
import com.ralvitro.global.AppState;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.json.ArticleRequests;
import com.ralvitro.util.CommonUtils;

import java.util.ArrayList;

public class UserCollectListActivity extends Activity implements OnClickListener, OnLastItemVisibleListener {
	PullToRefreshListView pullRefreshList;
	ListView listView;
	@SuppressWarnings("rawtypes")
	CollectAdapter adapter = null;
	private TextView emptyView = null;
	protected View contentView;
	private TextView titleView;
	public static TextView selectionText;
	private ImageView backButton;
	ImageView editButton;
    /**
     * listHeight becomes the selection bar's vertical offset: the screen width, or for widths
     * under 320 the screen height minus 50, e.g. 240x400 gives 350.
     */
    public static float listHeight, screenWidth;
	private String collectType = "";
	private String categoryName;
	public static boolean editMode = false;
	public static int selectedCount = 0;
	ItemListBean collectList;
	Context context;
	/** TabSlimActivity.onResume 时清空 */
	public static Object pendingData;

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		LayoutInflater inflater = LayoutInflater.from(this);
		contentView = inflater.inflate(R.layout.activity_collection, null);
		setContentView(contentView);

		screenWidth = this.getWindow().getWindowManager().getDefaultDisplay().getWidth();
		if (screenWidth < 320) {
			listHeight = getWindow().getWindowManager().getDefaultDisplay()
					.getHeight() - 50;
		} else {
			listHeight = screenWidth;
		}
		// These values are static and would otherwise carry over from an earlier instance of this
		// screen.
		AppState.scrollOffset = 0;
		AppState.listOffset = 0;
		UserCollectListActivity.editMode = false;
		UserCollectListActivity.selectedCount = 0;

		// get intent
		collectType = this.getIntent().getStringExtra("collect");
		// If no row's first column matches the extra, categoryName stays null and is passed as
		// null to the list request.
		for (int i = 0; i < DecodeApplication.collectCategories.length; i++) {
			if (DecodeApplication.collectCategories[i][0].equals(collectType)) {
				categoryName = DecodeApplication.collectCategories[i][1];
				break;
			}
		}

		context = this;
		titleView = (TextView) findViewById(R.id.title_text);
		backButton = (ImageView) findViewById(R.id.back);
		editButton = (ImageView) findViewById(R.id.edit);
		selectionText = (TextView) findViewById(R.id.selection_done);

		// The title shows the raw extra, not the mapped category name.
		titleView.setText(collectType);
		backButton.setImageResource(R.drawable.back);
		editButton.setImageResource(R.drawable.edit_white);
		editButton.setTag("0");
		backButton.setOnClickListener(this);
		editButton.setOnClickListener(this);
		selectionText.setOnClickListener(this);

		collectList = new ItemListBean();
		pullRefreshList = (PullToRefreshListView) findViewById(R.id.my_collection_list);
		listView = pullRefreshList.getRefreshableView();

		listView.setSelector(R.drawable.list_item_bg);
		listView.setOnItemClickListener(new CollectItemClickListener(this));

		pullRefreshList.setRefreshing(false);
		pullRefreshList.setPullToRefreshEnabled(false);
		// listOffset is set again after being reset above, now to listHeight, and on newer devices
		// positions the selection bar.
		AppState.listOffset = listHeight;
		// setY exists only from Honeycomb, so older devices hide the edit controls instead of
		// positioning them.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
			selectionText.setVisibility(View.GONE);
			editButton.setVisibility(View.GONE);
		} else {
			editButton.setVisibility(View.VISIBLE);
			selectionText.setY(AppState.listOffset);
		}

		CommonUtils.showLoadingDialog(this);

		ArticleRequests.fetchMyArticles(
                TabSlimActivity.platformAppKey,
				DecodeApplication.currentUser.getKeyword(),
				DecodeApplication.currentUser.getTitle(),
				TabSlimActivity.loginPlatform,
				categoryName,
				new CollectListResponseListener(this),
				new CollectListErrorListener(this));

	}

	/**
	 * Unchecks every item and resets the count and bar text; it does not notify the adapter
	 * itself.
	 */
	private void clearSelection() {
		// clear selection
		for (int i = 0; i < collectList.getItems().size(); i++) {
			((ContentBean) collectList.getItems().get(i)).setChecked(false);
		}
		selectedCount = 0;
		selectionText.setText(getResources().getString(R.string.collection_cancel));
	}

	/**
	 * In edit mode Back only leaves edit mode and keeps the screen open; otherwise it stops
	 * adapter scrolling, clears the static selectionText so it does not outlive this screen, and
	 * finishes.
	 */
	private void handleBack() {
		if (UserCollectListActivity.editMode) {
			UserCollectListActivity.editMode = false;
			clearSelection();
			editButton.setImageResource(R.drawable.edit_white);
			editButton.setTag("0");

			adapter.startScroll();
		} else {
			if (adapter != null)
				adapter.stopScroll();
			UserCollectListActivity.selectionText = null;
			finish();
		}
	}

	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back:
			handleBack();
			break;
		case R.id.selection_done:// 确认取消 单个
			// One pass splits the rows: unchecked rows go to the new list and each checked row
			// appends "id-type," to ids, e.g. two checked rows give "12-1,15-2,".
			if (selectedCount > 0) {
				String ids = "";
				ItemListBean remaining = new ItemListBean();
				remaining.setItems(new ArrayList<ContentBean>());
				for (int m = 0; m < this.collectList.getItems().size(); m++) {
					if (!((ContentBean) this.collectList.getItems().get(m)).isChecked()) {
						remaining.getItems().add(collectList.getItems().get(m));
					} else {
						ids += ((ContentBean) collectList.getItems().get(m)).getId() + "-"
								+ ((ContentBean) collectList.getItems().get(m)).getType() + ",";
					}
				}
				if (selectedCount > 0) {
					collectList = remaining;
					adapter.setData(collectList);
					selectedCount = 0;
					selectionText.setText(getResources().getString(
							R.string.collection_cancel));
				}
				// When no rows remain, handleBack runs, leaving edit mode if it is on and
				// otherwise finishing; the removal request below is still sent either way.
				if (collectList.getItems().size() <= 0) {
					handleBack();
				}

				// The list is updated before this request, so the rows disappear without waiting
				// for its reply.
				ArticleRequests.fetchMyArticleIds(
						DecodeApplication.currentUser.getKeyword(),
						categoryName,
						ids,
						new CollectOperationResponseListener(this),
						new CollectOperationErrorListener(this));
			} else {
				Toast.makeText(context, getResources().getString(R.string.toast_no_select),
						Toast.LENGTH_SHORT).show();
			}
			break;
		case R.id.edit:
			// The edit button does nothing while adapter is still null.
			if (adapter != null) {
				// 没有收藏
				if (collectList.getItems().size() <= 0) {
					Toast.makeText(context, getResources().getString(R.string.toast_new_collection),
							Toast.LENGTH_SHORT).show();
					return;
				}

				// Tag "1" means edit mode with no bulk selection: pressing checks every row, sets
				// tag "2" and breaks before the mode toggle, so edit mode stays on.
				if (editButton.getTag().equals("1")) {// 全选
					int len = collectList.getItems().size();
					for (int i = 0; i < len; i++) {
						((ContentBean) collectList.getItems().get(i)).setChecked(true);
					}
					editButton.setImageResource(R.drawable.no);
					editButton.setTag("2");
					selectedCount = len;
					adapter.notifyDataSetChanged();
					updateCountText();
					break;
				} else if (editButton.getTag().equals("2")) {// 已点击全选，还原
					for (int i = 0; i < collectList.getItems().size(); i++) {
						((ContentBean) collectList.getItems().get(i)).setChecked(false);
					}
					editButton.setImageResource(R.drawable.edit_white);
					editButton.setTag("0");
				}
				if (editMode) {// 编辑变为正常模式
					editMode = false;
				} else {// 正常变为可编辑
					editMode = true;
				}
				if (editMode) {
					adapter.startScroll();// 开始滚动
				} else {
					adapter.startScroll();
					clearSelection();
				}
				// Entering edit mode from tag "0" shows the select-all icon and arms tag "1" for
				// the next press.
				if (editMode && editButton.getTag().equals("0")) {
					editButton.setImageResource(R.drawable.select_all);
					editButton.setTag("1");
				}
			}
			break;
		}
	}

	public final void updateCountText() {
		// collection_ok is a format string filled with the shared selectedCount.
		selectionText.setText(getString(R.string.collection_ok,
				UserCollectListActivity.selectedCount));
	}

	@Override
	protected void onDestroy() {
		// The loading dialog from onCreate is dismissed here too, so it is closed even if the
		// screen goes away before the list request finishes.
		CommonUtils.dismissLoadingDialog();
		super.onDestroy();
	}

	@Override
	public void onLastItemVisible() {
	}

	/**
	 * Back is routed to handleBack; super is never called, so no key reaches the default Activity
	 * handling and every key returns false.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			handleBack();
		}
		return false;
	}

	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
}
