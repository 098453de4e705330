/*
 * Hosts a row of tab pages supplied by a subclass through getTabFragments and swaps the selected
 * page's view into contentContainer. onCreate starts or stops PushManager from a saved preference,
 * builds the tabs, shows the first page (setting DecodeApplication.selectedCategory when the
 * launch intent carries a known pushId), builds dateTag and runs updateChecker on a new thread.
 * Back, focus, resume, new-intent, title-button and activity-result events are forwarded to the
 * page at currentTab, so tabs must be filled before any of them arrive. A guide PopupWindow is
 * built by initPopupWindow and shown or dismissed through tasks posted on handler, which onDestroy
 * removes.
 */
package com.ralvitro.ui;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Time;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.android.pushservice.CustomPushNotificationBuilder;
import com.baidu.android.pushservice.PushManager;
import com.baidu.mobstat.StatService;
import com.ralvitro.R;
import com.ralvitro.global.AppState;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.util.MetaDataReader;
import com.ralvitro.util.image.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

public abstract class TabMainActivity extends BaseActivity implements OnClickListener {

	 /**
	  * Must return TabPageBase instances, since initTabs casts to them; null entries are skipped,
	  * and list order decides each tab's index and tag.
	  */
	 protected abstract List getTabFragments();

	    /**
	     * Pages in tab order; an index here matches the Integer tag set on the tab frame at the
	     * same position.
	     */
	    private ArrayList<TabPageBase> tabs;
	    /** The <code>LinearLayout</code> to add views to */
	    LinearLayout tabContainer;
	    /** 图片缓存 */
	    public ImageLoader2 imageLoader = null;

	    /**
	     * Creates one ImageLoader2 lazily on first call and reuses it; returns null while
	     * AppState.imageLoaderDisabled is true and none has been created.
	     */
	    public final ImageLoader2 getImageLoader() {
	        if (null == imageLoader && !AppState.imageLoaderDisabled) {
	            imageLoader = new ImageLoader2(TabMainActivity.this);
	        }
	        return imageLoader;
	    }

	    /**
	     * Holds only the tab frames, not the separators, so tabViews and tabButtons share the tab
	     * index.
	     */
	    private ArrayList tabViews;
	    private ArrayList tabButtons;
	    /** The index of the current page of this activity */
	    private int currentTab = 0;
	    /**
	     * Read from the "guid" preferences key "flat", which defaults to true; when true a
	     * DialogDismissListener is installed.
	     */
	    private boolean flatMode;

	    /**
	     * Counts only the non-null pages kept by initTabs.
	     */
	    private int tabCount;
	    /** The <code>FrameLayout</code> to set our view into */
	    FrameLayout contentContainer;

