package com.ralvitro.ui;

import static com.ralvitro.AppTestSupport.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import com.ralvitro.json.ArticleRequests;

@RunWith(RobolectricTestRunner.class)
public class AccountDebugTest {
	@Test
	public void debug() {
		startServer();
		org.robolectric.shadows.ShadowLog.stream = System.out;
		System.out.println("PROP " + System.getProperty("jdk.net.hosts.file"));
		try { System.out.println("RES " + java.net.InetAddress.getByName("api.news-app.example")); } catch (Exception e) { e.printStackTrace(System.out); }
		final Object[] got = new Object[1];
		ArticleRequests.login("x", "qq-openid-0001", "t", "0", r -> got[0] = r, e -> { got[0] = e; e.printStackTrace(System.out); });
		long t0 = System.currentTimeMillis();
		waitUntil(() -> got[0] != null);
		System.out.println("GOT " + got[0] + " after " + (System.currentTimeMillis() - t0));
	}
}
