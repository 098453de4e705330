package com.ralvitro.feedback;

import android.content.Context;

import com.ralvitro.json.ArticleRequests;
import com.ralvitro.ui.FeedbackActivity;
import com.ralvitro.util.CommonUtils;

/**
 * Sends feedback. It also holds the context and the optional activity that the listeners use.
 */
public final class FeedbackSender {
	
	Context context;
	
	FeedbackActivity activity;
	
	public FeedbackSender(Context context){
		this.context = context;
	}
	
	/**
	 * Optional. Without it, confirming the thanks dialog does nothing.
	 */
	public final void setActivity(FeedbackActivity activity){
		this.activity = activity;
	}
	
	public final void submitFeedback(String about , String content , String mobile){
		// Only the content is URL-encoded. About and mobile are sent as given.
		ArticleRequests.submitFeedback(about, CommonUtils.urlEncode(content), mobile, new FeedbackResponseListener(this), new FeedbackErrorListener(this));
	}

}
