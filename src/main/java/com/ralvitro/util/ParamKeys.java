/*
 * Key names for request parameters; contentKey and replyContentKey share the value "content".
 */
package com.ralvitro.util;

public final class ParamKeys {
	public static String collectKey = "collect";
	public static String reviewKey = "review";
	public static String collectIdKey = "collectid";
	public static String contentKey = "content";
	public static String reviewIdKey = "reviewid";
	public static String replyContentKey = "content";
}
