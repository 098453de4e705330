// Stand-in for the Tencent Open SDK's com.tencent.open.HttpStatusException (not served): the error a
// request listener gets for a non-200 answer.
package com.tencent.open;

public class HttpStatusException extends Exception {
	public HttpStatusException(String message) {
		super(message);
	}
}
