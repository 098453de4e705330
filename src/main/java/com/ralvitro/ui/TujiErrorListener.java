/*
 * Error handler for gallery requests: logs the stack trace, dismisses the CommonUtils loading
 * dialog and closes TujiActivity.
 */
package com.ralvitro.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralvitro.util.CommonUtils;

final class TujiErrorListener implements Response.ErrorListener { 

	final TujiActivity activity;
	TujiErrorListener(TujiActivity activity)
	{
		this.activity = activity;
	}


	public final void onErrorResponse(VolleyError error) {

		error.printStackTrace();
		CommonUtils.dismissLoadingDialog();
		activity.finish();
	}
}
