package com.ralvitro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.ralvitro.ui.TabSlimActivity;
import com.ralvitro.ui.WelcomeActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubserver.NewsServer;

/** The start command: the host's part. Robolectric creates the manifest's Application and launcher
 *  activity, the stand-in server answers the app's host names, the main looper runs until the home
 *  screen shows, and each screen is written as a PNG under target/screens/. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

	@Test
	public void start() throws Exception {
		NewsServer.start();
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		screen(welcome, "splash");
		Intent next = null;
		// The screen draws a frame every 100 ms: the splash's fade runs on frames.
		for (long end = System.currentTimeMillis() + 20000; next == null && System.currentTimeMillis() < end;) {
			screen(welcome, null);
			AppTestSupport.runFor(100);
			next = shadowOf(welcome).getNextStartedActivity();
		}
		Activity home = Robolectric.buildActivity(TabSlimActivity.class, next).setup().get();
		for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end;) {
			screen(home, null);
			AppTestSupport.runFor(100);
		}
		screen(home, "home");
		System.out.println("Home screen shown: " + home.getClass().getName());
	}

	static void screen(Activity activity, String name) throws Exception {
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		AppTestSupport.drawFrame(activity, bitmap);
		if (name == null) {
			return;
		}
		File dir = new File("target/screens");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}
}
