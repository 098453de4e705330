// Stand-in for ShareSDK's cn.sharesdk.framework.PlatformDb (not served): the account a platform holds
// after authorizing.
package cn.sharesdk.framework;

public class PlatformDb {
	String userId;
	String userName;
	String userIcon;
	String token;
	String tokenSecret;

	public String getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserIcon() {
		return userIcon;
	}

	public String getToken() {
		return token;
	}

	public String getTokenSecret() {
		return tokenSecret;
	}

	public boolean isValid() {
		return token != null;
	}
}
