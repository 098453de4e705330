/*
 * Runs a web search from the text typed into DecodeWebViewActivity's URL field. An empty field
 * only shows a prompt toast. Otherwise the keyword is URL-encoded into the search address and
 * loaded in the web view, and the field is cleared and given its hint back. The soft keyboard is
 * hidden in both cases.
 */
package com.ralvitro.ui;

import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

final class SearchClickListener implements View.OnClickListener {
	final DecodeWebViewActivity activity;

	SearchClickListener(DecodeWebViewActivity decodeWebViewActivity) {
		activity = decodeWebViewActivity;
	}

	public final void onClick(View view) {
		String keyword = activity.urlEdit.getText().toString();
		activity.urlEdit.clearFocus();
		if ("".equals(keyword)) {
			Toast.makeText(activity, "请输入关键字搜索！", Toast.LENGTH_SHORT).show();
		} else {
			// Uri.encode escapes the keyword, e.g. "a b" becomes "a%20b", so spaces and symbols
			// cannot break the query string.
			String searchUrl = "http://m.baidu.com/from=2001c/s?word=" + Uri.encode(keyword) + "&st=11104i&ts=0731749&sa=ib&ss=11";
			activity.webView.loadUrl(searchUrl);
			activity.urlEdit.setText(null);
			activity.urlEdit.setHint("搜索");
		}
		((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(activity.urlEdit.getWindowToken(), 0);
	}
}
