// Stand-in for the Tencent Open SDK's com.tencent.open.NetworkUnavailableException (not served): the
// error a request listener gets when there is no network.
package com.tencent.open;

public class NetworkUnavailableException extends Exception {
	public NetworkUnavailableException(String message) {
		super(message);
	}
}
