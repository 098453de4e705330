package com.ralvitro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.ralvitro.ui.TabSlimActivity;
import com.ralvitro.ui.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.NewsServer;

/** The start command: the host's part. Robolectric creates the manifest's Application and launcher
 *  activity, the stand-in server answers the app's host names, the main looper runs until the home
 *  screen shows, and each screen is written as a PNG under target/screens/. */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() {
		NewsServer.start();
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		AppTestSupport.screen(welcome, "splash");
		Intent[] next = new Intent[1];
		AppTestSupport.framesUntil(welcome, () -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null);
		Activity home = Robolectric.buildActivity(TabSlimActivity.class, next[0]).setup().get();
		AppTestSupport.frames(home, 5000);
		AppTestSupport.screen(home, "home");
		System.out.println("Home screen shown: " + home.getClass().getName());
	}
}
