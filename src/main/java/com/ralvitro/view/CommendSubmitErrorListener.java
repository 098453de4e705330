/*
 * When posting a comment fails, shows the comment_send_failed string as a short toast on the host
 * of the click listener's edit view.
 */
package com.ralvitro.view;

import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.ralvitro.R;

final class CommendSubmitErrorListener implements Response.ErrorListener {
	final CommendSubmitClickListener owner;

	CommendSubmitErrorListener(CommendSubmitClickListener owner) {
		this.owner = owner;
	}

	public final void onErrorResponse(VolleyError error) {
		Toast.makeText(owner.editView.host, R.string.comment_send_failed, Toast.LENGTH_SHORT).show();
	}
}
