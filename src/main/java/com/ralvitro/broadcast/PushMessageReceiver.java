/*
 * Handles three broadcast actions from a push service. Plain messages are only logged.
 * Registration results have their content bytes passed to PushRegistrar.register. Notification
 * clicks open a screen chosen from the notification's "id" extra. The static fromPush flag is set
 * to true only when one of the fixed channel ids is clicked, and nothing in this class resets it.
 */
package com.ralvitro.broadcast;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.ralvitro.ui.ContentDetailActivity;
import com.ralvitro.ui.TabSlimActivity;
import com.ralvitro.ui.TujiActivity;

public class PushMessageReceiver extends BroadcastReceiver {
	/** TAG to Log */
	public static final String TAG = PushMessageReceiver.class
			.getSimpleName();

	/** 标记是否从推送通知打开栏目页 */
	public static boolean fromPush = false;

	/**
	 * @see android.content.BroadcastReceiver#onReceive(android.content.Context,
	 *      android.content.Intent)
	 */
	@SuppressLint("InlinedApi")
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d(TAG, ">>> Receive intent: \r\n" + intent);
		if (intent.getAction().equals("com.baidu.android.pushservice.action.MESSAGE")) {
			String message = intent.getExtras().getString(
					"message_string");
			Log.i(TAG, "onMessage: " + message);
			String customContentString = intent
					.getStringExtra("extra_extra_custom_content");
			Log.d(TAG, "EXTRA_EXTRA = " + customContentString);

		} else if (intent.getAction().equals("com.baidu.android.pushservice.action.RECEIVE")) {
			String method = intent.getStringExtra("method");
			int errorCode = intent.getIntExtra("error_msg",
					0);
			String content = "";
			// The content bytes are decoded with the platform default charset; when the extra is
			// absent the content stays empty and register still runs, where parsing the empty
			// string throws a JSONException that is caught there.
			if (intent
					.getByteArrayExtra("content") != null) {
				content = new String(
						intent
								.getByteArrayExtra("content"));
			}

			Log.d(TAG, "onMessage: method : " + method);
			Log.d(TAG, "onMessage: result : " + errorCode);
			Log.d(TAG, "onMessage: content : " + content);
			PushRegistrar
			.register(context, content);
			
         }else if (intent.getAction().equals("com.baidu.android.pushservice.action.notification.CLICK")) {
			Log.d(TAG, "intent=" + intent.toUri(0));
			Log.w("TAG", "receiverreceiverreceiverreceiverreceiverreceiverreceiverreceiver");
			String customContentString = intent
					.getStringExtra("extra_extra_custom_content");
			Log.d(TAG, "EXTRA_EXTRA = " + customContentString);
			String id= intent.getStringExtra("id");
			Intent push = new Intent();
			if(!TextUtils.isEmpty(id)){
				// Spaces are removed before matching, so " hot 1" is treated exactly like "hot1".
				String temp = id.replaceAll(" ", "");
				// Seven fixed ids open TabSlimActivity and pass the cleaned id as "pushId" instead
				// of "id".
				if(temp.equals("hot1") || temp.equals("new2") || temp.equals("lishi3") ||temp.equals("keji4")
						|| temp.equals("ziran5") || temp.equals("junshi6")|| temp.equals("pic7")){
					 // CLEAR_TASK only takes effect together with NEW_TASK, so any existing task
					 // is replaced by a fresh one.
					 push.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
					 push.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					 fromPush = true;
					 push.putExtra("pushId",temp);
					 push.setClass(context, TabSlimActivity.class);
				}else{
					// NEW_TASK is required because the activity is started from a receiver's
					// context rather than from an Activity.
					push.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					// An id such as "tuji123" opens TujiActivity with "123" as its id; any other
					// id opens ContentDetailActivity with the whole cleaned id.
					if(temp.startsWith("tuji")){
						push.putExtra("id",temp.substring(4,temp.length()));
						push.setClass(context, TujiActivity.class);
					}else{
						push.putExtra("id", temp);
						push.setClass(context, ContentDetailActivity.class);
					}
				}
				push.putExtra("notification_title", intent.getStringExtra("notification_title"));
				push.putExtra("notification_content", intent.getStringExtra("notification_content"));
				 context.startActivity(push);
			}else{
				// With no id, ContentDetailActivity opens with the fixed id "4435" and without the
				// notification title and content extras.
				push.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				push.putExtra("id", "4435");
				push.setClass(context, ContentDetailActivity.class);
				context.startActivity(push);
			}
         }
	}
	
}
