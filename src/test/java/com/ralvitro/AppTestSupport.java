package com.ralvitro;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

import stubserver.NewsServer;

/** What the job tests share: the stand-in server, and running the main looper while the app's requests go out. */
public final class AppTestSupport {
	private static final Bitmap FRAME = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);

	private AppTestSupport() {
	}

	public static void startServer() {
		NewsServer.start();
	}

	/** Runs the main looper until the condition holds; false when it does not within ten seconds. */
	public static boolean waitUntil(BooleanSupplier condition) {
		for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
		return false;
	}

	/** Runs the main looper, its delayed tasks included, for the given time. */
	public static void runFor(long millis) {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end;) {
			shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/** Lays the activity's window out at 480x800 and draws one frame of it into the bitmap. */
	public static void drawFrame(Activity activity, Bitmap bitmap) {
		View decor = activity.getWindow().getDecorView();
		decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		decor.layout(0, 0, 480, 800);
		decor.draw(new Canvas(bitmap));
	}

	/** The colour a view's background shows in its current state (a colour, or a selector of colours). */
	public static int backgroundColour(View view) {
		return ((ColorDrawable) view.getBackground().getCurrent()).getColor();
	}

	/** Runs the looper while the screen draws a frame every 50 ms (the splash fades on frames). */
	public static boolean framesUntil(Activity activity, BooleanSupplier done) {
		for (long end = System.currentTimeMillis() + 15000; System.currentTimeMillis() < end;) {
			drawFrame(activity, FRAME);
			if (done.getAsBoolean()) {
				return true;
			}
			runFor(50);
		}
		return false;
	}

	public static void frames(Activity activity, long millis) {
		long end = System.currentTimeMillis() + millis;
		framesUntil(activity, () -> System.currentTimeMillis() > end);
	}

	/** Draws the activity's frames for 700 ms (a page scroll settles) and writes the last as target/screens/NAME.png. */
	public static void screen(Activity activity, String name) {
		frames(activity, 700);
		write(FRAME, name);
	}

	/** Lays a shown popup (its background view) out within 480x800 and writes it as target/screens/NAME.png. */
	public static void screen(View popup, String name) {
		popup.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.AT_MOST),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
		popup.layout(0, 0, popup.getMeasuredWidth(), popup.getMeasuredHeight());
		Bitmap bitmap = Bitmap.createBitmap(popup.getWidth(), popup.getHeight(), Bitmap.Config.ARGB_8888);
		popup.draw(new Canvas(bitmap));
		write(bitmap, name);
	}

	private static void write(Bitmap bitmap, String name) {
		File dir = new File("target/screens");
		dir.mkdirs();
		try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}
}
