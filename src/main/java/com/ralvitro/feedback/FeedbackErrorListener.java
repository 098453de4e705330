/*
 * Prints the Volley error for a failed feedback request and shows a short error toast on the
 * sender's context.
 */
package com.ralvitro.feedback;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

final class FeedbackErrorListener implements Response.ErrorListener {
	
	final FeedbackSender sender;
	
	FeedbackErrorListener(FeedbackSender sender){
		this.sender = sender;
	}

	@Override
	public final void onErrorResponse(VolleyError error) {
		error.printStackTrace();
		Toast.makeText(sender.context, "出现异常", Toast.LENGTH_SHORT).show();
		System.out.println();
	}

}
