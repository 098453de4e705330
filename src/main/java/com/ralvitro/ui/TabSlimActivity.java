/*
 * Builds the main tabbed screen. getTabFragments sets up a left sliding menu and wires its views,
 * restores a saved third-party login, and returns the cell page and the topic list as the two
 * tabs. Login state moves through static fields shared with other screens: handleMessage copies a
 * platform's user data, saveLoginUser turns it into DecodeApplication.currentUser and posts
 * message 99 to messageHandler, and bindAccount sends uid and token to UserLoader. onResume reacts
 * to logoutFlag and LoginActivity.userInfo, which other code sets, and logout resets them. The
 * day/night flag is kept in preferences and reloaded on restart.
 */
package com.ralvitro.ui;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.utils.UIHandler;
import cn.sharesdk.login.tpl.LoginActivity;
import cn.sharesdk.login.tpl.Util;

import com.ralvitro.util.volley.ImageLoader;
import com.ralvitro.R;
import com.ralvitro.adapter.MenuAdapter;
import com.ralvitro.bean.TopicBean;
import com.ralvitro.font.FontStyleManager;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.global.cache.CacheStore;
import com.ralvitro.util.CommonUtils;
import com.ralvitro.util.LocationHelper;
import com.ralvitro.util.ReverseGeocoder;
import com.ralvitro.util.UserLoader;
import com.slidingmenu.lib.SlidingMenu;
import com.tencent.tauth.Tencent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class TabSlimActivity extends TabMainActivity implements Handler.Callback,
    View.OnClickListener, PlatformActionListener  {

  // 当前登录的第三方平台
  public static Platform sharePlatform;
  
  /**
   * getTabFragments replaces this with Util.getUserId(this, userId), passing the current value as
   * the second argument.
   */
  public static String userId = "0";
  /**
   * Read by bindAccount as the app key and by loginWithTencent as the app id, so it must be set
   * before either is called.
   */
  public static String platformAppKey;
  /**
   * Set from the saved session's first field before bindAccount runs, because bindAccount passes
   * it to UserLoader.
   */
  public static String loginPlatform;
  /**
   * These platform fields are filled together in handleMessage and read only by saveLoginUser.
   */
  public String platformUserId;
  String platformUserName;
  String platformToken;
  String platformIcon;
  String platformName;
  JSONObject userInfoJson;
  
  /**
   * Loaded from the "dayNightMode" key, or left unchanged when the key is absent; it also decides
   * the text and selected state in refreshDayNightText.
   */
  boolean dayNightMode;

  private TextView userNameView; // 用于展示登录用户名；未登录时显示登录提示
  /**
   * logout sets it to "1"; onResume puts it back to "0" and refreshes the login views once.
   */
  public static String logoutFlag = "0"; //用于退出标记
  /**
   * Name of the preferences file that saveLocation writes "loc_all" and "loc_city" into.
   */
  public static String cityInfoPrefName = "city_info";

  private LinearLayout topBarLayout;
  private LinearLayout loginPromptLayout; // 未登录者提示
  private LinearLayout userInfoLayout; // 用户信息栏
  private ImageView avatarView; //头像
  private LinearLayout loginButtonLayout;
  private ListView menuListView; // 菜单列表
  private ImageView shareIcon;
  private ImageView cacheIcon;
  private ImageView settingIcon;
  private TextView feedbackText;
  private TextView dayNightText; // 夜间模式入口 
  /**
   * Time of the last back press that showed the exit notice; starting at 0 means the first press
   * always shows it.
   */
  private long lastBackPressTime = 0;
  
  LocationHelper locationHelper;
  ReverseGeocoder geocoder;
  String cityName = null;
  String allLocation = null;
  String lastInfo = null;
  int stateFlag = 0;
  SlidingMenu slidingMenu; // 左侧侧边栏
  /**
   * Static so that the static logout and requestQqUserInfo can reach the session; each
   * loginWithTencent call replaces it.
   */
  static Tencent tencent;
  private SharedPreferences prefs2;
  @SuppressLint("HandlerLeak")
  Handler messageHandler = new LoginMessageHandler(this);
  int pendingState; // 仅用于日志中的执行顺序
  
  @Override
  protected final List getTabFragments() {
    userId = Util.getUserId(this, userId);
    // The SDK is started here before any platform is used, and dispatchKeyEvent stops it just
    // before the process exits.
    ShareSDK.initSDK(this); // 初始化ssdk
    
    // Created first because it is both the first tab and the page the right top button's listener
    // acts on.
    TabCellPage cellPage = new TabCellPage(this, "0");    
    
    // 侧滑菜单设置
    slidingMenu = new SlidingMenu(this);
    slidingMenu.setMode(SlidingMenu.LEFT);
    slidingMenu.setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
    slidingMenu.setShadowWidthRes(R.dimen.shadow_width);
    slidingMenu.setShadowDrawable(R.drawable.shadow);
    slidingMenu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
    // 侧边栏宽度为屏幕宽度的69%
    int barWidth = (int) (CommonUtils.getScreenWidth(this) * 0.69);
    slidingMenu.setBehindWidth(barWidth);
    slidingMenu.setFadeDegree(0.35f);
    slidingMenu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
    slidingMenu.setMenu(R.layout.left_drawer);
    img_top_left.setOnClickListener(new ToggleClickListener(this));
    img_top_right.setOnClickListener(new TabSlimOnClickListener(this, cellPage));  
    
    // 读取本地保存的登录信息并重新绑定
    String savedSession = Util.getUserId(this, "userCodeId");
    if (savedSession != null && !savedSession.equals("-1")) {
      String savedAccount = Util.getUserId(this, savedSession.split(";")[0] + "name");
      if (!savedSession.equals("-1") && !savedAccount.equals("-1")) {
        // Both statics are set before bindAccount, because bindAccount reads them rather than
        // taking them as arguments.
        TabSlimActivity.loginPlatform = savedSession.split(";")[0];
        TabSlimActivity.platformAppKey = savedSession.split(";")[1];
        bindAccount(savedAccount.split(";")[0], savedAccount.split(";")[1]);
      }
    }
    
    //最顶端的用户信息栏：包括未登录提示与进行登录的功能
    topBarLayout = (LinearLayout) findViewById(R.id.top_bar);
    userInfoLayout = (LinearLayout) findViewById(R.id.user_layout);
    loginButtonLayout = (LinearLayout) findViewById(R.id.login_button);
    loginPromptLayout= (LinearLayout) findViewById(R.id.login_prompt_layout);
    avatarView = (ImageView) userInfoLayout.findViewById(R.id.avatar);
    userNameView = (TextView) userInfoLayout.findViewById(R.id.user_name);
    menuListView = (ListView) findViewById(R.id.menu_list);
    menuListView.setAdapter(new MenuAdapter(this));
    menuListView.setOnItemClickListener(new TabSlimItemClickListener(this));
    shareIcon = (ImageView) findViewById(R.id.share_icon);
    cacheIcon = (ImageView) findViewById(R.id.cache_icon);
    settingIcon = (ImageView) findViewById(R.id.setting_icon);
    userInfoLayout.setOnClickListener(new TabSlimButtonListener(this));
    shareIcon.setOnClickListener(new TabSlimButtonListener(this));
    cacheIcon.setOnClickListener(new TabSlimButtonListener(this));
    settingIcon.setOnClickListener(new TabSlimButtonListener(this));
    feedbackText = (TextView) findViewById(R.id.feedback_text);
    dayNightText = (TextView) findViewById(R.id.day_night_text);
    feedbackText.setOnClickListener(new TabSlimButtonListener(this));
    dayNightText.setOnClickListener(new TabSlimButtonListener(this));
    // Runs after dayNightText is found, because refreshDayNightText writes to that view.
    loadDayNightMode();
    //加入首页
    List fragmentList = new ArrayList();
    fragmentList.add(cellPage);
    fragmentList.add(new TopicListActiviy(this)); // 专题
    return fragmentList;
  }
  
  /**
   *  保存定位信息
   */
 public final void saveLocation() {
    // commit writes synchronously. cityName and allLocation may still be null if locating has not
    // finished.
    SharedPreferences pref = getSharedPreferences(cityInfoPrefName,
        Context.MODE_PRIVATE);
    SharedPreferences.Editor editor = pref.edit();
    editor.putString("loc_all", allLocation);
    editor.putString("loc_city", cityName);
    editor.commit();
  }
  
  /**
   * Binds the platform uid and token to the current loginPlatform and platformAppKey. The result is
   * handled by UserLoadedListener.
   */
  final void bindAccount(String uid, String token) {
    // uid and token are handed to the listener as well, so the result callback knows which account
    // was bound.
    UserLoader.loadUser(TabSlimActivity.platformAppKey, uid, token,
        TabSlimActivity.loginPlatform, new UserLoadedListener(this, uid, token));
  }
  
  /**
   * 执行退出登录任务 
   * @param context Context
   */
  public static void logout(Context context) {
     // The context must be an Activity, because of the cast at the end. The Tencent toast reads
     // currentUser, so it has to run before currentUser is set to null below. Writing "-1" stops
     // getTabFragments from restoring this user on the next start; clearing logined lets the next
     // quick login bind on the server again.
     if (sharePlatform != null) {
       Toast.makeText(context, sharePlatform.getDb().getUserName() + "已退出", Toast.LENGTH_SHORT).show();
       sharePlatform.removeAccount();
     }
     
     if (tencent != null) {
       if (tencent.isSessionValid()) {
         tencent.logout(context); 
         Toast.makeText(context, DecodeApplication.currentUser.getId() + "已退出", Toast.LENGTH_SHORT).show();
       }
     }
     //移除用户信息
     DecodeApplication.currentUser = null;
     LoginActivity.logined = false;
     logoutFlag = "1";
     Util.saveUserId((Activity) context, "-1", "userCodeId"); // 清空本地保存的用户
  }
  
  /**
   * Shows the user's name and avatar when DecodeApplication.currentUser is set, and the login
   * prompt otherwise. When isToOpen is true and LoginActivity.logined is still false, it binds the
   * account once first. It passes summary as the uid and title as the token, the fields
   * saveLoginUser stores them in. logined then prevents a second bind until logout clears it.
   */
  @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
  @SuppressWarnings("deprecation")
  void refreshLoginState(boolean isToOpen) {
    if (DecodeApplication.currentUser != null) {  
      LoginActivity.wake_up = 0;
      if (isToOpen) {
        if (!LoginActivity.logined) {
          LoginActivity.logined = true;
          bindAccount(DecodeApplication.currentUser.getSummary(), DecodeApplication.currentUser.getTitle());
        }
      }    
      userInfoLayout.setVisibility(View.VISIBLE);
      //展示用户名
      if (DecodeApplication.currentUser != null) {
        if (DecodeApplication.currentUser.getId() != null) {
          this.userNameView.setText(DecodeApplication.currentUser.getId());
        }
      }
      //展示头像    
      if (DecodeApplication.currentUser != null) {
        if (DecodeApplication.currentUser.getThumb() != null) {
          String string = getResources().getString(R.string.larger_image_before_url); 
          // The avatar is requested only when thumb is neither exactly "/" nor exactly the
          // larger_image_before_url string. Otherwise the view keeps its current image.
          if (!DecodeApplication.currentUser.getThumb().equals("/")
              && !DecodeApplication.currentUser.getThumb().equals(string)) {   
            ImageLoader.ImageListener listener = ImageLoader.getCroppedBitmap(this, this.avatarView, R.drawable.default_avatar, 0);
            DecodeApplication.volleyImageLoader.get(DecodeApplication.currentUser.getThumb(), listener); 
            this.avatarView.setOnClickListener(new LoginButtonListener(this));          
          }
        }
      }          
    } else { // 用户没有登录，显示登录提示
      // The logged-out branch resets the top bar to the day colour and shows the launcher icon
      // with a login call to action.
      topBarLayout.setBackgroundColor(getResources().getColor(R.color.topbar_bg_day));
      this.loginPromptLayout.setVisibility(View.VISIBLE);
      this.avatarView.setImageResource(R.drawable.ic_launcher);
      userNameView.setText("立即登录");
      this.loginButtonLayout.setVisibility(View.VISIBLE);
    }
  }
  
  // 侧滑菜单列表项点击处理
  static void handleMenuItem(TabSlimActivity activity, int position) {
    // Positions follow the rows supplied by MenuAdapter. Rows 0 and 1 send a logged-out user to
    // LoginActivity first. Rows 0 and 1 open the collect list with different collectCategories rows.
    // Row 2 clears the memory, file and disk caches. Any unknown position is ignored.
    switch (position) {
    case 0: {
      if (DecodeApplication.currentUser == null) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        break;
      }
      Intent intent = new Intent(activity, UserCollectListActivity.class);
      intent.putExtra("collect", DecodeApplication.collectCategories[1][0]);
      activity.startActivity(intent);
      break;
    }
    case 1: {
      if (DecodeApplication.currentUser == null) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
        break;
      }
      Intent intent = new Intent(activity, UserCollectListActivity.class);
      intent.putExtra("collect", DecodeApplication.collectCategories[0][0]);
      activity.startActivity(intent);
      break;
    }
    case 2: // 清除缓存
      CacheStore.clearMemory();
      CacheStore.clearFiles();
      DecodeApplication.imageCache.clear();
      CommonUtils.showBottomToast(activity, "缓存已清除");
      break;
    // Row 3 opens the app-sharing screen with no login check.
    case 3:
      activity.startActivity(new Intent(activity, ShareAppActivity.class));
      break;
    default:
      break;
    }
  }
  
  /**
   * 根据第三方平台信息保存当前登录用户
   */
  final void saveLoginUser() {     
      // Maps platform data onto TopicBean fields. summary holds the user id, id the user name,
      // thumb the avatar URL, url the platform name and title the token. refreshLoginState and
      // bindAccount read them back under those names.
      DecodeApplication.currentUser = null;
      DecodeApplication.currentUser = new TopicBean();
      DecodeApplication.currentUser.setSummary(platformUserId);
      DecodeApplication.currentUser.setId(platformUserName);
      // Only "TencentWeibo" gets "/100" appended; an icon value X becomes X/100. A null platform
      // name keeps the icon as is.
      if (platformName != null) {
        if (platformName.equals("TencentWeibo")) {
            DecodeApplication.currentUser.setThumb(platformIcon + "/100");
        } else {
            DecodeApplication.currentUser.setThumb(platformIcon);
        }
      } else {
          DecodeApplication.currentUser.setThumb(platformIcon);
      }
      DecodeApplication.currentUser.setUrl(platformName); // 第三方名称
      DecodeApplication.currentUser.setTitle(platformToken); // 第三方token
      Message msg = new Message();
      // Handled by LoginMessageHandler on the UI thread.
      msg.what = 99;
      this.messageHandler.sendMessage(msg);

  }

  // 获取QQ用户信息
  static void requestQqUserInfo(TabSlimActivity activity) {
    // Does nothing without a valid QQ session. The reply arrives asynchronously in
    // UserInfoListener.
    if (tencent != null && tencent.isSessionValid()) {
      UserInfoListener listener = new UserInfoListener(activity);
      tencent.requestAsync("user/get_simple_userinfo", null, "GET", listener, null);
    }
  }
  
  /**
   * 加载日间黑夜模式存储的文件
   */
  private void loadDayNightMode() {
    // The current dayNightMode value is the default, so on the first run it stays false and on
    // restart a missing key keeps the in-memory value.
    prefs2 = getSharedPreferences(MoreActivity.PREF_NAME, Context.MODE_APPEND);
    dayNightMode = prefs2.getBoolean("dayNightMode", dayNightMode);
    refreshDayNightText();
  }
  
  /**
   *  单独更换平台信息 
   */ 
  public final void showPlatformUser(Platform platform) {
    // Stored before showUser starts, because handleMessage reads sharePlatform when the callback
    // messages arrive.
    TabSlimActivity.sharePlatform = platform;  
    platform.setPlatformActionListener(this); // 设置授权回调监听
    platform.SSOSetting(true);
    // The answer comes back through onComplete with ACTION_USER_INFOR, since this activity is the
    // action listener.
    platform.showUser(null);
  }
  
  /**
   * 腾讯开放平台QQ登录 
   */
  final void loginWithTencent() {
    // A new instance replaces any earlier static session. The login result goes to
    // QqLoginListener.
    tencent = Tencent.createInstance(platformAppKey, this);
    QqLoginListener listener = new QqLoginListener(this, this);
    tencent.login(this, "all", listener);   
  }
  
  /**
   *  系统键监听事件  
   */
  @SuppressLint("ParserError")
  @Override
  public boolean dispatchKeyEvent(KeyEvent event)
  {
    // Reacts only to the first down event of the back key, so holding the key does not count as a
    // second press.
    if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
        && event.getAction() == KeyEvent.ACTION_DOWN
        && event.getRepeatCount() == 0)
    {
      // Example: a press at t=10000 with lastBackPressTime 0 shows the notice and stores 10000. A
      // press at 12000 (2000 ms later) exits. A press at 14000 (4000 ms later) would show the
      // notice again instead.
      if (System.currentTimeMillis() - lastBackPressTime > 3000)
      { // 3秒内再按一次退出
        CommonUtils.showBottomToast(TabSlimActivity.this, getString(R.string.home_exit_notice));      
        lastBackPressTime = System.currentTimeMillis();
        return true;
      }
      else
      {
        ShareSDK.stopSDK(this);
        finish();
        System.exit(0);
      }

    }

    return super.dispatchKeyEvent(event);
  }
  
  /**
   * 实际存储日间黑夜模式的配置文件信息
   */
  public final void saveDayNightMode() {
    // Writes to the same file and key that loadDayNightMode reads; commit makes it visible to the
    // next load at once.
    prefs2 = getSharedPreferences(MoreActivity.PREF_NAME, Context.MODE_APPEND);
    SharedPreferences.Editor editor = prefs2.edit();
    editor.putBoolean("dayNightMode", dayNightMode);
    editor.commit();
  }
  
  /**
   * 更改日间黑夜模式的文字
   */
  public final void refreshDayNightText() { 
    // The text offers the other mode: with night mode on, it shows the day-mode label.
    dayNightText.setSelected(dayNightMode);
    if (dayNightMode) {
      dayNightText.setText(getString(R.string.day_mode));
    } else {
      dayNightText.setText(getString(R.string.night_mode));
    }
  }
  
  @Override
  public boolean handleMessage(Message msg) {
    // onComplete posts 5 and then 2 through UIHandler. Cases 1 and 2 copy the same five platform
    // values and then call saveLoginUser, and each does nothing more when sharePlatform is null.
    switch (msg.what) {
    case 1: {
      Toast.makeText(this, R.string.userinfo_authorize_complete, Toast.LENGTH_SHORT).show();   
      if (sharePlatform != null) {
        platformUserName = sharePlatform.getDb().getUserName(); 
        platformUserId = sharePlatform.getDb().getUserId();
        platformIcon = sharePlatform.getDb().getUserIcon();
        platformName = sharePlatform.getName();   
        platformToken = sharePlatform.getDb().getToken();
        saveLoginUser();
      }
      break;
    }
    case 2: { // 获取到平台用户信息
      // msg.obj carries the platform name that onComplete put there, and it is formatted into the
      // toast.
      Toast.makeText(this, getString(R.string.userinfo_get_complete, msg.obj),
          Toast.LENGTH_SHORT).show();
      if (sharePlatform != null) {
        platformUserName = sharePlatform.getDb().getUserName(); 
        platformUserId = sharePlatform.getDb().getUserId();
        platformIcon = sharePlatform.getDb().getUserIcon();
        platformName = sharePlatform.getName();   
        platformToken = sharePlatform.getDb().getToken();
        sharePlatform.getDb().getTokenSecret();
        saveLoginUser();
      }
      break;
    }
    case 3: {
      Toast.makeText(this, R.string.userinfo_authorize_cancel, Toast.LENGTH_SHORT)
          .show();
      break;
    }
    case 4: {
      Toast.makeText(this, R.string.userinfo_authorize_failed, Toast.LENGTH_SHORT)
          .show();
      break;
    }
    case 5: {
      Toast.makeText(this, R.string.userinfo_authorize_begin, Toast.LENGTH_SHORT)
          .show();
      break;
    }
    default:
      break;
    }
    // Returning false means, under Handler.Callback, that the message is not marked as fully
    // handled.
    return false;
  }
  
  @Override
  protected void onResume() {
     // Drops any data UserCollectListActivity left pending.
     if (UserCollectListActivity.pendingData != null) {
       UserCollectListActivity.pendingData = null;
     }
     // The flag is reset before refreshing, so the refresh after a logout happens only once. With
     // currentUser already null, it shows the login prompt.
     if (logoutFlag.equals("1")) {
        logoutFlag = "0";
        refreshLoginState(true);
     }
     // LoginActivity.userInfo holds "uid;token". It is cleared after binding so the next resume
     // does not bind the same account again.
     if (!LoginActivity.userInfo.equals("")) {
       String[] obj = LoginActivity.userInfo.split(";");
       bindAccount(obj[0], obj[1]);
       LoginActivity.userInfo = "";
     }
    super.onResume();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    // Reloads the flag so a value saved to the preferences while this screen was stopped is shown.
    loadDayNightMode();
  }
  
  @Override
  protected void onDestroy() {
    FontStyleManager.getInstance().removeListener(this);
      super.onDestroy();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a network connection, locationHelper and geocoder stay null and no location thread
    // starts.
    if (CommonUtils.isNetworkAvailable(this)) {
      locationHelper = new LocationHelper(this);
      geocoder = new ReverseGeocoder();
      locationHelper.toggleLocating();
      new LocationThread(this).start();	
    }
  }

  /**
   * Cancel and error leave the login state unchanged and show nothing.
   */
  @Override
  public void onCancel(Platform platform, int action) {
  }

  @Override
  public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
    // Only the user-info action is handled. Message 5 shows the "authorize begin" toast, then
    // message 2 copies the user data, both on the UI thread via UIHandler.
    if (action == Platform.ACTION_USER_INFOR) {
      UIHandler.sendEmptyMessage(5, this);
      String platformName = platform.getName(); // 平台名称
      platform.getDb().getUserId();
      Message msg = new Message();
      msg.what = 2;
      msg.obj = platformName;
      UIHandler.sendMessage(msg, this);
    }
    Log.e("账户信息", "" + res);
  }

  @Override
  public void onError(Platform platform, int action, Throwable throwable) {
  }

}
