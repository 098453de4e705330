/*
 * Runs third-party login for QQ, Tencent Weibo and Sina Weibo, and turns the result into the app's
 * current user. onClick picks a platform and records its code and app key in TabSlimActivity's
 * static fields. If a cached "id;token" entry exists for that code, it finishes at once; otherwise
 * it starts a login. QQ logs in through the Tencent SDK in onClickLogin, and the two Weibo
 * services through ShareSDK in authorize. Results reach setUserBena and finish only through
 * messages: mHandler carries the QQ results, and UIHandler carries the ShareSDK results into
 * handleMessage.
 */
package cn.sharesdk.login.tpl;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.framework.utils.UIHandler;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.weibo.TencentWeibo;

import com.baidu.mobstat.StatService;
import com.ralvitro.bean.TopicBean;
import com.ralvitro.util.LoadedCallback;
import com.ralvitro.util.UserLoader;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.ui.BaseActivity;
import com.ralvitro.ui.TabSlimActivity;
import com.tencent.open.HttpStatusException;
import com.tencent.open.NetworkUnavailableException;
import com.tencent.tauth.IRequestListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.HashMap;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;
import com.ralvitro.R;

/**
 * Login screen for QQ, Tencent Weibo and Sina Weibo. Each path ends in setUserBena, which fills
 * DecodeApplication.currentUser and stores the ids.
 */
