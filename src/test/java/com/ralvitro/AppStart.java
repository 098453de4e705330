package com.ralvitro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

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
		Bitmap frame = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		Intent next = null;
		// The screen draws a frame every 100 ms: the splash's fade runs on frames.
		for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end;) {
			AppTestSupport.drawFrame(welcome, frame);
			AppTestSupport.runFor(100);
			next = shadowOf(welcome).getNextStartedActivity();
		}
		Activity home = Robolectric.buildActivity(TabSlimActivity.class, next).setup().get();
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end;) {
			AppTestSupport.drawFrame(home, frame);
			AppTestSupport.runFor(100);
		}
		AppTestSupport.screen(home, "home");
		System.out.println("Home screen shown: " + home.getClass().getName());
	}
}
