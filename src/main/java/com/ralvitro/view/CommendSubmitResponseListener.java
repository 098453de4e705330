/*
 * Handles the server reply to a posted comment. A state of "1" adds one to
 * ContentCommendEditView's static sentCount and shows a toast.
 */
package com.ralvitro.view;

import android.widget.Toast;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

final class CommendSubmitResponseListener implements Response.Listener {
	final CommendSubmitClickListener owner;

	CommendSubmitResponseListener(CommendSubmitClickListener owner) {
		this.owner = owner;
	}

	public final void onResponse(Object response) {
		JSONObject json = (JSONObject) response;
		// A reply without a state key throws JSONException, which is only printed, so nothing is
		// counted.
		try {
			if (json.getString("state").equals("1")) {
				ContentCommendEditView.sentCount += 1;

				Toast.makeText(owner.editView.host, "", 0)
						.show();
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
}
