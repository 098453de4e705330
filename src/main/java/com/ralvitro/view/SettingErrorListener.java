/*
 * On a failed settings request, prints the Volley error's stack trace and shows a short toast in
 * the setting view's context.
 */
package com.ralvitro.view;

import android.widget.Toast;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

final class SettingErrorListener implements ErrorListener {

	final ContentSettingView settingView;
	
	SettingErrorListener(ContentSettingView settingView) {
		this.settingView = settingView;
	}
	
	@Override
	public final void onErrorResponse(final VolleyError error) {
		error.printStackTrace();
		Toast.makeText(settingView.context, "", Toast.LENGTH_SHORT).show();
	}
}