public class LoginActivity extends BaseActivity
        implements Handler.Callback, View.OnClickListener, PlatformActionListener {
    /**
     * These what codes serve the Handler.Callback path fed by UIHandler; mHandler uses its own
     * codes 0 and 1, so the shared value 1 does not clash.
     */
    private static final int MSG_AUTH_CANCEL = 3;
    private static final int MSG_AUTH_COMPLETE = 5;
    private static final int MSG_AUTH_ERROR = 4;
    private static final int MSG_LOGIN = 2;
    private static final int MSG_USERID_FOUND = 1;
    public static String User_Info = "other_user_info";
    public static int wake_up = 0;
    /**
     * Receives the cached "id;token" string when onClick finishes without a new login.
     */
    public static String userInfo = "";
    public static boolean logined = false;
    private static Tencent mTencent;
    JSONObject QQjson;
    /**
     * Step counter: each field filled on the QQ path bumps it and logs it, showing the order in
     * which the steps ran.
     */
    int count = 0;
    private Context appContext;
    /**
     * Built with the looper of the thread that creates the activity, so its messages run there;
     * the worker thread in updateUserInfo reaches setUserBena and finish only through it. what 0
     * carries the user-info JSON, and what 1 ends the QQ path.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            if (message.what == 0) {
                JSONObject userJson = (JSONObject) message.obj;
                Log.e("用户详细信息", "详细信息" + userJson);
                // A response without "nickname" leaves user_name_str unchanged, and a later what 1
                // message can still arrive.
                if (userJson.has("nickname")) {
                    try {
                        LoginActivity.this.user_name_str = userJson.getString("nickname");
                        LoginActivity.this.count++;
                        Log.e("执行顺序", LoginActivity.this.count + "来源user_name_str");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            } else if (message.what == 1) {
                // Both messages sit in this handler's queue in send order, so the what 0 message
                // for the same response has already set the nickname by now.
                LoginActivity.this.setUserBena();
                LoginActivity.this.finish();
            }
        }
    };
    String other_client_name;
    /**
     * A nonzero value, read from the "id" intent extra, makes onClick skip the cached-login
     * shortcut.
     */
    private int forceLogin;
    String user_icon_url_str;
    String user_id_str;
    String user_name_str;
    String userToken;

    public LoginActivity() {
        this.forceLogin = 0;
    }

    /**
     * Weibo path. The platform is stored in TabSlimActivity.sharePlatform so handleMessage can
     * later read its stored name, id, icon and token; the cast means context must implement
     * PlatformActionListener.
     */
    private void authorize(Context context, Platform platform) {
        wake_up = 1;
        TabSlimActivity.logoutFlag = "1";
        TabSlimActivity.sharePlatform = platform;
        platform.setPlatformActionListener((PlatformActionListener) context);
        TabSlimActivity.sharePlatform.SSOSetting(true);
        // With a null account, showUser asks for the signed-in user's own info; the outcome
        // returns to onComplete, onError or onCancel with action ACTION_USER_INFOR.
        TabSlimActivity.sharePlatform.showUser(null);
    }

    @SuppressLint({"ParserError"})
    void onClickLogin() {
        wake_up = 1;
        TabSlimActivity.logoutFlag = "1";
        // platformAppKey here is the QQ app id that onClick set just before.
        mTencent = Tencent.createInstance(TabSlimActivity.platformAppKey, this.appContext);
        // This subclass overrides doComplete, which runs after BaseUiListener.onComplete has
        // stored the openid and token, to fetch the nickname and icon next.
        BaseUiListener loginListener = new BaseUiListener() {
            @Override
            @SuppressLint({"ParserError"})
            protected void doComplete(JSONObject response) {
                LoginActivity.this.updateUserInfo();
            }
        };
        mTencent.login(this, "all", loginListener);
        Log.e("qq对象创建成功", "qq对象创建成功");
    }

    /**
     * Replaces DecodeApplication.currentUser with a new bean. It maps the user id to summary, the
     * user name to id, the icon to thumb, the platform name to url and the token to title. It
     * marks logined and saves the ids only inside the UserLoader loaded callback.
     */
    final void setUserBena() {
        DecodeApplication.currentUser = null;
        DecodeApplication.currentUser = new TopicBean();
        DecodeApplication.currentUser.setSummary(this.user_id_str);
        DecodeApplication.currentUser.setId(this.user_name_str);
        // Tencent Weibo icons get "/100" appended, so an icon URL ending in "/abc" is stored
        // ending in "/abc/100"; other platforms keep the URL unchanged.
        if (this.other_client_name.equals("TencentWeibo"))
            DecodeApplication.currentUser.setThumb(this.user_icon_url_str + "/100");
        else
            DecodeApplication.currentUser.setThumb(this.user_icon_url_str);
        DecodeApplication.currentUser.setUrl(this.other_client_name);
        DecodeApplication.currentUser.setTitle(this.userToken);
        UserLoader.loadUser(TabSlimActivity.platformAppKey, this.user_id_str, this.userToken, TabSlimActivity.loginPlatform, new LoadedCallback() {
            @Override
            public void loaded() {
                LoginActivity.logined = true;
                Toast.makeText(LoginActivity.this, "登录成功", Toast.LENGTH_LONG).show();
                // Saves "platformCode;appKey" under the key "userCodeId", for example "2;"
                // followed by the Sina key.
                Util.saveUserId(LoginActivity.this, TabSlimActivity.loginPlatform + ";" + TabSlimActivity.platformAppKey, "userCodeId");
                // Saves "id;token" under the platform code followed by "name", for example key
                // "0name" for QQ; onClick reads this same key to decide whether a new login is
                // needed.
                Util.saveUserId(LoginActivity.this, LoginActivity.this.user_id_str + ";" + LoginActivity.this.userToken,
                        TabSlimActivity.loginPlatform + "name");
            }
        });
    }

    /**
     * Second QQ step. With a valid session it requests the simple user info; with a null or
     * invalid session it does nothing and the screen stays open.
     */
    final void updateUserInfo() {
        if ((mTencent != null) && (mTencent.isSessionValid()))
            mTencent.requestAsync("user/get_simple_userinfo", null, "GET", new IRequestListener() {
                @Override
                public void onComplete(final JSONObject response, Object state) {
                    // This message is sent before the thread below starts, so it is queued ahead
                    // of that thread's what 1 message.
                    Message message = new Message();
                    message.obj = response;
                    message.what = 0;
                    LoginActivity.this.mHandler.sendMessage(message);
                    new Thread() {
                        @Override
                        public void run() {
                            // Without "figureurl" no what 1 message is sent, so setUserBena and
                            // finish are not reached from here. If the read throws, the message is
                            // still sent with the icon field unchanged.
                            if (response.has("figureurl")) {
                                try {
                                    LoginActivity.this.user_icon_url_str = response.getString("figureurl_qq_2");
                                    LoginActivity.this.count++;
                                    Log.e("执行顺序", LoginActivity.this.count + "来源user_icon_url");
                                } catch (JSONException e) {
                                }
                                Message doneMessage = new Message();
                                doneMessage.what = 1;
                                LoginActivity.this.mHandler.sendMessage(doneMessage);
                            }
                        }
                    }
                            .start();
                }

                // All of these failure callbacks have empty bodies, so a failed request posts
                // nothing to mHandler.
                @Override
                public void onConnectTimeoutException(ConnectTimeoutException e, Object state) {
                }

                @Override
                public void onHttpStatusException(HttpStatusException e, Object state) {
                }

                @Override
                public void onIOException(IOException e, Object state) {
                }

                @Override
                public void onJSONException(JSONException e, Object state) {
                }

                @Override
                public void onMalformedURLException(MalformedURLException e, Object state) {
                }

                @Override
                public void onNetworkUnavailableException(NetworkUnavailableException e, Object state) {
                }

                @Override
                public void onSocketTimeoutException(SocketTimeoutException e, Object state) {
                }

                @Override
                public void onUnknowException(Exception e, Object state) {
                }
            }
                    , null);
    }

    /**
     * Handler.Callback for the ShareSDK results that onComplete, onError and onCancel post through
     * UIHandler; every branch returns false.
     */
    @Override
    public boolean handleMessage(Message message) {
        switch (message.what) {
            default:
                return false;
            // msg.obj is the platform name from login, formatted into the logining toast. The
            // branch copies the name, id, icon, platform name and token from sharePlatform's
            // stored data, then builds the user and closes the screen. A null sharePlatform stops
            // after the toast.
            case MSG_LOGIN:
                Toast.makeText(this, getString(R.string.logining, new Object[]{message.obj}), Toast.LENGTH_SHORT).show();
                if (TabSlimActivity.sharePlatform == null) return false;
                this.user_name_str = TabSlimActivity.sharePlatform.getDb().getUserName();
                this.user_id_str = TabSlimActivity.sharePlatform.getDb().getUserId();
                this.user_icon_url_str = TabSlimActivity.sharePlatform.getDb().getUserIcon();
                this.other_client_name = TabSlimActivity.sharePlatform.getName();
                this.userToken = TabSlimActivity.sharePlatform.getDb().getToken();
                TabSlimActivity.sharePlatform.getDb().getTokenSecret();
                setUserBena();
                finish();
                return false;
            // Makes the same copy as MSG_LOGIN but shows a different toast.
            case MSG_USERID_FOUND:
                Toast.makeText(this, R.string.userid_found, Toast.LENGTH_SHORT).show();
                if (TabSlimActivity.sharePlatform == null) return false;
                this.user_name_str = TabSlimActivity.sharePlatform.getDb().getUserName();
                this.user_id_str = TabSlimActivity.sharePlatform.getDb().getUserId();
                this.user_icon_url_str = TabSlimActivity.sharePlatform.getDb().getUserIcon();
                this.other_client_name = TabSlimActivity.sharePlatform.getName();
                this.userToken = TabSlimActivity.sharePlatform.getDb().getToken();
                setUserBena();
                finish();
                return false;
            case MSG_AUTH_CANCEL:
                Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
                return false;
            case MSG_AUTH_ERROR:
                Toast.makeText(this, R.string.auth_error, Toast.LENGTH_SHORT).show();
                return false;
            // This case is empty, so control leaves the switch and reaches the toast after it.
            case MSG_AUTH_COMPLETE:
        }
        Toast.makeText(this, R.string.auth_complete, Toast.LENGTH_SHORT).show();
        return false;
    }

    /**
     * Only the platform name travels on, as msg.obj; UIHandler delivers the message to the
     * Handler.Callback passed as context, which is this activity.
     */
    public void login(Context context, String platform, String userId, HashMap<String, Object> res) {
        Message msg = new Message();
        msg.what = MSG_LOGIN;
        msg.obj = platform;
        UIHandler.sendMessage(msg, (Handler.Callback) context);
    }

    @Override
    public void onCancel(Platform platform, int action) {
        // Only ACTION_USER_INFOR is reported. Other cancelled actions are ignored, and onComplete and
        // onError behave the same way.
        if (action == Platform.ACTION_USER_INFOR)
            UIHandler.sendEmptyMessage(MSG_AUTH_CANCEL, this);
    }

    @Override
    @SuppressLint({"ParserError"})
    public void onClick(View view) {
        // Buttons map to loginPlatform "0" (QQ), "1" (Tencent Weibo) and "2" (Sina Weibo). Any other
        // view returns at default.
        switch (view.getId()) {
            default:
                return;
            case R.id.login_QQ: {
                TabSlimActivity.loginPlatform = "0";
                TabSlimActivity.platformAppKey = AppConstants.TencentQQ_App_ID;
                String userId = Util.getUserId(this, TabSlimActivity.loginPlatform + "name");
                // A stored value that is not null and not "-1" counts as an existing login unless
                // forceLogin is set. The screen then finishes without contacting QQ and keeps the
                // value in userInfo; for example, "0name" holding "openid;token" closes it at
                // once.
                if ((userId != null) && (!userId.equals("-1")) && (this.forceLogin == 0)) {
                    userInfo = userId;
                    finish();
                    return;
                }
                onClickLogin();
                return;
            }
            case R.id.login_tencentWeibo: {
                TabSlimActivity.loginPlatform = "1";
                TabSlimActivity.platformAppKey = AppConstants.TencentWeibo_App_Key;
                String userId = Util.getUserId(this, TabSlimActivity.loginPlatform + "name");
                if ((userId != null) && (!userId.equals("-1")) && (this.forceLogin == 0)) {
                    userInfo = userId;
                    finish();
                    return;
                }
                authorize(this, new TencentWeibo(this));
                return;
            }
            // Empty case: control drops out of the switch into the Sina Weibo code below, while
            // every other id has already returned at default.
            case R.id.login_sinaWeibo:
        }
        TabSlimActivity.loginPlatform = "2";
        TabSlimActivity.platformAppKey = AppConstants.SinaWeibo_App_Key;
        String userId = Util.getUserId(this, TabSlimActivity.loginPlatform + "name");
        if ((userId != null) && (!userId.equals("-1")) && (this.forceLogin == 0)) {
            userInfo = userId;
            finish();
            return;
        }
        authorize(this, new SinaWeibo(this));
    }

    @Override
    public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
        // The completion toast is posted first, then MSG_LOGIN; handleMessage receives them in
        // that order, and the second fills the user from the platform's stored data.
        if (action == Platform.ACTION_USER_INFOR) {
            UIHandler.sendEmptyMessage(MSG_AUTH_COMPLETE, this);
            login(this, platform.getName(), platform.getDb().getUserId(), res);
        }
        Log.e("账户信息", res + "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Initialises ShareSDK before any button can create a SinaWeibo or TencentWeibo platform.
        ShareSDK.initSDK(this);
        setContentView(R.layout.other_login_page);
        this.appContext = getApplicationContext();
        // Defaults to 0 when the extra is absent, which keeps the cached-login shortcut active.
        this.forceLogin = getIntent().getIntExtra("id", 0);
        this.img_top_left.setImageResource(R.drawable.back_btn);
        this.img_top_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LoginActivity.this.finish();
            }
        });
        this.titleView.setText("绑定授权");
        this.img_top_right.setVisibility(View.GONE);
        findViewById(R.id.login_sinaWeibo).setOnClickListener(this);
        findViewById(R.id.login_QQ).setOnClickListener(this);
        findViewById(R.id.login_tencentWeibo).setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onError(Platform platform, int action, Throwable t) {
        if (action == Platform.ACTION_USER_INFOR)
            UIHandler.sendEmptyMessage(MSG_AUTH_ERROR, this);
        // Prints the stack trace for every action, not only ACTION_USER_INFOR.
        t.printStackTrace();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with StatService.onResume so the statistics library sees this screen leave and
        // return.
        StatService.onPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatService.onResume(this);
    }

    /**
     * Tencent SDK listener for the QQ login step; subclasses override doComplete to act after the
     * response has been stored.
     */
    class BaseUiListener
            implements IUiListener {
        BaseUiListener() {
        }

        protected void doComplete(JSONObject response) {
        }

        @Override
        public void onCancel() {
            Util.toastMessage(LoginActivity.this, "取消登录: ");
            Util.dismissDialog();
        }

        @Override
        public void onComplete(JSONObject response) {
            // Keeps the raw response and sets the platform name to "QQ", which setUserBena stores
            // as the user's url.
            LoginActivity.this.QQjson = response;
            LoginActivity.this.other_client_name = "QQ";
            // only the openid is logged; the response also carries the access token
            Log.e("用户识别码信息", "用户识别码信息" + LoginActivity.this.QQjson.optString("openid"));
            if (LoginActivity.this.QQjson.has("openid")) {
                try {
                    LoginActivity.this.user_id_str = LoginActivity.this.QQjson.getString("openid");
                    LoginActivity.this.userToken = LoginActivity.this.QQjson.getString("access_token");
                    // Builds a first user from the openid and token alone, before the name and
                    // icon are known; setUserBena runs again from mHandler after updateUserInfo
                    // fetches them. A missing "access_token" throws before this call, leaving
                    // user_id_str set and no user built.
                    LoginActivity.this.setUserBena();
                    LoginActivity.this.count++;
                    Log.e("执行顺序", LoginActivity.this.count + "来源openid");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Runs even when "openid" is missing or reading it failed.
            doComplete(response);
        }

        @Override
        public void onError(UiError error) {
            // Like onCancel, shows a toast, here with the SDK's error detail, and dismisses Util's
            // dialog.
            Util.toastMessage(LoginActivity.this, "登录失败: " + error.errorDetail);
            Util.dismissDialog();
        }
    }
}
