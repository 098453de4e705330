// Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WechatHandlerActivity (not served): the activity
// WeChat opens with a request, which hands it on and closes. With no WeChat here, the request comes
// as intent extras: "command" "get" (WeChat asks for content) goes to onGetMessageFromWXReq, "show"
// (an app message tapped in WeChat) to onShowMessageFromWXReq, with a WXAppExtendObject holding the
// extra "extInfo", if given.
package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class WechatHandlerActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		WXMediaMessage message = new WXMediaMessage(intent.hasExtra("extInfo")
				? new WXAppExtendObject(intent.getStringExtra("extInfo")) : null);
		if ("get".equals(intent.getStringExtra("command")))
			onGetMessageFromWXReq(message);
		else if ("show".equals(intent.getStringExtra("command")))
			onShowMessageFromWXReq(message);
		finish();
	}

	public void onGetMessageFromWXReq(WXMediaMessage msg) {
	}

	public void onShowMessageFromWXReq(WXMediaMessage msg) {
	}
}
