/*
 * Settings screen showing the cache size, a font-size label, version information and two toggles,
 * for auto image loading and push. The settings are stored in the SharedPreferences file named by
 * PREF_NAME. The static fields autoLoadImage, pushEnabled and textSize hold the current values
 * where other classes can read them. Labels are refreshed in onResume, so a size picked in
 * MoreFontszieActivity shows up on return. Version and cache work runs on new threads from
 * Runnable objects built with this activity, next to two handlers built the same way.
 */
package com.ralvitro.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.baidu.mobstat.StatService;
import com.ralvitro.R;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.util.CommonUtils;
import com.ralvitro.util.LoadingDialog;

public class MoreActivity extends Activity implements View.OnClickListener {

	private ImageView backButton;
	private TextView titleView;
	private LinearLayout fontSizeLayout;
	private TextView fontSizeView;
	TextView cacheSizeView;
	private LinearLayout cacheLayout;
	private LinearLayout updateLayout;
	private LinearLayout aboutLayout;
	private LinearLayout feedbackLayout;
	private LinearLayout shareLayout;
	ImageView cacheIcon;
	TextView versionView;
	View updateTip; // 新版本提示标记
	private ToggleButton autoImgToggle;
	private ToggleButton pushToggle;
	Intent intent;
	/**
	 * Set from preferences in onCreate, and written to storage by saveAutoImgState.
	 */
	public static boolean autoLoadImage;
	public static boolean pushEnabled = true;
	public static int textSize = 20;
	/**
	 * The preferences file name shared with MoreFontszieActivity.
	 */
	public static String PREF_NAME = "more_new_cache";
	SharedPreferences prefs;

	LoadingDialog clearCacheDialog;
	Handler cacheHandler = new CacheClearHandler(this);

	static void showText(TextView view, String text) {
		view.setText(text);
	}

	static void showResourceText(MoreActivity activity, TextView view) {
		view.setText(activity.getString(R.string.new_version));
	}

	/**
	 * Maps stored sizes 15, 20 and 25 to the labels 小, 中 and 大. Any other stored value leaves the
	 * label as it was, and a missing key counts as 20.
	 */
	private void applyTextSizeLabel() {
		textSize = this.prefs.getInt("Changtextsize", 20);
		if (textSize == 25) {
			fontSizeView.setText("大");
		}
		if (textSize == 20) {
			fontSizeView.setText("中");
		}
		if (textSize == 15) {
			fontSizeView.setText("小");
		}
	}

	/**
	 * Adds the in-memory image cache size to CommonUtils' cache size, then formats the sum with an
	 * "M" suffix.
	 */
	private void updateCacheSize() {
		double cacheSize = DecodeApplication.imageCache.getSize();
		cacheSize += CommonUtils.getImageCacheSize(this);
		cacheSizeView
				.setText(CommonUtils.formatMegabytes(cacheSize)
						+ "M");
	}

	/**
	 * versionLabelTask starts in onCreate, and updateCheckTask starts each time the new-version
	 * row is tapped.
	 */
	private Runnable versionLabelTask = new CacheClearTask(this);
	private Runnable updateCheckTask = new LoadDataTask(this);

	@SuppressLint("HandlerLeak")
	public Handler uiHandler = new MoreMessageHandler(this);

	/**
	 * Writes the current static pushEnabled, so callers must update that field before calling.
	 */
	public final void savePushState() {
		// 存储设置信息
		SharedPreferences prefs = this.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();

		// The key "push_switc_state" must match the one read in onCreate.
		editor.putBoolean("push_switc_state", pushEnabled);
		editor.commit();
	}

	public final void saveAutoImgState() {
		// 存储设置信息
		SharedPreferences prefs = this.getSharedPreferences(PREF_NAME,
				Context.MODE_APPEND);
		SharedPreferences.Editor editor = prefs.edit();

		editor.putBoolean("auto_Img_state", autoLoadImage);
		editor.commit();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.more_back:
			finish();
			break;
		case R.id.more_font:
			intent = new Intent(this, MoreFontszieActivity.class);
			startActivity(intent);
			break;
		case R.id.more_clean:
			// The dialog cannot be cancelled by the user, so it stays up until other code
			// dismisses it.
			clearCacheDialog = new LoadingDialog(MoreActivity.this);
			clearCacheDialog.setCancelable(false);
			clearCacheDialog.show();
			new Thread(new DelayedMessageTask(this)).start();
			break;
		case R.id.more_new_version:
			new Thread(updateCheckTask).start();
			break;
		case R.id.more_about:
			intent = new Intent(this, AboutActivity.class);
			startActivity(intent);
			break;
		case R.id.more_feedback:
			intent = new Intent(this, FeedbackActivity.class);
			startActivity(intent);
			break;
		case R.id.more_share:
			intent = new Intent(this, ShareAppActivity.class);
			startActivity(intent);
			break;
		default:
			break;
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more);

		// A lookup failure is only printed, and DecodeApplication.versionName keeps its previous
		// value.
		try {
			DecodeApplication.versionName = getPackageManager()
					.getPackageInfo(this.getPackageName(), 0).versionName;
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		prefs = this.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

		backButton = (ImageView) findViewById(R.id.more_back);
		titleView = (TextView) findViewById(R.id.module_title);

		fontSizeLayout = (LinearLayout) findViewById(R.id.more_font);
		fontSizeView = (TextView) findViewById(R.id.textsize);
		cacheLayout = (LinearLayout) findViewById(R.id.more_clean);

		updateLayout = (LinearLayout) findViewById(R.id.more_new_version);

		aboutLayout = (LinearLayout) findViewById(R.id.more_about);
		feedbackLayout = (LinearLayout) findViewById(R.id.more_feedback);
		shareLayout = (LinearLayout) findViewById(R.id.more_share);

		cacheSizeView = (TextView) findViewById(R.id.cacheNum);
		cacheIcon = (ImageView) findViewById(R.id.cacheIcon);
		versionView = (TextView) findViewById(R.id.newVersionInfo);
		updateTip = findViewById(R.id.more_simple_checkVersion_img);
		autoImgToggle = (ToggleButton) findViewById(R.id.automatic_switch);

		pushToggle = (ToggleButton) findViewById(R.id.push_sc);

		titleView.setText(R.string.menu_item_more);
		backButton.setOnClickListener(this);
		fontSizeLayout.setOnClickListener(this);
		cacheLayout.setOnClickListener(this);
		updateLayout.setOnClickListener(this);
		aboutLayout.setOnClickListener(this);
		feedbackLayout.setOnClickListener(this);
		shareLayout.setOnClickListener(this);

		new Thread(versionLabelTask).start();
		updateCacheSize();
		applyTextSizeLabel();
		// Auto image loading defaults to true. When it is false, the toggle keeps its layout
		// default.
		autoLoadImage = prefs.getBoolean("auto_Img_state", true);
		if (autoLoadImage == true) {
			autoImgToggle.setChecked(true);
		}

		autoImgToggle
				.setOnCheckedChangeListener(new MoreFlagOneListener(this));

		// With no stored value, the toggle falls back to the static pushEnabled, which starts as
		// true.
		pushToggle.setChecked(prefs.getBoolean("push_switc_state", pushEnabled));
		pushToggle.setOnCheckedChangeListener(new MoreFlagTwoListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
		// Re-reads cache size and font size so changes made on other screens show on return.
		updateCacheSize();
		applyTextSizeLabel();
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}

}
