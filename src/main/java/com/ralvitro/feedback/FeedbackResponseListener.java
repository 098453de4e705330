/*
 * On a successful feedback reply, shows a thank-you dialog whose OK button is handled by
 * FeedbackDialogListener.
 */
package com.ralvitro.feedback;

import android.app.AlertDialog;
import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONObject;

final class FeedbackResponseListener implements Response.Listener<JSONObject>{
	
	final FeedbackSender sender;
	
	FeedbackResponseListener(FeedbackSender sender){
		this.sender = sender;
	}

	@Override
	public final void onResponse(JSONObject response) {
		int count = response.length();
		AlertDialog.Builder dialog = new AlertDialog.Builder(sender.context);
		dialog.setTitle("温馨提示");
		dialog.setMessage("感谢您，您的反馈我们已经收到");
		dialog.setPositiveButton("确定", new FeedbackDialogListener(this));
		dialog.create();
		dialog.show();
		// Counts top-level keys: {"status":1} shows only the dialog, while {"status":1,"msg":"x"}
		// also shows a toast saying the data format was wrong.
		if(count > 1){
			try{
				Toast.makeText(sender.context, "传输的数据格式错误", Toast.LENGTH_SHORT).show();
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

}
