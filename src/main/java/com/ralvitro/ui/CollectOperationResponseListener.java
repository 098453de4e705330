/*
 * Reports the outcome of a delete request from the "state" field of the JSON reply. "1" shows the
 * success toast and any other value shows the failure toast. A reply without a string "state"
 * throws JSONException, which shows a generic response-failed toast instead.
 */
package com.ralvitro.ui;

import android.widget.Toast;

import com.android.volley.Response;
import com.ralvitro.R;

import org.json.JSONException;
import org.json.JSONObject;

final class CollectOperationResponseListener implements Response.Listener {
    final UserCollectListActivity activity;

    CollectOperationResponseListener(UserCollectListActivity userCollectListActivity) {
        activity = userCollectListActivity;
    }

    public final void onResponse(Object response) {
        JSONObject jsonObject = (JSONObject) response;
        try {
            if (jsonObject.getString("state").equals("1")) {
                Toast.makeText(activity.context, activity.getResources().getString(R.string.collect_delete_success), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(activity.context, activity.getResources().getString(R.string.collect_delete_failed), Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException e) {
            Toast.makeText(activity.context, activity.getResources().getString(R.string.response_failed), Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }
    }
}
