/*
 * Handles a failed request for the collection list: it closes the shared loading dialog and ends
 * the pull-to-refresh animation so the list stops waiting, then shows a failure toast.
 */
package com.ralvitro.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralvitro.R;
import com.ralvitro.util.CommonUtils;

final class CollectListErrorListener implements Response.ErrorListener {
    final UserCollectListActivity activity;

    CollectListErrorListener(UserCollectListActivity userCollectListActivity) {
        activity = userCollectListActivity;
    }

    public final void onErrorResponse(VolleyError volleyError) {
        CommonUtils.dismissLoadingDialog();
        activity.pullRefreshList.onRefreshComplete();
        Toast.makeText(activity.context, activity.getResources().getString(R.string.collect_operation_failed), Toast.LENGTH_SHORT).show();
    }
}
