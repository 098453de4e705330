/*
 * Sends feedback. submitFeedback passes the three strings to ArticleRequests.submitFeedback with a
 * success listener and an error listener, both holding this sender and reading its context and
 * activity when the reply arrives. Call setActivity before the reply comes back, or the dialog's
 * OK button will not reach that activity.
 */
package com.ralvitro.feedback;

import android.content.Context;

import com.ralvitro.json.ArticleRequests;
import com.ralvitro.ui.FeedbackActivity;

public final class FeedbackSender {
	
	Context context;
	
	FeedbackActivity activity;
	
	public FeedbackSender(Context context){
		this.context = context;
	}
	
	public final void setActivity(FeedbackActivity activity){
		this.activity = activity;
	}
	
	public final void submitFeedback(String about , String content , String mobile){
		ArticleRequests.submitFeedback(about, content, mobile, new FeedbackResponseListener(this), new FeedbackErrorListener(this));
	}

}
