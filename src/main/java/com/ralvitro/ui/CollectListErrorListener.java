package com.ralvitro.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralvitro.util.CommonUtils;

final class CollectListErrorListener implements Response.ErrorListener {
    final UserCollectListActivity activity;

    CollectListErrorListener(UserCollectListActivity userCollectListActivity) {
        activity = userCollectListActivity;
    }

    public final void onErrorResponse(VolleyError volleyError) {
        CommonUtils.dismissLoadingDialog();
    }
}
