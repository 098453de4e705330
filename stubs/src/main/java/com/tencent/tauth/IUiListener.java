// Stand-in for the Tencent Open SDK's com.tencent.tauth.IUiListener (not served): the result of a QQ
// login.
package com.tencent.tauth;

import org.json.JSONObject;

public interface IUiListener {
	void onComplete(JSONObject response);

	void onError(UiError error);

	void onCancel();
}
