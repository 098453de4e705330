/*
 * In-app browser: it loads the "web_url" extra in a WebView with JavaScript enabled, beside an
 * address field and a go button. Back, close and reload buttons are each wired to their own
 * listener class. The back key steps through WebView history and finishes the activity only when
 * there is nothing to go back to.
 */
package com.ralvitro.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.baidu.mobstat.StatService;
import com.ralvitro.R;

@SuppressLint({ "SetJavaScriptEnabled", "HandlerLeak", "ShowToast", "ShowToast" })
public class DecodeWebViewActivity extends Activity {
	WebView webView;

	EditText urlEdit;

	private ImageButton goButton;

	private ImageView backImageView;

	private ImageView  closeImageView;

	private ImageView refreshImageView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_webview);
		webView = (WebView) findViewById(R.id.wv_webView);

		urlEdit = (EditText) findViewById(R.id.et_webSite);
		goButton = (ImageButton) findViewById(R.id.ibn_go);
		// The ids do not match what the buttons do (img_webClear closes, img_webForward reloads);
		// the listener class decides what each button does.
		backImageView = (ImageView) findViewById(R.id.img_webBack);
		closeImageView = (ImageView) findViewById(R.id.img_webClear);
		refreshImageView = (ImageView) findViewById(R.id.img_webForward);

		urlEdit.setOnFocusChangeListener(new SearchFocusListener(this));

		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);

		// 获取传递过来的url
		Bundle bundle = this.getIntent().getExtras();
		// The launching intent must carry extras, read here with no null check, and "web_url" is
		// passed straight to loadUrl.
		String url = bundle.getString("web_url");

		webView.loadUrl(url);

		// Page callbacks from the WebView go to WebViewClientImpl, which gets this activity.
		webView.setWebViewClient(new WebViewClientImpl(this));

		goButton.setOnClickListener(new SearchClickListener(this));
		backImageView.setOnClickListener(new BackClickListener(this));
		closeImageView.setOnClickListener(new CloseClickListener(this));
		refreshImageView.setOnClickListener(new ReloadClickListener(this));

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is handled and returns true; every other key returns false without
		// calling super.onKeyDown.
		boolean res = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			res = true;
			if (webView.canGoBack()) {
				webView.goBack();
			} else {
				this.finish();
			}
		}
		return res;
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
