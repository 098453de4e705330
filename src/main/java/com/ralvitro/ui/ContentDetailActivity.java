/*
 * Detail reader: the "id" extra becomes a single ContentBean, shown as the only page of a
 * ViewPager, and the bottom toolbar view is bound to that bean. Text size and the flat flag are
 * read from shared preferences at creation. A broadcast receiver for page changes is registered
 * and tracked in ReceiverRegistry. onDestroy unregisters it, drops the font listener, and clears
 * the app-wide content state and the pager cache.
 */
package com.ralvitro.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.baidu.mobstat.StatService;
import com.ralvitro.R;
import com.ralvitro.adapter.ContentPagerAdapter;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.font.FontStyleManager;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.feedback.FeedbackMarker;
import com.ralvitro.util.CommonUtils;
import com.ralvitro.util.ReceiverRegistry;
import com.ralvitro.view.ContentBottomView;
import com.ralvitro.view.ContentMiddleView;

import java.util.ArrayList;

public class ContentDetailActivity extends Activity {

	ContentBean contentBean;
	ArrayList beans = new ArrayList();
	// 初始化开始显示的Index
	private int startIndex = 0;

	int currentIndex = 0;

	ContentBottomView bottomView;

	ViewPager viewPager;

	public static String lastViewName = "";

	ContentPagerAdapter pagerAdapter;

	private ImageView bottomImageView;

	boolean destroyed = false;

	String scrollStates = "";

	/**
	 * currentIndex starts at 0 and is package-visible, so classes in this package can update what
	 * this returns.
	 */
	public final int getPosition() {
		return currentIndex;
	}

	public final void setToolbarVisibility(int visibility) {
		bottomImageView.setVisibility(visibility);
	}

	boolean flat;
	public final boolean isFlat() {
		return flat;
	}

	Dialog loadingDialog;

	public final void dismissLoading() {
		CommonUtils.dismissDialog(loadingDialog);
	}

	/**
	 * ensureLoadingDialog is given the previous dialog and its return value replaces it, so
	 * dismissLoading acts on the last dialog stored here.
	 */
	public final void showLoading() {
		loadingDialog = CommonUtils.ensureLoadingDialog(this, loadingDialog);
	}

	// 弹出窗口
	PopupWindow popupWindow;

	// 创建铺满屏幕、点击外部可关闭的弹出窗口
	static void initPopupWindow(ContentDetailActivity activity) {
		// This is static and stores the popup in the given activity's popupWindow field. The empty
		// BitmapDrawable together with setOutsideTouchable lets an outside touch or back close the
		// popup, and any tap on its content goes to PopupDismissClickListener.
		View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.popup_content_detail, null);
		activity.popupWindow = new PopupWindow(view);
		activity.popupWindow.setFocusable(true);
		// MATCH_PARENT both ways, so the popup covers the screen.
		activity.popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		activity.popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
		activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
		activity.popupWindow.setOutsideTouchable(true);
		view.setOnClickListener(new PopupDismissClickListener(activity));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// requestCode, not resultCode, is what reaches applySettingsLevel; the returned data is
		// ignored.
		bottomView.applySettingsLevel(requestCode);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_content_detail);

		viewPager = (ViewPager) findViewById(R.id.content_vp);
		bottomView = (ContentBottomView) findViewById(R.id.cmv_bottom_view);
		bottomImageView = (ImageView) findViewById(R.id.img_toolbar);
		SharedPreferences prefs = getSharedPreferences(
				MoreActivity.PREF_NAME, Context.MODE_PRIVATE);
		// 0 means not loaded yet, so the stored "Changtextsize", or 20 if absent, is read only
		// once and then kept in the static field.
		if (DecodeApplication.textSize == 0)
			DecodeApplication.textSize = prefs.getInt(
					"Changtextsize", 20);
		// flat is true when the "nextguid" preferences have no such key; isFlat returns it.
		flat = getSharedPreferences("nextguid", Context.MODE_PRIVATE).getBoolean("flat", true);

		// The callback is static, so the most recently created detail activity is the one
		// ContentMiddleView reports to.
		ContentMiddleView.setCallback(new MiddleViewCallbackListener(this));

		registerReceiver(changePagerReceiver, new IntentFilter(
				"com.ralvitro.ui.reiverChangePager"));
		// Adding it to ReceiverRegistry lets unregisterAll in onDestroy release it. Field
		// initializers run before onCreate, so the field is ready here even though it is declared
		// at the end.
		ReceiverRegistry.receivers.add(changePagerReceiver);

		Intent intent = this.getIntent();

		if (intent != null) {
			String id = intent.getStringExtra("id");

			ContentBean bean = new ContentBean();
			bean.setId(id);

			beans.add(bean);

			// beans holds only the bean added above, so the size check passes, the pager gets one
			// page, and startIndex 0 selects it. The page margin is in pixels.
			contentBean = (ContentBean) beans.get(0);

			if (beans != null && beans.size() != 0) {
				pagerAdapter = new ContentPagerAdapter(this, beans);
				viewPager.setAdapter(pagerAdapter);

				viewPager.setCurrentItem(startIndex);
				viewPager.setPageMargin(30);
			}

			// bindBean takes a FeedbackMarker, so ContentBean must implement it or this cast
			// fails.
			bottomView.bindBean((FeedbackMarker)beans.get(startIndex));

		}

		// 监听页面的左右滑动
		viewPager.setOnPageChangeListener(new ContentPageChangeListener(this));

	}

	Runnable refreshTask = new ShowPopupRunnable(this);

	int selectedPage = 0;

	@SuppressLint("HandlerLeak")
	Handler handler = new PopupHandler(this);

	@Override
	protected void onDestroy() {
		super.onDestroy();

		FontStyleManager.getInstance().removeListener(this);

		ReceiverRegistry.unregisterAll(this);

		DecodeApplication.contentDetailShowing = false;
		DecodeApplication.releaseContent();

		// The pager's view cache and the bean list are emptied before the adapter is dropped, and
		// destroyed is set last.
		pagerAdapter.viewCache.clear();
		beans.clear();
		pagerAdapter = null;
		destroyed = true;
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	protected void onResume() {
		super.onResume();

		// On return from the screen recorded as "ContentBottomView", sharing is re-enabled and the
		// toolbar is hidden.
		if (ContentDetailActivity.lastViewName.equals("ContentBottomView")) {
			bottomView.getShareButton().setEnabled(true);
			setToolbarVisibility(View.GONE);
		}
		StatService.onResume(this);
	}

	private BroadcastReceiver changePagerReceiver = new NextContentReceiver(
			this);

}
