/*
 * Shows five app download buttons. Each click checks the network and, on API level 9 or later,
 * queues the matching URL through CommonUtils.enqueueDownload and records the returned id. With no
 * network it shows a dialog instead. onCreate registers a DownloadCompleteReceiver for
 * download-complete broadcasts and onDestroy unregisters it under the same version check, so the
 * two must stay paired. onPause and onResume forward to StatService.
 */
package com.ralvitro.ui;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.ralvitro.R;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The annotation only lints against API level 9; at runtime every download-related call is instead
 * guarded by DecodeApplication.sdkVersion >= 9.
 */
@TargetApi(9)
public class ShareAppActivity extends Activity implements OnClickListener {
	/**
	 * Assigned and registered only when sdkVersion >= 9 and left null otherwise, which is why
	 * onDestroy repeats the same check before unregistering.
	 */
	private BroadcastReceiver downloadReceiver;
	/**
	 * Holds only the id from the most recent click; each button press overwrites it.
	 */
	private long downloadId;
	/**
	 * Raw list of the distinct ids returned by enqueueDownload; the long is autoboxed to Long, and
	 * contains compares by value, so an id repeated by the download service is stored once.
	 */
	List downloadIds = new ArrayList();

	private TextView titleView;
	private ImageView imageView;

	/**
	 * Indexed by button position: btnAppDownload1 uses index 0 through btnAppDownload5 using index
	 * 4, so a new button needs both a new case in onClick and a new entry here.
	 */
	private String[] downloadUrls = new String[] {
			"http://api.appvendor.example/download/android/vendorapp.apk",
			"http://file.ws.126.net/3g/client/netease_newsreader_android.apk",
			"http://api.appvendor.example/cdznl/android/Transforznl.apk",
			"http://gdown.baidu.com/data/wisegame/c1558db3b17e0dde/mojitianqi_24802.apk",
			"http://gdown.baidu.com/data/wisegame/ca7869ff3ef43f61/xinlangxinwen_59.apk"};

	/** 网络不可用对话框 */
	private void showNetworkRequiredDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		// Not cancelable, so the back key cannot close the dialog and the user must pick one of
		// its two buttons.
		builder.setCancelable(false);
		builder.setTitle("温馨提示");
		builder.setMessage("检测到您的网络未开启，为节约流量请开启网络后再离线下载！");
		builder.setPositiveButton("开启网络", new OpenSettingsClickListener(this));
		builder.setNegativeButton("取消下载", new NetworkRequiredClickListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
	}

	@Override
	public void onClick(View v) {
		// Every download case follows the same steps and differs only in the URL index; ids from
		// other views fall through to default and do nothing.
		switch (v.getId()) {
		case R.id.btnAppDownload1:
			if (CommonUtils.isNetworkAvailable(getApplicationContext())) {
				// Below API level 9 a click with a network does nothing at all, since no download
				// can be queued.
				if (DecodeApplication.sdkVersion >= 9) {
					downloadId = CommonUtils.enqueueDownload(
							getApplicationContext(), downloadUrls[0]);
					if (!downloadIds.contains(downloadId)) {
						downloadIds.add(downloadId);
					}
				}
			} else {
				showNetworkRequiredDialog();
			}
			break;

		case R.id.btnAppDownload2:
			if (CommonUtils.isNetworkAvailable(getApplicationContext())) {
				if (DecodeApplication.sdkVersion >= 9) {
					downloadId = CommonUtils.enqueueDownload(
							getApplicationContext(), downloadUrls[1]);
					if (!downloadIds.contains(downloadId)) {
						downloadIds.add(downloadId);
					}
				}
			}else {
				showNetworkRequiredDialog();
			}
			break;

		case R.id.btnAppDownload3:
			if (CommonUtils.isNetworkAvailable(getApplicationContext())) {
				if (DecodeApplication.sdkVersion >= 9) {
					downloadId = CommonUtils.enqueueDownload(
							getApplicationContext(), downloadUrls[2]);
					if (!downloadIds.contains(downloadId)) {
						downloadIds.add(downloadId);
					}
				}
			}else {
				showNetworkRequiredDialog();
			}
			break;

		case R.id.btnAppDownload4:
			if (CommonUtils.isNetworkAvailable(getApplicationContext())) {
				if (DecodeApplication.sdkVersion >= 9) {
					downloadId = CommonUtils.enqueueDownload(
							getApplicationContext(), downloadUrls[3]);
					if (!downloadIds.contains(downloadId)) {
						downloadIds.add(downloadId);
					}
				}
			}else {
				showNetworkRequiredDialog();
			}
			break;

		case R.id.btnAppDownload5:
			if (CommonUtils.isNetworkAvailable(getApplicationContext())) {
				if (DecodeApplication.sdkVersion >= 9) {
					downloadId = CommonUtils.enqueueDownload(
							getApplicationContext(), downloadUrls[4]);
					if (!downloadIds.contains(downloadId)) {
						downloadIds.add(downloadId);
					}
				}
			}else {
				showNetworkRequiredDialog();
			}
			break;

		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_app_down);

		// The back arrow and title come from the shared activity_app_down layout; the arrow gets
		// ShareFinishClickListener below.
		imageView = (ImageView) findViewById(R.id.leftBackButton);
		titleView = (TextView) findViewById(R.id.title);

		// 添加按钮单击事件
		findViewById(R.id.btnAppDownload1).setOnClickListener(this);
		// All five buttons route to this activity's onClick, which tells them apart by view id.
		findViewById(R.id.btnAppDownload2).setOnClickListener(this);
		findViewById(R.id.btnAppDownload3).setOnClickListener(this);
		findViewById(R.id.btnAppDownload4).setOnClickListener(this);
		findViewById(R.id.btnAppDownload5).setOnClickListener(this);

		titleView.setText(getString(R.string.left_tab_app_recommend));
		imageView.setOnClickListener(new ShareFinishClickListener(this));

		if (DecodeApplication.sdkVersion >= 9) {
			// Registration happens once per creation, so completions are only received while this
			// activity exists.
			downloadReceiver = new DownloadCompleteReceiver(this);
			// 注册广播接收器
			registerReceiver(downloadReceiver, new IntentFilter(
					DownloadManager.ACTION_DOWNLOAD_COMPLETE));
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (DecodeApplication.sdkVersion >= 9) {
			// Must mirror the condition used in onCreate, or unregistering would be attempted on a
			// receiver that was never registered.
			unregisterReceiver(downloadReceiver);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// StatService is notified on every pause and resume, and the two calls are kept as a pair.
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

}
