/*
 * WebView client that loads every requested URL in the same WebView it came from and reports each
 * request as handled by returning true.
 */
package com.ralvitro.ui;

import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebViewClientImpl extends WebViewClient
{
	final DecodeWebViewActivity activity;
	
	WebViewClientImpl(DecodeWebViewActivity activity){
		this.activity = activity;
	}
	
	public final boolean shouldOverrideUrlLoading(WebView view, String url)
    {
        view.loadUrl(url);
        return true;
    }

}
