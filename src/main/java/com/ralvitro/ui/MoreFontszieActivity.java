/*
 * Font-size picker offering three choices, 15, 20 and 25. A tap stores the choice under
 * "Changtextsize" in MoreActivity's preferences file and copies it to DecodeApplication.textSize.
 * A check mark shows which choice is current. MoreActivity reads the same key in onResume to
 * relabel its font-size row.
 */
package com.ralvitro.ui;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.ralvitro.R;
import com.ralvitro.global.DecodeApplication;

public class MoreFontszieActivity extends Activity implements View.OnClickListener {

	private ImageView backButton;
	private TextView titleView;
	private LinearLayout smallLayout;
	private LinearLayout mediumLayout;
	private LinearLayout largeLayout;
	private ImageView smallCheck;
	private ImageView mediumCheck;
	private ImageView largeCheck;

	private int textSize;

	/**
	 * Writes the current textSize field, so each click handler sets that field before calling.
	 */
	private void saveTextSize() {
		SharedPreferences prefs = this.getSharedPreferences(
				MoreActivity.PREF_NAME, Context.MODE_APPEND);
		SharedPreferences.Editor editor = prefs.edit();

		editor.putInt("Changtextsize", textSize);
		editor.commit();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.more_back:
			finish();
			break;
		case R.id.small_layout:
			smallCheck.setVisibility(View.VISIBLE);
			mediumCheck.setVisibility(View.GONE);
			largeCheck.setVisibility(View.GONE);
			// The constants 15, 20 and 25 must match the values MoreActivity.applyTextSizeLabel
			// maps to labels.
			textSize = 15;
			DecodeApplication.textSize = textSize;
			saveTextSize();
			break;
		case R.id.medium_layout:
			smallCheck.setVisibility(View.GONE);
			mediumCheck.setVisibility(View.VISIBLE);
			largeCheck.setVisibility(View.GONE);
			textSize = 20;
			DecodeApplication.textSize = textSize;
			saveTextSize();
			break;
		case R.id.large_layout:
			smallCheck.setVisibility(View.GONE);
			mediumCheck.setVisibility(View.GONE);
			largeCheck.setVisibility(View.VISIBLE);
			textSize = 25;
			DecodeApplication.textSize = textSize;
			saveTextSize();
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_fontsize);

		SharedPreferences prefs = this.getSharedPreferences(
				MoreActivity.PREF_NAME, Context.MODE_PRIVATE);
		// Falls back to 20, the same default MoreActivity uses for this key.
		textSize = prefs.getInt("Changtextsize", 20);

		backButton = (ImageView) findViewById(R.id.more_back);
		titleView = (TextView) findViewById(R.id.module_title);

		smallLayout = (LinearLayout) findViewById(R.id.small_layout);
		mediumLayout = (LinearLayout) findViewById(R.id.medium_layout);
		largeLayout = (LinearLayout) findViewById(R.id.large_layout);
		smallCheck = (ImageView) findViewById(R.id.small_check);
		mediumCheck = (ImageView) findViewById(R.id.medium_check);
		largeCheck = (ImageView) findViewById(R.id.large_check);

		titleView.setText(getString(R.string.more_set_specsize_title));
		backButton.setOnClickListener(this);
		smallLayout.setOnClickListener(this);
		mediumLayout.setOnClickListener(this);
		largeLayout.setOnClickListener(this);

		// Only a stored value of exactly 15, 20 or 25 makes a check mark visible.
		if (textSize == 15)
			smallCheck.setVisibility(View.VISIBLE);
		if (textSize == 20)
			mediumCheck.setVisibility(View.VISIBLE);
		if (textSize == 25) {
			largeCheck.setVisibility(View.VISIBLE);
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

}
