/*
 * Robolectric tests drive the app from its launcher activity through the splash to the home
 * screen, against the server that AppTestSupport starts before each test. Each test first puts
 * static state back to what a new process holds, usually empties the saved channels, then reaches
 * home through splash() and startApp(). The static helpers find the channel page on screen, count
 * its data rows, read its footer and tab names, and fake offline state, scrolls and touches.
 * Several tests start the app a second time within one test, setting launchPending again and
 * clearing the channel lists first, to check what is kept across starts.
 */
package com.ralvitro.ui;

import static com.ralvitro.AppTestSupport.frames;
import static com.ralvitro.AppTestSupport.framesUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.ralvitro.AppTestSupport;
import com.ralvitro.R;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.bean.NewsItem;
import com.ralvitro.cache2.TagDatabase;
import com.ralvitro.global.DecodeApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** J1-J5 and J13 (start-up, home, channels, side menu, night mode, topics) from the app's own start. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
	/**
	 * Static fields outlive any single activity, so each test resets the ones the app reads at
	 * start; later starts inside a test set launchPending and clear cellList again for the same
	 * reason.
	 */
	@Before
	public void newProcess() {
		AppTestSupport.startServer();
		// what a new process starts with
		DecodeApplication.launchPending = true;
		DecodeApplication.selectedCategory = null;
		DecodeApplication.currentUser = null;
		com.ralvitro.font.FontSettings.boldEnabled = false;
		CellActivity.cellList.clear();
		CellActivity.selectedList.clear();
	}

	/** A fresh install: no channels saved yet. */
	static void noSavedChannels() {
		// getInstance is called with the test application before the static saves below, which
		// take no context of their own.
		TagDatabase.getInstance(RuntimeEnvironment.getApplication());
		TagDatabase.saveParentTags(new ArrayList());
		// Key "0" is the one the tests later read the saved channel list from.
		TagDatabase.saveChildTags(new ArrayList(), "0");
	}

	/**
	 * With no networks and no active network info, any connectivity check made through
	 * ConnectivityManager sees the device as offline.
	 */
	static void offline() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(cm).clearAllNetworks();
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	/** A user's scroll to the list's end, as the list reports it. */
	static void scrollToEnd(Activity activity, PullToRefreshListView pull, ListView list) {
		pull.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
		list.setSelection(list.getCount() - 1);
		frames(activity, 200);
		pull.onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
	}

	/**
	 * Both the down and the up event of one gesture must share the same down time, and the point
	 * is the centre of `at` in its parent's coordinates, which is `view` wherever this is called.
	 */
	static void touch(View view, long down, int action, View at) {
		view.dispatchTouchEvent(MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(), action,
				at.getLeft() + at.getWidth() / 2f, at.getTop() + at.getHeight() / 2f, 0));
	}

	/** The launcher activity through the splash; returns the intent it starts. */
	static Intent splash() {
		// setup() runs create, start and resume, so the splash begins its work at once.
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// A one-element array lets the lambda keep the intent it found, since a lambda cannot
		// assign a local variable.
		Intent[] next = new Intent[1];
		assertTrue(framesUntil(welcome, () -> (next[0] = shadowOf(welcome).getNextStartedActivity()) != null));
		assertTrue(welcome.isFinishing());
		return next[0];
	}

	static TabSlimActivity startApp() {
		// Home gets the splash's own intent, so any extras the splash passes along reach it as in
		// a real start.
		return Robolectric.buildActivity(TabSlimActivity.class, splash()).setup().get();
	}

	static ViewPager pager(Activity home) {
		return (ViewPager) home.findViewById(R.id.cellPager);
	}

	/** The list of the channel page on screen, once it has rows. */
	static ListView shownList(TabSlimActivity home) {
		// A pager keeps neighbouring pages as children too, so the page on screen is the one whose
		// left edge equals the scroll offset and also currentItem × (width + pageMargin); for
		// example, item 2 at width 480 with no margin sits at left 960.
		ViewPager pager = pager(home);
		ListView[] list = new ListView[1];
		assertTrue(framesUntil(home, () -> {
			for (int i = 0; i < pager.getChildCount(); i++) {
				View page = pager.getChildAt(i);
				if (page.getLeft() == pager.getScrollX()
						&& page.getLeft() == pager.getCurrentItem() * (pager.getWidth() + pager.getPageMargin())) {
					list[0] = (ListView) page.findViewById(android.R.id.list);
				}
			}
			// A list that holds only headers and footers is not ready yet, so the wait ends only
			// once at least one data row exists.
			return list[0] != null && list[0].getAdapter() != null
					&& list[0].getAdapter().getCount() > list[0].getHeaderViewsCount() + list[0].getFooterViewsCount();
		}));
		return list[0];
	}

	static int rows(ListView list) {
		// For example, 21 data rows plus a banner header and a load-more footer give an adapter
		// count of 23 and a result of 21.
		return list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount();
	}

	static TextView footer(ListView list) {
		// This builds a new view for the last adapter position, taken to be the footer, instead of
		// reading the one on screen, so its text reflects the adapter's current state.
		return (TextView) list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
	}

	static List<String> tabNames(Activity home) {
		// The indicator's first child holds one TextView per tab, in tab order.
		ViewGroup tabs = (ViewGroup) ((ViewGroup) home.findViewById(R.id.cellIndicator)).getChildAt(0);
		List<String> names = new ArrayList<>();
		for (int i = 0; i < tabs.getChildCount(); i++) {
			names.add(((TextView) tabs.getChildAt(i)).getText().toString());
		}
		return names;
	}

	static List<String> names(List items) {
		List<String> names = new ArrayList<>();
		for (Object item : items) {
			// Each item's getThumb value is what these tests compare with the channel names.
			names.add(((NewsItem) item).getThumb());
		}
		return names;
	}

	/**
	 * Channel order as the test server gives it, with 图片 renamed to 图集.
	 */
	static final List<String> CHANNELS = List.of("热门", "奇闻", "历史", "科技", "自然", "军事", "图集");

	@Test
	public void j1_splashFetchesTheChannelsSavesThemAndOpensHome() {
		noSavedChannels();
		Intent home = splash();
		assertEquals(TabSlimActivity.class.getName(), home.getComponent().getClassName());
		// The server's seven parent tags are all kept.
		assertEquals(7, TagDatabase.loadParentTags().size());
		List tags = TagDatabase.loadChildTags("0");
		// the server's 图片 is shown as 图集, and every known channel is a tab
		assertEquals(CHANNELS, names(tags));
		for (Object tag : tags) {
			// Pubdate "0" marks a channel that has a tab; in the channel-management test the one
			// moved off the tabs is saved with "1".
			assertEquals("0", ((NewsItem) tag).getPubdate());
		}
		// a second start goes on with the saved channels, even offline
		DecodeApplication.launchPending = true;
		// Going offline before the second splash shows the saved channels alone are enough to open
		// home.
		offline();
		assertEquals(TabSlimActivity.class.getName(), splash().getComponent().getClassName());
	}

	@Test
	public void j1_offlineFirstStartOffersSettingsOrExit() {
		noSavedChannels();
		offline();
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		assertTrue(framesUntil(welcome, () -> ShadowAlertDialog.getLatestAlertDialog() != null));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// The click posts its work, so the main looper is idled before the started activity is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("android.settings.SETTINGS", shadowOf(welcome).getNextStartedActivity().getAction());
		assertFalse(welcome.isFinishing());
		// The negative button finishes the splash, and nothing is saved after a failed first
		// fetch.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(welcome.isFinishing());
		assertEquals(0, TagDatabase.loadChildTags("0").size());
	}

	@Test
	public void j2_homeShowsTheChannelTabsAndTheFirstChannelsListWithBanner() {
		noSavedChannels();
		TabSlimActivity home = startApp();
		ListView list = shownList(home);
		assertEquals(CHANNELS, tabNames(home));
		assertEquals(0, pager(home).getCurrentItem());
		// 热门 (bannerid 1): the banner header shows the first banner's title
		TextView bannerTitle = (TextView) list.findViewById(R.id.banner_pic).findViewById(R.id.title);
		assertNotNull(bannerTitle);
		assertEquals("国产新型电池充电十分钟续航五百公里", bannerTitle.getText().toString());
		ViewGroup banners = (ViewGroup) list.findViewById(R.id.banner_pic).findViewById(R.id.pager);
		// Clicking the first banner image opens the article with that banner's id.
		banners.getChildAt(0).findViewById(R.id.banner_img_iv).performClick();
		assertEquals("1003", shadowOf(home).getNextStartedActivity().getStringExtra("id"));
		// a row opens its article, an album row its album
		boolean article = false, album = false;
		// Only data rows are visited; the first article row (type 0) and the first album row (type
		// 1) are each clicked once.
		for (int p = list.getHeaderViewsCount(); p < list.getCount() - list.getFooterViewsCount(); p++) {
			ContentBean bean = (ContentBean) list.getItemAtPosition(p);
			// && binds tighter than ||, so this reads as (an article not yet clicked) or (an album
			// not yet clicked).
			if (bean.getType() == 0 && !article || bean.getType() == 1 && !album) {
				list.performItemClick(null, p, p);
				Intent next = shadowOf(home).getNextStartedActivity();
				assertEquals(bean.getType() == 0 ? ContentDetailActivity.class.getName() : TujiActivity.class.getName(),
						next.getComponent().getClassName());
				assertEquals(bean.getId(), next.getStringExtra("id"));
				article |= bean.getType() == 0;
				album |= bean.getType() == 1;
			}
		}
		assertTrue(article && album);
	}

	@Test
	public void j2_loadMoreToTheEndAndRefresh() {
		noSavedChannels();
		TabSlimActivity home = startApp();
		ListView list = shownList(home);
		PullToRefreshListView pull = (PullToRefreshListView) list.getParent();
		// 热门 has 21 items: pages of 10, 10 and 1 (the first ones may come from the cache)
		assertTrue(rows(list) >= 10);
		// The first page may already come from the cache, so at most two more loads are needed: 10
		// + 10 + 1 reaches 21, and the loop stops early if the cache already gave more.
		for (int page = 0; page < 2 && rows(list) < 21; page++) {
			int before = rows(list);
			scrollToEnd(home, pull, list);
			assertTrue(framesUntil(home, () -> rows(list) > before));
		}
		assertEquals(21, rows(list));
		// at the end an empty page leaves the list as it is, ready to load more
		scrollToEnd(home, pull, list);
		frames(home, 1500);
		assertEquals(21, rows(list));
		assertEquals(home.getString(R.string.load_more_text), footer(list).getText().toString());
		// a pull-to-refresh with nothing newer keeps the list
		pull.setRefreshing(true);
		assertTrue(framesUntil(home, () -> !pull.isRefreshing()));
		assertEquals(21, rows(list));
	}

	@Test
	public void j2_pictureChannelListsAlbumsAndOpensOne() {
		noSavedChannels();
		TabSlimActivity home = startApp();
		shownList(home);
		// a cached page that can't be read loads as none, and a touch at the end before the rows come does nothing
		NewsItem pictures = (NewsItem) TagDatabase.loadChildTags("0").get(6);
		// Text that is not a cached page is stored under this channel's key, so the channel's
		// first load reads a cache it cannot parse.
		com.ralvitro.util.CommonUtils.saveCellPageId(home, "<html>", pictures.getSource() + pictures.getUrl());
		// the 图集 tab
		((ViewGroup) ((ViewGroup) home.findViewById(R.id.cellIndicator)).getChildAt(0)).getChildAt(6).performClick();
		assertEquals(6, pager(home).getCurrentItem());
		PullToRefreshListView pull = (PullToRefreshListView) home.findViewById(R.id.pull_to_refresh_list_view);
		pull.onScrollStateChanged(pull.getRefreshableView(), AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL);
		ListView list = shownList(home);
		// On this channel the first data row holds a PictureList rather than a ContentBean.
		com.ralvitro.bean.PictureList album = (com.ralvitro.bean.PictureList) list.getItemAtPosition(list.getHeaderViewsCount());
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		Intent next = shadowOf(home).getNextStartedActivity();
		assertEquals(TujiActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(album.getId(), next.getStringExtra("id"));
	}

	@Test
	public void j2_backTwiceExits() {
		noSavedChannels();
		TabSlimActivity home = startApp();
		// The same down event is dispatched twice; the first shows a notice and keeps the activity
		// open.
		KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
		home.dispatchKeyEvent(back);
		assertEquals(home.getString(R.string.home_exit_notice),
				((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
		assertFalse(home.isFinishing());
		SecurityManager previous = System.getSecurityManager();
		// This manager allows every permission but turns System.exit into an exception carrying
		// the status, so the exit can be seen without stopping the test JVM.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(java.security.Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			home.dispatchKeyEvent(back);
			// Reached only if the second back press did not call System.exit.
			throw new AssertionError("no exit");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// The earlier manager is restored even if an assertion above fails.
			System.setSecurityManager(previous);
		}
		// The activity is already finishing, so the exit path calls finish before System.exit; the
		// exception thrown at exit cuts off anything after it.
		assertTrue(home.isFinishing());
	}

	@Test
	public void j2_firstRunGuidePopupShowsOnceThenCloses() {
		noSavedChannels();
		TabSlimActivity home = startApp();
		assertTrue(framesUntil(home, () -> home.popupWindow != null && home.popupWindow.isShowing()));
		// Showing the guide stores false under "flat" in the "guid" preferences; that is the flag
		// the next start reads.
		assertFalse(home.getSharedPreferences("guid", Context.MODE_PRIVATE).getBoolean("flat", true));
		// it closes by itself after six seconds
		AppTestSupport.runFor(100);
		// The popup closes on a six-second delay, so the main looper is moved six seconds ahead.
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
		assertFalse(home.popupWindow.isShowing());
		// the next start shows no guide
		DecodeApplication.launchPending = true;
		CellActivity.cellList.clear();
		TabSlimActivity second = startApp();
		shownList(second);
		AppTestSupport.runFor(500);
		// No popup is ever created on the second start, not merely one that is hidden.
		assertNull(second.popupWindow);
	}

	@Test
	public void j2_dailyUpdatePromptOncePerDay() {
		noSavedChannels();
		TabSlimActivity home = startApp();
		assertTrue(framesUntil(home, () -> ShadowAlertDialog.getLatestAlertDialog() != null));
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(home.getString(R.string.update_message_1), shadowOf(dialog).getMessage().toString());
		// The prompt stores the day's dateTag, which is how a later start on the same day knows it
		// was already shown.
		assertEquals(home.dateTag, home.getSharedPreferences(MoreActivity.PREF_NAME, 0).getString("updateDate", ""));
		dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(UpdateActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// the same day, no second prompt
		ShadowAlertDialog.reset();
		TabSlimActivity again = Robolectric.buildActivity(TabSlimActivity.class).setup().get();
		shownList(again);
		AppTestSupport.runFor(1000);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void j3_channelManagementMovesChannelsSavesThemAndRebuildsTabs() {
		noSavedChannels();
		TabSlimActivity home = startApp();
		shownList(home);
		home.img_top_right.performClick();
		Intent open = shadowOf(home).getNextStartedActivity();
		assertEquals(CellActivity.class.getName(), open.getComponent().getClassName());
		// CellActivity is built from the intent home started, as the system would.
		CellActivity cells = Robolectric.buildActivity(CellActivity.class, open).setup().get();
		android.widget.GridView top = (android.widget.GridView) cells.findViewById(R.id.grid);
		android.widget.GridView bottom = (android.widget.GridView) cells.findViewById(R.id.grid_bottom);
		assertEquals(7, top.getAdapter().getCount());
		// the first channel stays, and at least six remain
		top.performItemClick(null, 0, 0);
		assertEquals(home.getString(R.string.cell_min_channels), ShadowToast.getTextOfLatestToast());
		assertEquals(7, top.getAdapter().getCount());
		top.performItemClick(null, 2, 2); // 历史 down
		assertEquals(1, bottom.getAdapter().getCount());
		// The toast is cleared so the next check sees a new notice and not the one left from the
		// first click.
		ShadowToast.reset();
		// With six channels left on top, moving another one down is refused.
		top.performItemClick(null, 1, 1);
		assertEquals(home.getString(R.string.cell_min_channels), ShadowToast.getTextOfLatestToast());
		assertEquals(6, top.getAdapter().getCount());
		// back up from the lower grid (to the end), then 奇闻 down
		assertTrue(framesUntil(cells, () -> bottom.getChildCount() == 1));
		// A channel moved back up goes to the end of the upper list: 热门 奇闻 科技 自然 军事 图集 历史.
		bottom.getChildAt(0).findViewById(R.id.cell_text_container).performClick();
		assertEquals(0, bottom.getAdapter().getCount());
		// Moving 奇闻 down leaves 热门 科技 自然 军事 图集 历史 on top.
		top.performItemClick(null, 1, 1);
		assertEquals(6, top.getAdapter().getCount());
		// a long press on 历史 dragged onto 科技 swaps the two
		assertTrue(framesUntil(cells, () -> top.getChildCount() == 6));
		long down = android.os.SystemClock.uptimeMillis();
		// A down on child 5 (历史), a one-second wait that counts as a long press, then an up over
		// child 1 (科技) swaps the two, giving 热门 历史 自然 军事 图集 科技.
		touch(top, down, MotionEvent.ACTION_DOWN, top.getChildAt(5));
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
		touch(top, down, MotionEvent.ACTION_UP, top.getChildAt(1));
		cells.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(cells.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(cells).getResultCode());
		List saved = TagDatabase.loadChildTags("0");
		// The saved list is the upper grid in order followed by the lower one, so 奇闻 comes last.
		assertEquals(List.of("热门", "历史", "自然", "军事", "图集", "科技", "奇闻"), names(saved));
		assertEquals("1", ((NewsItem) saved.get(6)).getPubdate());
		// Delivering the result to home is what makes it rebuild its tabs and pager from the saved
		// channels.
		shadowOf(home).receiveResult(open, Activity.RESULT_OK, null);
		assertEquals(List.of("热门", "历史", "自然", "军事", "图集", "科技"), tabNames(home));
		assertEquals(6, pager(home).getAdapter().getCount());
	}

	@Test
	public void j4_sideMenuOpensAndItsEntriesStartWhatTheyName() {
		noSavedChannels();
		TabSlimActivity home = startApp();
		home.img_top_left.performClick();
		assertTrue(home.slidingMenu.isMenuShowing());
		ListView menu = (ListView) home.findViewById(R.id.menu_list);
		// Three rows: 我的评论, 我的收藏 and clearing the cache.
		assertEquals(3, menu.getCount());
		// logged out, 我的评论 and 我的收藏 ask for a login first
		for (int row = 0; row < 2; row++) {
			menu.performItemClick(null, row, 0);
			assertEquals(cn.sharesdk.login.tpl.LoginActivity.class.getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		}
		// The third row clears the cache and needs no login.
		menu.performItemClick(null, 2, 0);
		assertEquals("缓存已清除",
				((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());
		home.findViewById(R.id.user_layout).performClick();
		assertEquals(cn.sharesdk.login.tpl.LoginActivity.class.getName(),
				shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		home.findViewById(R.id.feedback_text).performClick();
		assertEquals(MoreActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
		// logged in, each row opens the list it names
		DecodeApplication.currentUser = new com.ralvitro.bean.TopicBean();
		try {
			for (int row = 0; row < 2; row++) {
				menu.performItemClick(null, row, 0);
				Intent next = shadowOf(home).getNextStartedActivity();
				assertEquals(UserCollectListActivity.class.getName(), next.getComponent().getClassName());
				assertEquals(row == 0 ? "我的评论" : "我的收藏", next.getStringExtra("collect"));
			}
		} finally {
			// Reset here as well as in @Before, so the remaining steps run logged out even if an
			// assertion above fails.
			DecodeApplication.currentUser = null;
		}
		// The same button toggles the menu, so a second click closes it.
		home.img_top_left.performClick();
		assertFalse(home.slidingMenu.isMenuShowing());
	}

	@Test
	public void j5_nightModeToggleIsAppliedAndKeptForTheNextStart() {
		noSavedChannels();
		TabSlimActivity home = startApp();
		TextView toggle = (TextView) home.findViewById(R.id.day_night_text);
		// The toggle shows the mode it switches to, so night_mode is shown while the day theme is
		// on.
		assertEquals(home.getString(R.string.night_mode), toggle.getText().toString());
		toggle.performClick();
		assertEquals(home.getString(R.string.day_mode), toggle.getText().toString());
		assertTrue(toggle.isSelected());
		assertTrue(com.ralvitro.font.FontSettings.boldEnabled);
		assertTrue(home.getSharedPreferences(MoreActivity.PREF_NAME, 0).getBoolean("dayNightMode", false));
		// an article opened from the list shows a dark page and a light title, and follows the toggle back below
		ListView list = shownList(home);
		// The first data row on the first channel opens an article.
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		ContentDetailActivity article = Robolectric.buildActivity(ContentDetailActivity.class,
				shadowOf(home).getNextStartedActivity()).setup().get();
		assertTrue(framesUntil(article, () -> article.findViewById(R.id.article_title) != null));
		View page = ((ViewGroup) article.findViewById(R.id.content_feed_view_scroll)).getChildAt(0);
		TextView title = (TextView) article.findViewById(R.id.article_title);
		assertEquals(article.getResources().getColor(R.color.app_list_item_divider), AppTestSupport.backgroundColour(page));
		assertEquals(article.getResources().getColor(R.color.contact_info_text), title.getCurrentTextColor());
		// a new process reads it at start
		com.ralvitro.font.FontSettings.boldEnabled = false;
		DecodeApplication.launchPending = true;
		CellActivity.cellList.clear();
		TabSlimActivity next = startApp();
		assertTrue(com.ralvitro.font.FontSettings.boldEnabled);
		TextView nextToggle = (TextView) next.findViewById(R.id.day_night_text);
		assertEquals(next.getString(R.string.day_mode), nextToggle.getText().toString());
		nextToggle.performClick();
		assertEquals(next.getString(R.string.night_mode), nextToggle.getText().toString());
		assertFalse(com.ralvitro.font.FontSettings.boldEnabled);
		assertFalse(next.getSharedPreferences(MoreActivity.PREF_NAME, 0).getBoolean("dayNightMode", true));
		// The first article's views change colour after the toggle in the second home, so open
		// article screens follow the setting.
		assertEquals(article.getResources().getColor(R.color.white_bg), AppTestSupport.backgroundColour(page));
		assertEquals(article.getResources().getColor(R.color.content_color_text), title.getCurrentTextColor());
	}

	static ListView topicsPage(TabSlimActivity home) {
		ViewGroup bar = (ViewGroup) home.findViewById(R.id.mainpage_radiogroup_ll);
		// The last child of the bottom bar is the topics tab.
		bar.getChildAt(bar.getChildCount() - 1).performClick();
		// The topics list sits inside spots_list and is looked up there, not by its id across the
		// whole screen.
		return (ListView) home.findViewById(R.id.spots_list).findViewById(android.R.id.list);
	}

	@Test
	public void j13_topicsPageListsTopicsAndARowOpensTheTopic() {
		noSavedChannels();
		TabSlimActivity home = startApp();
		shownList(home);
		ListView list = topicsPage(home);
		assertEquals(home.getString(R.string.topic_title), home.titleView.getText().toString());
		assertTrue(framesUntil(home, () -> list.getAdapter() != null && rows(list) == 3));
		// a reused row shows its own badge: none (新能源出行), hot (走近宋代), the plain one (守护候鸟的家园)
		int first = list.getHeaderViewsCount();
		// Passing the second row's view as the convertView for the first row checks that a reused
		// view clears the badge the earlier row set.
		View row = list.getAdapter().getView(first, list.getAdapter().getView(first + 1, null, list), list);
		assertEquals(View.GONE, row.findViewById(R.id.iv_badge).getVisibility());
		android.widget.ImageView badge = (android.widget.ImageView) list.getAdapter()
				.getView(first + 2, list.getAdapter().getView(first + 1, row, list), list).findViewById(R.id.iv_badge);
		assertTrue(badge.getVisibility() == View.VISIBLE && badge.getDrawable() instanceof android.graphics.drawable.GradientDrawable);
		// the tab's title image stays beside the text title, not over it
		assertTrue(home.titleImg.isShown() && home.titleImg.getRight() <= home.titleView.getLeft());
		AppTestSupport.screen(home, "topics");
		// nothing newer on a refresh, nothing older at the end
		PullToRefreshListView pull = (PullToRefreshListView) list.getParent();
		pull.setRefreshing(true);
		assertTrue(framesUntil(home, () -> !pull.isRefreshing()));
		// A refresh with nothing newer sets the empty view's text to the no-more notice.
		assertEquals(home.getString(R.string.no_more_theme),
				((TextView) home.findViewById(R.id.spots_empty_view)).getText().toString());
		scrollToEnd(home, pull, list);
		// Loading past the end puts the same notice in the footer and adds no rows.
		assertTrue(framesUntil(home, () -> home.getString(R.string.no_more_theme).equals(footer(list).getText().toString())));
		assertEquals(3, rows(list));
		com.ralvitro.bean.ColumnBean newest = (com.ralvitro.bean.ColumnBean) list.getItemAtPosition(list.getHeaderViewsCount());
		assertEquals("新能源出行", newest.getTitle());
		list.performItemClick(null, list.getHeaderViewsCount(), 0);
		Intent open = shadowOf(home).getNextStartedActivity();
		assertEquals(TopicDetailActivity.class.getName(), open.getComponent().getClassName());
		// The topic row passes its catid, here "103", to the detail screen.
		assertEquals("103", open.getStringExtra("catid"));
		TopicDetailActivity topic = Robolectric.buildActivity(TopicDetailActivity.class, open).setup().get();
		assertTrue(framesUntil(topic, () -> topic.scrollView.getVisibility() == View.VISIBLE));
		assertEquals("新能源出行", topic.titleView.getText().toString().trim());
		// sections with content show their rows (热点追踪: 1003), the empty ones are hidden
		ViewGroup sections = (ViewGroup) topic.findViewById(R.id.content_container);
		// The detail screen builds eight sections whether or not they have content.
		assertEquals(8, sections.getChildCount());
		View hot = sections.getChildAt(0), background = sections.getChildAt(1);
		// Sections are filled after load, so the wait covers both hiding the empty background
		// section and the hot section getting its one row.
		assertTrue(framesUntil(topic, () -> background.getVisibility() == View.GONE
				&& ((ListView) hot.findViewById(R.id.topic_detail_comment_listview)).getCount() == 1));
		assertEquals(View.VISIBLE, hot.getVisibility());
		// the next start shows the cached topics before the server answers
		DecodeApplication.launchPending = true;
		CellActivity.cellList.clear();
		TabSlimActivity next = startApp();
		// The rows are counted at once, without waiting for the server, so they come from the
		// cache the first start saved.
		assertEquals(3, rows(topicsPage(next)));
	}
}
