package com.ralvitro.ui;

import static com.ralvitro.AppTestSupport.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.ralvitro.AppTestSupport;
import com.ralvitro.R;
import com.ralvitro.view.TagPictureItemView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumJobsTest {

	@Before
	public void server() {
		AppTestSupport.startServer();
		org.robolectric.shadows.ShadowLog.stream = System.out;
	}

	static <T> T find(View v, Class<T> type) {
		if (type.isInstance(v)) return type.cast(v);
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T t = find(((ViewGroup) v).getChildAt(i), type);
				if (t != null) return t;
			}
		}
		return null;
	}

	/** The next activity the given one starts, running the main looper (its clock included) meanwhile. */
	static Intent next(Activity activity) {
		Intent next = null;
		for (int i = 0; i < 100 && next == null; i++) {
			AppTestSupport.runFor(100);
			next = shadowOf(activity).getNextStartedActivity();
		}
		assertNotNull(next);
		return next;
	}

	/** The intent the picture channel's row click builds, from the app's start. */
	static Intent albumFromPictureChannel(int row) {
		Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		TabSlimActivity home = Robolectric.buildActivity(TabSlimActivity.class, next(welcome)).setup().get();
		ViewPager pager = (ViewPager) home.findViewById(R.id.cellPager);
		pager.setCurrentItem(pager.getAdapter().getCount() - 1);
		TagPictureItemView[] page = new TagPictureItemView[1];
		ListView[] list = new ListView[1];
		assertTrue(waitUntil(() -> (page[0] = find(pager, TagPictureItemView.class)) != null
				&& (list[0] = find(page[0], ListView.class)).getAdapter() != null && list[0].getAdapter().getCount() > row + 1));
		list[0].performItemClick(list[0].getChildAt(0), row + list[0].getHeaderViewsCount(), 0);
		return shadowOf(home).getNextStartedActivity();
	}

	@Test
	public void albumFromThePictureChannel() {
		Intent intent = albumFromPictureChannel(0);
		System.out.println("INTENT " + intent + " " + intent.getExtras());
		TujiActivity tuji = Robolectric.buildActivity(TujiActivity.class, intent).setup().get();
		Intent next = next(tuji);
		System.out.println("NEXT " + next + " " + next.getBundleExtra("bundle"));
	}
}
