/*
 * Account management screen that shows the current user's avatar and id, with three check boxes
 * for linking QQ, Sina Weibo and Tencent Weibo. Clicking an unlinked box records the platform code
 * and box, then authorizes: QQ through the Tencent SDK login and a user-info request, the Weibo
 * platforms through ShareSDK's Platform.showUser. On success both paths fill openId and userToken
 * and post message 99 to mHandler, whose setUserInfo stores "openId;token" under the platform code
 * plus "name" and checks the box. Linked boxes, the quit label, the avatar and the name open Util
 * dialogs instead, and gallery, camera and crop results return through onActivityResult.
 */
package cn.sharesdk.login.tpl;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.utils.UIHandler;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.weibo.TencentWeibo;

import com.ralvitro.util.volley.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.baidu.mobstat.StatService;
import com.ralvitro.R;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.ui.BaseActivity;
import com.ralvitro.ui.TabSlimActivity;
import com.tencent.open.HttpStatusException;
import com.tencent.open.NetworkUnavailableException;
import com.tencent.tauth.IRequestListener;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.util.HashMap;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the Handler.Callback for ShareSDK's UIHandler messages and as the PlatformActionListener
 * for the Weibo platforms, so both callback kinds land on this instance.
 */
public class UserManageActivity extends BaseActivity implements Handler.Callback,
		View.OnClickListener, PlatformActionListener {

	private ImageButton userBack;
	private TextView quit;
	private TextView userTitle;
	private ImageView userHead;
	private TextView userName;
	private CheckBox user_QQ, user_sina, user_tencentWeibo, nowBox;
	private Platform plat;
	private Tencent mTencent;

	/**
	 * handleMessage treats this code like MSG_LOGIN: it copies token and user id from plat and
	 * posts the save message.
	 */
	private final int MSG_USERID_FOUND = 1;
	/** 登录授权 */
	private final int MSG_LOGIN = 2;
	/** 取消授权 */
	private final int MSG_AUTH_CANCEL = 3;
	/** 授权出错 */
	private final int MSG_AUTH_ERROR = 4;
	/** 授权完成 */
	private final int MSG_AUTH_COMPLETE = 5;

	/**
	 * Platform code "0", "1" or "2", set in onClick before authorizing; setUserInfo appends "name"
	 * to it to build the storage key, and String.valueOf turns an unset code into "null".
	 */
	private String userCodeId;
	/**
	 * Written by BaseUiListener for QQ or by handleMessage for Weibo, and read by setUserInfo;
	 * while openId is null nothing is saved.
	 */
	String userToken, openId;
	JSONObject QQjson;

	/**
	 * Set per platform in onClick; only onClickLogin reads it, passing it to
	 * Tencent.createInstance.
	 */
	public String appId;

	private void initCheckBoxView() {
		user_QQ = (CheckBox) this.findViewById(R.id.user_QQ);
		user_sina = (CheckBox) this.findViewById(R.id.user_sina);
		user_tencentWeibo = (CheckBox) this.findViewById(R.id.user_tencentWeibo);

		// 1.判断当前用户是在哪里登陆的
		// QQ,新浪,腾讯。
		{
			// Each platform has a code used both as loginPlatform and as the stored-id key
			// prefix: QQ "0", Tencent Weibo "1", Sina "2". A box starts checked if it is the
			// current session's platform or holds a stored id other than "-1".
			String c = Util.getUserId(this, "0name");
			if (TabSlimActivity.loginPlatform.equals("0")
					|| (c != null && !c.equals("-1"))) {
				user_QQ.setChecked(true);
			}
		}
		{
			String c = Util.getUserId(this, "2name");
			if (TabSlimActivity.loginPlatform.equals("2")
					|| (c != null && !c.equals("-1"))) {
				user_sina.setChecked(true);
			}
		}
		{
			String c = Util.getUserId(this, "1name");
			if (TabSlimActivity.loginPlatform.equals("1")
					|| (c != null && !c.equals("-1"))) {
				user_tencentWeibo.setChecked(true);
			}
		}

		// 2.当用户登陆的时候
		user_QQ.setOnClickListener(this);
		user_sina.setOnClickListener(this);
		user_tencentWeibo.setOnClickListener(this);
	}

	/**
	 * Needs setContentView first; img_top_right is hidden here rather than declared in this class.
	 */
	private void initView() {
		img_top_right.setVisibility(View.GONE);

		userBack = (ImageButton) this.findViewById(R.id.top_back);
		userTitle = (TextView) findViewById(R.id.top_title);
		userTitle.setText("账号管理");
		userBack.setImageResource(R.drawable.back);
		userHead = (ImageView) findViewById(R.id.user_head);
		userName = (TextView) findViewById(R.id.user_name);
		quit = (TextView) findViewById(R.id.user_quit);
		final String u = getResources().getString(
				R.string.user_nologin);
		// Avatar and id are filled only when the thumb is neither "/" nor the not-logged-in
		// string; otherwise the layout defaults stay.
		if (!DecodeApplication.currentUser.getThumb().equals("/")
				&& !DecodeApplication.currentUser.getThumb().equals(u)) {
			ImageListener listener = ImageLoader.getRoundedBitmap(this,
					userHead, R.drawable.user_hander_ico, -1);
			DecodeApplication.volleyImageLoader.get(DecodeApplication.currentUser.getThumb(), listener);
			userName.setText(DecodeApplication.currentUser.getId());
		}
		quit.setOnClickListener(this);
		userBack.setOnClickListener(this);
		userHead.setOnClickListener(this);
		userName.setOnClickListener(this);
	}

	/**
	 * Reads the cropped bitmap from the "data" extra, compresses it, then rounds its corners; with
	 * no extras the avatar is left unchanged. The image is only shown here.
	 */
	private void setPicToView(Intent picdata) {
		Bundle bundle = picdata.getExtras();
		if (bundle != null) {
			Bitmap photo = bundle.getParcelable("data");
			photo = Util.compressImage(photo);
			photo = Util.GetRoundedCornerBitmap(photo);
			userHead.setImageBitmap(photo);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	/**
	 * Bumped by several callbacks purely to label log lines with the order they ran in.
	 */
	int count = 0;
	
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message ms) {

			if (ms.what == 0) {
				JSONObject response = (JSONObject) ms.obj;
            	Log.e("用户详细信息", "详细信息"+response);
            	
				// A response without "nickname" ends the QQ flow with nothing saved and the box
				// left unchecked.
				if (response.has("nickname")) {
					try {
						setUserBena();
						count++;
						Log.e("执行顺序", ""+count +"mHandler--0");
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			} else if (ms.what == 1) {
				Log.e("执行顺序", ""+count +"mHandler--1");
			} else if (ms.what == 99) {
				Log.e("执行顺序", ""+count +"mHandler--99");
				LoginActivity.wake_up=1; 
				setUserInfo();
			}
		}
	};

	/**
	 * 通知 mHandler 保存当前的授权信息
	 */
	final void setUserBena() {
		Message ms = new Message();
		ms.what = 99;
		mHandler.sendMessage(ms);
	}

	/** 保存授权信息并勾选当前登陆的平台 */
	final void setUserInfo() {
		// For example openId "A", token "T" and code "0" store "A;T" under "0name"; afterwards
		// initCheckBoxView and onClick treat QQ as linked because the value is neither null nor
		// "-1".
		if (openId != null) {
			Util.saveUserId(this,
					new StringBuilder(openId).append(";").append(userToken)
							.toString(),
					new StringBuilder(String.valueOf(userCodeId)).append("name").toString());
			nowBox.setChecked(true);
		}
	}

	/** 这个是腾讯QQ的 */
	final void updateUserInfo() {
		// Runs only once mTencent.login has produced a valid session. Every error callback is
		// empty, so a failed request saves nothing and leaves the box unchecked.
		if (mTencent != null && mTencent.isSessionValid()) {
			IRequestListener requestListener = new IRequestListener() {
				@Override
				public void onComplete(final JSONObject response, Object state) {
					
					Message ms = new Message();
					ms.obj = response;
					ms.what = 0;
					mHandler.sendMessage(ms);

					new Thread() {
						@Override
						public void run() {
							if (response.has("figureurl")) {
								try {
									count++;
									Log.e("执行顺序", ""+count +"updateUserInfo()");
									Message ms = new Message();
									ms.what = 1;
									mHandler.sendMessage(ms);
								} catch (Exception e) {
								}
							}
						}
					}.start();
				}

				
				@Override
				public void onIOException(IOException e, Object state) {
				}

				@Override
				public void onMalformedURLException(MalformedURLException e,
						Object state) {
				}

				@Override
				public void onJSONException(JSONException e, Object state) {
				}

				@Override
				public void onConnectTimeoutException(
						ConnectTimeoutException arg0, Object arg1) {

				}

				@Override
				public void onSocketTimeoutException(SocketTimeoutException arg0,
						Object arg1) {

				}

				@Override
				public void onUnknowException(Exception arg0, Object arg1) {

				}

				@Override
				public void onNetworkUnavailableException(
						NetworkUnavailableException arg0, Object arg1) {

				}

				@Override
				public void onHttpStatusException(HttpStatusException arg0,
						Object arg1) {

				}

			};
			// The response goes to onComplete above, which posts what 0 and then, from a new
			// thread, posts what 1 when "figureurl" is present.
			mTencent.requestAsync("user/get_simple_userinfo", null, "GET",
					requestListener, null);
		}
	}

	/** 登录处理 */
	public void authorize(Platform plat) {
		this.plat = plat;
		this.plat.setPlatformActionListener(this);
		// true不使用SSO授权，false使用SSO授权
		plat.SSOSetting(true);
		// 授权并获取用户信息
		plat.showUser(null);
	}

	/**
	 * Only the platform name travels in the message; handleMessage takes token and id from the
	 * stored plat field instead.
	 */
	public void login(String plat, String userId, HashMap<String, Object> userInfo) {
		Message msg = new Message();
		msg.what = MSG_LOGIN;
		msg.obj = plat;
		UIHandler.sendMessage(msg, this);
	}

	@Override
	public boolean handleMessage(Message msg) {
		switch (msg.what) {
		case MSG_USERID_FOUND: {
			if (plat != null) {
				userToken = plat.getDb().getToken();
				openId = plat.getDb().getUserId();
				setUserBena();
			}
		}
			break;
		case MSG_LOGIN: {
			if (plat != null) {
				userToken = plat.getDb().getToken();
				openId = plat.getDb().getUserId();
				plat.getDb().getTokenSecret();
				setUserBena();
			}
		}
			break;
		case MSG_AUTH_CANCEL: {
			Toast.makeText(this, R.string.auth_cancel, Toast.LENGTH_SHORT).show();
		}
			break;
		case MSG_AUTH_ERROR: {
			Toast.makeText(this, R.string.auth_error, Toast.LENGTH_SHORT).show();
		}
			break;
		}
		return false;
	}

	/**
	 * Codes 1 and 2 both pass an image URI to Util.startPhotoZoom, and code 3 carries the cropped
	 * bitmap. super runs after every case.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// 如果是直接从相册获取
		case 1:
			if (data != null) {
				Util.startPhotoZoom(UserManageActivity.this, data.getData());
			}
			break;
		// 如果是调用相机拍照时
		case 2:
			// The camera writes to jxy.jpg in external storage, so this case reads the file and
			// does not read data; a cancelled shot starts no crop.
			File temp = new File(Environment.getExternalStorageDirectory()
					+ "/jxy.jpg");
			if (resultCode == RESULT_OK)
				Util.startPhotoZoom(UserManageActivity.this, Uri.fromFile(temp));
			break;
		// 取得裁剪后的图片
		case 3:
			if (data != null) {
				setPicToView(data);
			}
			break;
		default:
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * QQ login callback: it copies access_token and openid into the activity fields and then calls
	 * doComplete, which onClickLogin overrides to fetch user info.
	 */
	class BaseUiListener implements IUiListener {
		final UserManageActivity activity;

		BaseUiListener(UserManageActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onComplete(JSONObject response) {
			activity.QQjson = response;
			Log.e("用户识别码信息", "用户识别码信息" + activity.QQjson.optString("openid"));
			
			if (activity.QQjson.has("openid")) {
				try {
					// access_token is read before openid, so a missing token throws before openId
					// is updated; doComplete still runs after the catch.
					userToken = activity.QQjson.getString("access_token");
					openId = activity.QQjson.getString("openid");
					count++;
					Log.e("执行顺序", ""+count +"BaseUiListener");
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			doComplete(response);
		}

		protected void doComplete(JSONObject response) {
		}

		@Override
		public void onError(UiError e) {
		}

		@Override
		public void onCancel() {
		}
	}
	
	/**
	 * Empty, like onError below, so a cancelled or failed Weibo authorization shows no toast and
	 * saves nothing.
	 */
	public void onCancel(Platform arg0, int arg1) {
	}

	@Override
	public void onError(Platform arg0, int arg1, Throwable arg2) {
	}

    void onClickLogin() {
    	// A new Tencent instance is created on every click, using the appId that onClick set;
    	// "all" is the requested scope.
    	mTencent = Tencent.createInstance(appId, this);
        	mTencent.login(this, "all", new BaseUiListener(this) {
        		@Override
        		protected void doComplete(JSONObject response) {
        			updateUserInfo();
        		}
        	});
    }

    @SuppressWarnings("unchecked")
	@Override
	public void onComplete(Platform plat, int action, HashMap<String, Object> res) {
		// Only the user-info action continues to login; other actions just log the result map.
		if (action == Platform.ACTION_USER_INFOR) {
			UIHandler.sendEmptyMessage(MSG_AUTH_COMPLETE, this);
			login(plat.getName(), plat.getDb().getUserId(), res);
		}
		Log.e("账户信息",""+res);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.top_back:
			finish();
			break;
		// 退出登录
		case R.id.user_quit:
			// Passing null and -1, -1 marks this as the quit dialog rather than a per-platform
			// dialog.
			Util.myDialog(this, null, -1, -1);
			break;
		case R.id.user_head:
			Util.ShowPickDialog(UserManageActivity.this);
			break;
		case R.id.user_name:
			Util.ShowDialog(UserManageActivity.this, userName);
			break;
		// 腾讯QQ登陆
		case R.id.user_QQ:
			if (TabSlimActivity.loginPlatform.equals("0")) {
				Util.myDialog(this, user_QQ, -1, 0);
			} else if (Util.getUserId(this, "0name") == null
					|| (Util.getUserId(this, "0name") != null && Util
							.getUserId(this, "0name").equals("-1"))) {
				userCodeId = "0";
				appId = AppConstants.TencentQQ_App_ID;
				nowBox = user_QQ;
				// 这里将checkbox的Check设置为false是因为登陆界面这个方法完成即登陆成功
				user_QQ.setChecked(false);
				onClickLogin();
			} else {
				Util.myDialog(this, user_QQ, 0, -1);
			}
			break;
		// 新浪微博登陆
		case R.id.user_sina:
			if (TabSlimActivity.loginPlatform.equals("2")) {
				Util.myDialog(this, user_sina, -1, 2);
			} else if (Util.getUserId(this, "2name") == null
					|| (Util.getUserId(this, "2name") != null && Util
							.getUserId(this, "2name").equals("-1"))) {
				userCodeId = "2";
				appId = AppConstants.SinaWeibo_App_Key;
				nowBox = user_sina;
				// The click has already toggled the box, so it is unchecked until authorization
				// succeeds.
				user_sina.setChecked(false);
				authorize(new SinaWeibo(UserManageActivity.this));
			} else {
				Util.myDialog(this, user_sina, 2, -1);
			}
			break;
		// 腾讯微博登陆
		case R.id.user_tencentWeibo:
			if (TabSlimActivity.loginPlatform.equals("1")) {
				Util.myDialog(this, user_tencentWeibo, -1, 1);
			} else if (Util.getUserId(this, "1name") == null
					|| (Util.getUserId(this, "1name") != null && Util
							.getUserId(this, "1name").equals("-1"))) {
				userCodeId = "1";
				appId = AppConstants.TencentWeibo_App_Key;
				nowBox = user_tencentWeibo;
				// The same as the Sina branch, with code "1".
				user_tencentWeibo.setChecked(false);
				authorize(new TencentWeibo(UserManageActivity.this));
			} else {
				Util.myDialog(this, user_tencentWeibo, 1, -1);
			}
			break;
		}
	}



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_user_manage);
		initView();
		initCheckBoxView();
	}
}
