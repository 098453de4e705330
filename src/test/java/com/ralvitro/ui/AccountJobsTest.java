package com.ralvitro.ui;

import static com.ralvitro.AppTestSupport.runFor;
import static com.ralvitro.AppTestSupport.startServer;
import static com.ralvitro.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.login.tpl.LoginActivity;
import cn.sharesdk.login.tpl.Util;

import com.ralvitro.R;
import com.ralvitro.global.DecodeApplication;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** Jobs J14-J19: login, account, my favourites / comments, clear cache, settings, font size. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

	@Before
	public void freshProcess() {
		startServer();
		org.robolectric.shadows.ShadowLog.stream = System.out;
		// A new process: nobody signed in yet (the statics outlive one test).
		DecodeApplication.currentUser = null;
		LoginActivity.logined = false;
		LoginActivity.userInfo = "";
		TabSlimActivity.logoutFlag = "0";
		TabSlimActivity.sharePlatform = null;
	}

	static String menuName(Activity home) {
		return ((TextView) home.findViewById(R.id.user_layout).findViewById(R.id.user_name)).getText().toString();
	}

	/** J14: the login screen's QQ button signs in, binds on the server, the menu shows the user, the next start restores it. */
	@Test
	public void loginScreenSignsInAndNextStartRestoresTheUser() {
		ActivityController<TabSlimActivity> homeController = Robolectric.buildActivity(TabSlimActivity.class).setup();
		TabSlimActivity home = homeController.get();
		home.findViewById(R.id.user_layout).performClick();
		Intent toLogin = shadowOf(home).getNextStartedActivity();
		assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
		homeController.pause();

		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
		login.findViewById(R.id.login_QQ).performClick();
		long t0 = System.currentTimeMillis();
		for (int i = 0; i < 5 && Util.getUserId(login, "userCodeId").equals("-1"); i++) waitUntil(() -> false);
		System.out.println("ELAPSED " + (System.currentTimeMillis() - t0));
		boolean ok = waitUntil(() -> login.isFinishing() && !Util.getUserId(login, "userCodeId").equals("-1")
				&& DecodeApplication.currentUser != null && DecodeApplication.currentUser.getKeyword() != null);
		assertTrue(login.isFinishing() + " " + Util.getUserId(login, "userCodeId") + " " + DecodeApplication.currentUser, ok);
		assertTrue(Util.getUserId(login, "userCodeId").startsWith("0;"));
		assertTrue(Util.getUserId(login, "0name").startsWith(com.tencent.tauth.Tencent.OPENID + ";"));
		String serverUserId = DecodeApplication.currentUser.getKeyword();

		homeController.resume();
		assertEquals(DecodeApplication.currentUser.getId(), menuName(home));
		assertFalse("立即登录".equals(menuName(home)));

		// The next start: a new process reads the stored ids and binds again.
		DecodeApplication.currentUser = null;
		TabSlimActivity next = Robolectric.buildActivity(TabSlimActivity.class).setup().get();
		assertTrue(waitUntil(() -> DecodeApplication.currentUser != null
				&& menuName(next).equals(DecodeApplication.currentUser.getId())));
		assertEquals(serverUserId, DecodeApplication.currentUser.getKeyword());
	}
}
