/*
 * Receives the result of the QQ user-info request. onComplete sends the raw response to the
 * activity's messageHandler as message 0. It then starts a UserInfoThread, which extracts the
 * avatar url and sends message 1. The error callbacks have empty bodies, so a failed request sends
 * no message.
 */
package com.ralvitro.ui;

import android.os.Message;

import com.tencent.open.HttpStatusException;
import com.tencent.open.NetworkUnavailableException;
import com.tencent.tauth.IRequestListener;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;

import org.apache.http.conn.ConnectTimeoutException;
import org.json.JSONException;
import org.json.JSONObject;

final class UserInfoListener implements IRequestListener{

	final TabSlimActivity activity;
	
	UserInfoListener(TabSlimActivity activity) {
		this.activity = activity;
	}
	@Override
	public final void onComplete(JSONObject response, Object state) {
		// Message 0 is queued before the background thread starts, so the handler receives the raw
		// response ahead of the thread's message 1.
		Message msg =  new Message() ;
		msg.obj = response;
		msg.what = 0;
		activity.messageHandler.sendMessage(msg);
		new UserInfoThread(this, response).start();
	}
	

	@Override
	public void onIOException(IOException e, Object state) {
	}

	@Override
	public void onMalformedURLException(MalformedURLException e, Object state) {
	}

	@Override
	public void onJSONException(JSONException e, Object state) {
	}

	@Override
	public void onConnectTimeoutException(ConnectTimeoutException e, Object state) {
	}

	@Override
	public void onSocketTimeoutException(SocketTimeoutException e, Object state) {
	}

	@Override
	public void onNetworkUnavailableException(NetworkUnavailableException e, Object state) {
	}

	@Override
	public void onHttpStatusException(HttpStatusException e, Object state) {
	}

	@Override
	public void onUnknowException(Exception e, Object state) {
	}
	

}