	    @Override
	    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	        // 切换到当前tab进行处理
	        if (requestCode == 1) {
	            // Only request codes 1 and 3 reach the current page; any other result is ignored
	            // here.
	            tabs.get(currentTab).onActivityResultHandled(requestCode, resultCode);
	        } else if (requestCode == 3) {
	            tabs.get(currentTab).onActivityResultHandled(requestCode, resultCode);
	        }
	    }

	    @Override
	    public void onBackPressed() {
	        if (null != tabs.get(currentTab)) {
	            tabs.get(currentTab).finishWhenActivityOnBackPressed();
	        }

	        // The page is notified before super.onBackPressed, which may finish the activity.
	        super.onBackPressed();
	    }

	    /*
	     * When one of the tabs is clicked, the tab view elements are changed and the
	     * selected tab's page is shown
	     */
	    @Override
	    public void onClick(View v) {
	        // Only the tab frames register this listener, and each carries its Integer index from
	        // initTabs, so the cast holds.
	        int newTab = (Integer) v.getTag();

	        if (this.currentTab != newTab) {
	            int oldTab = this.currentTab;
	            // 切换页面
	            this.currentTab = newTab;
	            // Passing the old index lets switchTab resume the new page only on a real change;
	            // clicking the selected tab does nothing.
	            this.switchTab(oldTab);
	        }
	    }

	    /** Called when the activity is first created */
	    @Override
	    public void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.tab_main_ui);
	        // 增加push
			SharedPreferences prefs1 = getSharedPreferences(MoreActivity.PREF_NAME,MODE_PRIVATE);
			// Key "push_switc_state" defaults to MoreActivity.pushEnabled; true starts push work
			// with the "api_key" meta-data and installs a custom notification builder under id 1,
			// while false stops push only if it is running.
			Boolean state = Boolean.valueOf(prefs1.getBoolean("push_switc_state", MoreActivity.pushEnabled));
			if (state) {
				PushManager.startWork(this,
						0,
						MetaDataReader.getMetaData(this, "api_key"));
				// Layout, view and drawable ids are found by name at runtime; getIdentifier
				// returns 0 for a name that does not exist.
				CustomPushNotificationBuilder cBuilder = new CustomPushNotificationBuilder(
						this,
						getResources().getIdentifier(
								"notification_custom_builder", "layout",
								getPackageName()),
						getResources().getIdentifier("notification_icon", "id",
								getPackageName()),
						getResources().getIdentifier("notification_title",
								"id", getPackageName()),
						getResources().getIdentifier("notification_text", "id",
								getPackageName()));
				cBuilder.setNotificationFlags(Notification.FLAG_AUTO_CANCEL);
				// Sound and vibrate defaults are combined with bitwise OR into one flags value.
				cBuilder.setNotificationDefaults(Notification.DEFAULT_SOUND
						| Notification.DEFAULT_VIBRATE);
				cBuilder.setStatusbarIcon(this.getApplicationInfo().icon);
				cBuilder.setLayoutDrawable(getResources().getIdentifier(
						"simple_notification_icon", "drawable",
						getPackageName()));
				// 设置通知栏自定义样式
				PushManager.setNotificationBuilder(this, 1, cBuilder);

			} else {
				if (PushManager.isPushEnabled(this)) {// stop when running
														// 百度推送sdk服务
					PushManager.stopWork(this);
				}
			}
	        // 检查flat模式
	        flatMode = getSharedPreferences("guid", MODE_PRIVATE)
	            .getBoolean("flat", true);

	        if (flatMode) {
	            // 设置自定义对话框响应
	            setCustomDialogListener(new DialogDismissListener(this));
	        }

	        // 设置内容区域
	        tabs = new ArrayList();
	        // These lists must exist before initTabs, which clears and fills them.
	        tabViews = new ArrayList();
	        tabButtons = new ArrayList();
	        // 初始化导航栏
	        initTabs(this.getTabFragments());
	        // 开始条目首先显示
	        this.currentTab = 0;

	        /* 此处点击推送通知栏响应 */
	    	Intent intent = getIntent();
	    	// Every branch shows tab 0, because currentTab was just reset to 0; a known pushId
	    	// such as "keji4" also sets selectedCategory first, while an empty or unknown id, or a
	    	// missing intent, only shows the page. Since old equals currentTab here, switchTab
	    	// does not call page.onResume; onResume covers that later.
	    	if(intent != null){
	    	String pushId = intent.getStringExtra("pushId");
	    	if (TextUtils.isEmpty(pushId)) {
	    		switchTab(currentTab);//默认显示第0页
			} else if (pushId.equals("hot1")) {
				DecodeApplication.selectedCategory = "热门";
				switchTab(0);//点击显示第0页
			}else if (pushId.equals("new2")) {
				DecodeApplication.selectedCategory = "奇闻";
				switchTab(0);
			}else if (pushId.equals("lishi3")) {
				DecodeApplication.selectedCategory = "历史";
				switchTab(0);
			}else if (pushId.equals("keji4")) {
				DecodeApplication.selectedCategory = "科技";
				switchTab(0);
			}else if (pushId.equals("ziran5")) {
				DecodeApplication.selectedCategory= "自然";
				switchTab(0);
			}else if (pushId.equals("junshi6")) {
				DecodeApplication.selectedCategory = "军事";
				switchTab(0);
			}else if (pushId.equals("pic7")) {
				DecodeApplication.selectedCategory = "图集";
				switchTab(0);
			}else{
				switchTab(currentTab);
			}}else{
				switchTab(currentTab);
			}
	    	
	        // Concatenates year, 1-based month and day without zero padding, so month index 2 and
	        // day 5 give the year followed by "35".
	        Time time = new Time("GMT+8");
	        time.setToNow();
	        dateTag = ((time.year) + "" + (time.month + 1) + "" + time.monthDay);

	        // Started last, after the tabs and dateTag are set.
	        new Thread(updateChecker).start();

	    }

	    @Override
	    protected void onDestroy() {
	        // Removes pending popup tasks so they cannot run on this activity after it is
	        // destroyed.
	        handler.removeCallbacks(togglePopupTask);
	        handler.removeCallbacks(popupDismisser);

	        super.onDestroy();
	    }

	    @Override
	    protected void onLeftTitleButtonClick() {
	        tabs.get(currentTab).onLeftTitleButtonClick();
	    }

	    @Override
	    protected void onNewIntent(Intent intent) {
	        tabs.get(currentTab).onJumpNewIntent();
	    }

	    @Override
	    public void onPause() {
	        super.onPause();
	        StatService.onPause(this);
	    }

	    @Override
	    protected void onResume() {
	        // The page resumes before super.onResume and the StatService call.
	        tabs.get(currentTab).onResume();

	        super.onResume();
	        StatService.onResume(this);
	    }

	    @Override
	    protected void onRightTitleButtonClick() {
	        tabs.get(currentTab).onRightTitleButtonClick();
	    }

	    @Override
	    public void onWindowFocusChanged(boolean hasFocus) {
	        super.onWindowFocusChanged(hasFocus);
	        tabs.get(currentTab).onFocusChanged();

	    }

	    /*
	     * Transition the UI from the old tab selected to the new tab selected
	     */
	    private void switchTab(int old) {
	        for (int i = 0; i < tabCount; i++) {
	            tabs.get(i).getRightButtonId();
	            tabs.get(i).getRightButtonIcon();
	        }
	        TabPageBase page = tabs.get(currentTab);
	        page.getLeftButtonId();
	        tabs.get(currentTab).getLeftButtonIcon();
	        // The old view is removed first, otherwise pages would stack in the frame; createView
	        // is called again on every switch.
	        contentContainer.removeAllViews();
	        contentContainer.addView(page.createView());

	        TabPageBase.getStubString();
	        TabPageBase.stubBoolean();
	        // Title buttons come from static TabPageBase getters, not from the current page
	        // instance.
	        this.setRightTitleImageButton(TabPageBase.getRightButtonImgRes(),
	            TabPageBase.getRightButtonBgRes());
	        this.setLeftTitleImageButton(TabPageBase.getLeftButtonImgRes(),
	            TabPageBase.getLeftButtonBgRes());

	        // Resumes the page only when the index actually changed.
	        if (old != currentTab) {
	            page.onResume();
	        }
	    }

	    private void initTabs(List fragments) {
	        // Unchecked cast of the raw list; any non-TabPageBase element fails here with
	        // ClassCastException.
	        for (TabPageBase v : (List<TabPageBase>) fragments) {
	            if (v != null) {
	                this.tabs.add(v);
	            }
	        }
	        this.tabViews.clear();
	        this.tabButtons.clear();
	        // Set before the loops below and in switchTab, which rely on it as the page count.
	        this.tabCount = this.tabs.size();
	        this.contentContainer = (FrameLayout) findViewById(R.id.mainpage_content);

	        this.tabContainer = (LinearLayout) findViewById(R.id.mainpage_radiogroup_ll);

	        tabContainer.removeAllViews();

	        for (int i = 0; i < this.tabCount; i++) {
	            LinearLayout frame = (LinearLayout) LayoutInflater.from(this).inflate(
	                R.layout.tab_button, null);
	            // A hidden 30dp separator goes before every tab but the first, so three tabs give
	            // frame0, separator, frame1, separator, frame2 as children of tabContainer.
	            if (i != 0) {
	                ImageView tempImageView = new ImageView(this);
	                tempImageView.setVisibility(View.GONE);
	                tempImageView.setImageResource(R.drawable.menu_tab_decro);
	                LayoutParams lp = new LayoutParams(android.view.ViewGroup.LayoutParams.WRAP_CONTENT,
	                    (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources()
	                        .getDisplayMetrics()));
	                lp.gravity = Gravity.CENTER_VERTICAL;
	                tabContainer.addView(tempImageView, lp);
	            }
	            ImageButton radioButton = (ImageButton) frame
	                .findViewById(R.id.tab_button_ib);
	            TextView text = (TextView) frame.findViewById(R.id.tab_button_tv);

	            // The index read back in onClick to pick the page.
	            frame.setTag(i);
	            // Both branches set the title the same way; a null title keeps the layout's text.
	            if (i == this.currentTab) {
	                tabs.get(i).getLeftButtonId();
	                tabs.get(i).getLeftButtonIcon();
	                String title = tabs.get(i).getTitle();
	                if (title != null) {
	                    text.setText(title);
	                }

	            } else {
	                tabs.get(i).getRightButtonId();
	                tabs.get(i).getRightButtonIcon();
	                String title = tabs.get(i).getTitle();
	                if (title != null) {
	                    text.setText(title);
	                }
	            }
	            // Weight 1 with MATCH_PARENT width makes the tabs share the row, each 50dp high.
	            LayoutParams lp = new LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
	                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, getResources()
	                    .getDisplayMetrics()), 1);
	            lp.gravity = Gravity.CENTER_VERTICAL;
	            tabContainer.addView(frame, lp);
	            this.tabViews.add(frame);
	            
	            tabButtons.add(radioButton);

	            ((LinearLayout) this.tabViews.get(i)).setOnClickListener(this);

	        }
	    }

	    /** Builds the full-screen popup and posts the task that shows it */
	    static void initPopupWindow(TabMainActivity activity) {
	        // Builds a full-screen, focusable popup from tab_main_guide; the BitmapDrawable
	        // background together with outside touch lets touches outside reach it, and clicking
	        // the view goes to PopupCloseClickListener. Showing it is posted as togglePopupTask on
	        // handler rather than done at once.
	        View view = ((LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
	            .inflate(R.layout.tab_main_guide, null);
	        activity.popupWindow = new PopupWindow(view);
	        activity.popupWindow.setFocusable(true);
	        activity.popupWindow.setWidth(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
	        activity.popupWindow.setHeight(android.view.ViewGroup.LayoutParams.MATCH_PARENT);
	        activity.popupWindow.setBackgroundDrawable(new BitmapDrawable());
	        activity.popupWindow.setOutsideTouchable(true);
	        view.setOnClickListener(new PopupCloseClickListener(activity));
	        activity.handler.post(activity.togglePopupTask);
	    }

	    /** 首次引导模式下第一次加载完成后弹出引导窗口 */
	    void showGuidePopup() {
	        initPopupWindow(this);
	    }

	    /** 每日检查更新, 结果交给 tabsHandler */
	    private Runnable updateChecker = new LoadSettingsTask(this);
	    String pushTag;

	    /**
	     * Created on the thread that builds the activity, so posted popup tasks run there.
	     */
	    Handler handler = new Handler();
	    Runnable togglePopupTask = new TogglePopupTask(this);
	    /**
	     * Removed in onDestroy together with togglePopupTask.
	     */
	    Runnable popupDismisser = new Runnable() {
	        @Override
	        public void run() {
	            dismissPopup();
	        }
	    };
	    /**
	     * Replaced in onCreate by the date string built from the current time.
	     */
	    String dateTag = "********";

	    @SuppressLint("HandlerLeak")
		Handler tabsHandler = new TabMessageHandler(this);
	    PopupWindow popupWindow;

	    private void dismissPopup() {
	        // Both the null and isShowing checks are needed, since the popup exists only after
	        // initPopupWindow.
	        if (popupWindow != null && popupWindow.isShowing()) {
	            popupWindow.dismiss();
	        }

	    }

	    private void showPopup() {
	        // 当前没有弹出层时，弹出
	        if (this.popupWindow != null && !this.popupWindow.isShowing()) {
	            this.popupWindow.showAtLocation(contentContainer, Gravity.CENTER, 0, 0);
	        }

	    }

	    SharedPreferences prefs;
	    String lastDateTag;

}
