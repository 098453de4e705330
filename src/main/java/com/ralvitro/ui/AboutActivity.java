package com.ralvitro.ui;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.ralvitro.R;
import com.ralvitro.global.DecodeApplication;

public class AboutActivity extends Activity {
	private ImageView backImageView;
	private TextView copyrightView;

	private TextView versionView;

	private TextView privacyView;

	private TextView agreementView;

	private TextView websiteView;

	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_about);

		backImageView = (ImageView) findViewById(R.id.img_title_back);
		copyrightView = (TextView) findViewById(R.id.about_copyright_text);
		versionView = (TextView) findViewById(R.id.about_detail_text1);
		privacyView = (TextView) findViewById(R.id.about_detail_text2);
		agreementView = (TextView) findViewById(R.id.about_detail_text3);
		// websiteView is underlined below. setFlags replaces the paint's whole flag set, so
		// anti-aliasing has to be switched on after it, not before.
		websiteView = (TextView) findViewById(R.id.about_detail_text4);

		// 设置下划线
		websiteView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		// 设置抗锯齿
		websiteView.getPaint().setAntiAlias(true);

		copyrightView.setText(R.string.about_copyright);
		backImageView.setOnClickListener(new AboutClickListener(this));

		versionView.setText(getString(R.string.about_version) + " " + DecodeApplication.versionName);

		privacyView.setText(toFullWidth(this
				.getString(R.string.about_privacy_agreement)));
		agreementView.setText(toFullWidth(this
				.getString(R.string.about_service_agreement)));
		websiteView.setOnClickListener(new AboutWebClickListener(this));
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
	 * Maps ASCII to full-width forms: a space (32) becomes U+3000, every other code below 127 is
	 * shifted up by 65248, and codes from 127 up stay as they are. Example: "A1" is 65,49 and
	 * becomes 65313,65297, the full-width A and 1.
	 */
	private static String toFullWidth(String string) {
		char[] cs = string.toCharArray();
		for (int i = 0; i < cs.length; i++) {
			if (cs[i] == 32)
				cs[i] = (char) 12288;
			else if (cs[i] < 127)
				cs[i] += 65248;
		}
		return new String(cs);
	}
}
