/*
 * Handles a failed collect or delete request with a toast only; it leaves the loading dialog and
 * the refresh state untouched.
 */
package com.ralvitro.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralvitro.R;

final class CollectOperationErrorListener implements Response.ErrorListener {
	final UserCollectListActivity activity;

	CollectOperationErrorListener(UserCollectListActivity userCollectListActivity) {
		activity = userCollectListActivity;
	}

	public final void onErrorResponse(VolleyError volleyError) {
		Toast.makeText(activity.context, activity.getResources().getString(R.string.collect_operation_failed), Toast.LENGTH_SHORT)
		.show();
	}
}
