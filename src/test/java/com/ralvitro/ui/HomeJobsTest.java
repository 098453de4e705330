package com.ralvitro.ui;

import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.ralvitro.AppTestSupport;
import com.ralvitro.cache2.TagDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
public class HomeJobsTest {
	static void dump(View v, String ind) {
		System.out.println(ind + v.getClass().getSimpleName() + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight()
				+ (v instanceof android.widget.TextView ? " '" + ((android.widget.TextView) v).getText() + "'" : ""));
		if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + " ");
	}
	@Test
	public void debug() {
		ShadowLog.stream = System.out;
		AppTestSupport.startServer();
		WelcomeActivity w = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		Intent[] next = new Intent[1];
		for (int i = 0; i < 100 && next[0] == null; i++) { w.getWindow().getDecorView().draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(320, 470, android.graphics.Bitmap.Config.ARGB_8888))); AppTestSupport.runFor(100); next[0] = shadowOf(w).getNextStartedActivity(); }
		System.out.println("NEXT " + next[0]);
		TagDatabase.getInstance(w);
		System.out.println("PARENT " + TagDatabase.loadParentTags().size() + " CHILD " + TagDatabase.loadChildTags("0").size());
		TabSlimActivity home = Robolectric.buildActivity(TabSlimActivity.class, next[0]).setup().get();
		AppTestSupport.runFor(3000);
		System.out.println("cellList " + CellActivity.cellList.size() + " selected " + CellActivity.selectedList.size());
		dump(home.getWindow().getDecorView(), "");
	}
}
