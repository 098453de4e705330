/*
 * A one-method callback interface that receives a result as a string.
 */
package com.ralvitro.feedback;

public interface ResultCallback {

	public void onResult(String result);

}
