// Stand-in for ShareSDK's cn.sharesdk.framework.utils.UIHandler (not served): hands a message to a
// Handler.Callback on the main thread.
package cn.sharesdk.framework.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public class UIHandler {
	public static boolean sendMessage(Message msg, final Handler.Callback callback) {
		final Message copy = Message.obtain();
		copy.copyFrom(msg);
		return new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.handleMessage(copy);
			}
		});
	}

	public static boolean sendEmptyMessage(int what, Handler.Callback callback) {
		Message msg = Message.obtain();
		msg.what = what;
		return sendMessage(msg, callback);
	}
}
