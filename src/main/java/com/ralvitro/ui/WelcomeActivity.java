/*
 * Shows the splash layout with a 1.5-second fade-in and attaches a WelcomeAnimationListener.
 * initVersion stores "V" plus the package version name in DecodeApplication and then starts
 * WelcomeChecker's startup check with a WelcomeCheckCallback.
 */
package com.ralvitro.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;

import com.baidu.mobstat.StatService;
import com.ralvitro.R;
import com.ralvitro.broadcast.PushMessageReceiver;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.util.WelcomeChecker;

public class WelcomeActivity extends Activity {
	public Boolean isFirstRun = true;


	final void initVersion() {
		try {
			DecodeApplication.versionName = "V"
					+ this.getPackageManager()
							.getPackageInfo(this.getPackageName(), 0).versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}

		WelcomeChecker.getInstance().setCallback(new WelcomeCheckCallback(this));

		WelcomeChecker.getInstance().checkStartup(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Window features must be requested before any content is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		// When opened from a push, the screen finishes and clears the flag; finish does not end
		// onCreate, so the layout and animation below still run.
		if (PushMessageReceiver.fromPush) {
			finish();
			PushMessageReceiver.fromPush = false;
		}

		View view = View.inflate(this, R.layout.activity_welcome, null);
		setContentView(view);

		// 渐变展示启动屏
		AlphaAnimation fadeIn = new AlphaAnimation(0.1f, 1.0f); //初始透明度:0.1 结束透明度:1.0 (从透明到不透明)
		fadeIn.setDuration(1500);//持续时间设为1500毫秒
		view.startAnimation(fadeIn); // 开始动画

		fadeIn.setAnimationListener(new WelcomeAnimationListener(this));
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// Returning to this screen reruns the version setup and startup check.
		this.initVersion();
	}

	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}
}
