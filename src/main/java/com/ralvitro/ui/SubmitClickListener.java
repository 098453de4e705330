/*
 * On click, reads the feedback text, turns each carriage return or line feed into a semicolon,
 * stores the result in the activity's content field and clears the input, then submits unless the
 * result is blank, which only shows a short toast.
 */
package com.ralvitro.ui;

import android.view.View;
import android.widget.Toast;

import java.util.regex.Pattern;

final class SubmitClickListener implements View.OnClickListener{
	
	final FeedbackActivity activity;
	
	
	SubmitClickListener(FeedbackActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onClick(View view) {
		String text = activity.inputEdit.getText().toString();
		activity.content = text != null ? Pattern.compile("\r|\n").matcher(text).replaceAll(";") : "";
		activity.inputEdit.setText("");
		activity.inputEdit.clearFocus();
		if(activity.content.trim().equals("") || activity.content == null)
			Toast.makeText(activity, "请输入文字信息", Toast.LENGTH_SHORT).show();
		else
		{
			activity.submitFeedback();
			return;
		}
	}
}
