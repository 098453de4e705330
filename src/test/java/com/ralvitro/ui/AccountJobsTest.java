/*
 * Drives the app's account features end to end under Robolectric against the stub news server:
 * each test builds real activities, clicks their views and runs the main looper through
 * AppTestSupport until the server's replies have landed. Sign-in state lives in statics of
 * DecodeApplication, LoginActivity and TabSlimActivity that outlive one test, so the same reset
 * runs before and after each test. Helpers chain together: signedInHome gives a bound home screen,
 * openList opens a collect list from its side menu, and tapRow and ids work on that list's data.
 * Tests that change shared values (text size, the server's versions) put them back in finally
 * blocks.
 */
package com.ralvitro.ui;

import static com.ralvitro.AppTestSupport.runFor;
import static com.ralvitro.AppTestSupport.screen;
import static com.ralvitro.AppTestSupport.startServer;
import static com.ralvitro.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.ToggleButton;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.login.tpl.AppConstants;
import cn.sharesdk.login.tpl.LoginActivity;
import cn.sharesdk.login.tpl.UserManageActivity;
import cn.sharesdk.login.tpl.Util;
import cn.sharesdk.sina.weibo.SinaWeibo;

import com.android.volley.Cache;
import com.baidu.android.pushservice.PushManager;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.ralvitro.R;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.json.ArticleRequests;
import com.ralvitro.util.CommonUtils;
import com.ralvitro.view.DeArticlMianTextView;
import com.tencent.tauth.Tencent;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.NewsServer;

/** Jobs J14-J19: login, account, my favourites / comments, clear cache, settings, font size. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

	@Before
	public void freshProcess() {
		// Started before any activity is built, since setup() alone can send the first requests.
		startServer();
		// Reuses the @After reset so each test also starts signed out, not only ends so.
		leaveSignedOut();
	}

	/** A new process: nobody signed in yet (the statics outlive one test). */
	@After
	public void leaveSignedOut() {
		// A null user is what bound() and the menu name checks treat as signed out; the lines
		// after it clear the login flags and the remembered platforms.
		DecodeApplication.currentUser = null;
		LoginActivity.logined = false;
		LoginActivity.userInfo = "";
		TabSlimActivity.logoutFlag = "0";
		TabSlimActivity.sharePlatform = null;
		TabSlimActivity.loginPlatform = null;
	}

	static String menuName(Activity home) {
		// The user name label inside the side menu's user row; tests compare it with the user's
		// id, or with the signed-out label.
		return ((TextView) home.findViewById(R.id.user_layout).findViewById(R.id.user_name)).getText().toString();
	}

	static boolean bound() {
		// Bound means a user object exists and its keyword, which the tests use as the server-side
		// user id, is not empty.
		return DecodeApplication.currentUser != null && !TextUtils.isEmpty(DecodeApplication.currentUser.getKeyword());
	}

	/** The home screen, signed in with the side menu's Sina Weibo quick-login icon. */
	static TabSlimActivity signedInHome() {
		// setup() runs create, start and resume, so the side menu's views exist before the click.
		TabSlimActivity home = Robolectric.buildActivity(TabSlimActivity.class).setup().get();
		home.findViewById(R.id.share_icon).performClick();
		// Waits for the binding and the menu name together; bound() alone can hold before the
		// label is updated.
		assertTrue(waitUntil(() -> bound() && menuName(home).equals(DecodeApplication.currentUser.getId())));
		return home;
	}

	static Intent next(Activity activity) {
		// Robolectric removes the intent it returns, so each call consumes one start and a second
		// call without a new start gives null.
		return shadowOf(activity).getNextStartedActivity();
	}

	static void confirm() {
		// Presses OK on the most recent alert dialog, then idles the main looper so the work the
		// click posts has run before the caller's asserts.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** J14: the login screen's QQ button signs in, binds on the server, the menu shows the user, the next start restores it. */
	@Test
	public void loginScreenSignsInAndNextStartRestoresTheUser() {
		// The controller is kept so home can be paused while login runs and resumed afterwards, as
		// when coming back from another screen.
		ActivityController<TabSlimActivity> homeController = Robolectric.buildActivity(TabSlimActivity.class).setup();
		TabSlimActivity home = homeController.get();
		// Signed out, the user row starts LoginActivity; next(home) only returns the intent, so
		// the test builds that activity from it.
		home.findViewById(R.id.user_layout).performClick();
		Intent toLogin = next(home);
		assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
		homeController.pause();

		LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();
		login.findViewById(R.id.login_QQ).performClick();
		// Done when login closes, the stored user code id has left its "-1" default and the server
		// binding has arrived.
		assertTrue(waitUntil(() -> login.isFinishing() && !Util.getUserId(login, "userCodeId").equals("-1") && bound()));
		// The stored code is the platform index, a semicolon and the app id; QQ is index 0 here,
		// matching the "0name" key below (Sina uses 2, Tencent Weibo 1).
		assertEquals("0;" + AppConstants.TencentQQ_App_ID, Util.getUserId(login, "userCodeId"));
		assertTrue(Util.getUserId(login, "0name").startsWith(Tencent.OPENID + ";"));
		// Kept to check that the next start binds to the same server user, not a new one.
		String serverUserId = DecodeApplication.currentUser.getKeyword();

		homeController.resume();
		// Read straight after resume, without waiting, so the menu must be refreshed within resume
		// itself.
		assertEquals(DecodeApplication.currentUser.getId(), menuName(home));

		// The next start: a new process reads the stored ids and binds again.
		DecodeApplication.currentUser = null;
		// Only the user object was cleared; the ids stored through Util remain, so this start has
		// to rebuild the user from them and bind again.
		TabSlimActivity next = Robolectric.buildActivity(TabSlimActivity.class).setup().get();
		assertTrue(waitUntil(() -> bound() && menuName(next).equals(DecodeApplication.currentUser.getId())));
		assertEquals(serverUserId, DecodeApplication.currentUser.getKeyword());
	}

	/** J14 rules: quick-login icons shown while logged out and signing in; a cancelled or failed sign-in stores nothing. */
	@Test
	public void quickLoginIconsAndCancelledOrFailedSignIn() {
		ActivityController<TabSlimActivity> homeController = Robolectric.buildActivity(TabSlimActivity.class).setup();
		TabSlimActivity home = homeController.get();
		// Shown while signed out; the logout test checks that it comes back.
		assertEquals(View.VISIBLE, home.findViewById(R.id.login_button).getVisibility());
		// Opens the side menu so the screenshot shows it.
		home.slidingMenu.showMenu();
		screen(home, "menu-logged-out");

		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Calls the sign-in callbacks directly, as the platform SDK would on a cancel and then on
		// an error.
		login.onCancel(new SinaWeibo(login), Platform.ACTION_USER_INFOR);
		// Lets posted work run before the latest toast is read.
		runFor(200);
		assertEquals(login.getString(R.string.auth_cancel), ShadowToast.getTextOfLatestToast());
		login.onError(new SinaWeibo(login), Platform.ACTION_USER_INFOR, new RuntimeException("refused"));
		runFor(200);
		assertEquals(login.getString(R.string.auth_error), ShadowToast.getTextOfLatestToast());
		// After both failures login stays open and nothing is stored: no user, and the user code
		// id still at "-1".
		assertFalse(login.isFinishing());
		assertNull(DecodeApplication.currentUser);
		assertEquals("-1", Util.getUserId(login, "userCodeId"));

		home.findViewById(R.id.share_icon).performClick();
		// Sina Weibo's code starts with 2, and its "2name" entry starts with the lowercased
		// platform name and the server's uid.
		assertTrue(waitUntil(() -> bound() && menuName(home).equals(DecodeApplication.currentUser.getId())
				&& Util.getUserId(home, "userCodeId").equals("2;" + AppConstants.SinaWeibo_App_Key)));
		assertTrue(Util.getUserId(home, "2name").startsWith(new SinaWeibo(home).getName().toLowerCase() + "-uid-0001;"));
		screen(home, "menu-logged-in");
		// Once signed in, the quick-login icons lead to the account screen.
		home.findViewById(R.id.cache_icon).performClick();
		assertEquals(UserManageActivity.class.getName(), next(home).getComponent().getClassName());
	}

	/** J15: the account screen shows the user and bound platforms, binds and unbinds QQ, renames, and logs out. */
	@Test
	public void accountScreenBindsUnbindsAndLogsOut() {
		ActivityController<TabSlimActivity> homeController = Robolectric.buildActivity(TabSlimActivity.class).setup();
		TabSlimActivity home = homeController.get();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// Signing in with Sina through the login screen leaves exactly one platform bound for the
		// account screen to show.
		login.findViewById(R.id.login_sinaWeibo).performClick();
		assertTrue(waitUntil(() -> login.isFinishing() && !Util.getUserId(login, "2name").equals("-1") && bound()));
		// Signed in, the same user row now leads to the account screen instead of login.
		home.findViewById(R.id.user_layout).performClick();
		Intent toAccount = next(home);
		assertEquals(UserManageActivity.class.getName(), toAccount.getComponent().getClassName());
		homeController.pause();

		UserManageActivity account = Robolectric.buildActivity(UserManageActivity.class, toAccount).setup().get();
		assertEquals(DecodeApplication.currentUser.getId(), ((TextView) account.findViewById(R.id.user_name)).getText().toString());
		CheckBox qq = account.findViewById(R.id.user_QQ);
		// The boxes follow which platforms are bound: only Sina is checked.
		assertTrue(((CheckBox) account.findViewById(R.id.user_sina)).isChecked());
		assertFalse(qq.isChecked());
		assertFalse(((CheckBox) account.findViewById(R.id.user_tencentWeibo)).isChecked());
		// Luminance below 0.5 is a dark text colour, readable on the white screen.
		assertTrue("platform names read on the white screen", Color.luminance(qq.getCurrentTextColor()) < 0.5f);
		screen(account, "account");

		// Checking QQ runs a binding sign-in; the wait ends once the box is checked and "0name"
		// holds the QQ open id.
		qq.performClick();
		assertTrue(waitUntil(() -> qq.isChecked() && Util.getUserId(account, "0name").startsWith(Tencent.OPENID + ";")));
		// Unchecking asks for confirmation; after OK the box is clear and "0name" is back to "-1".
		qq.performClick();
		confirm();
		assertFalse(qq.isChecked());
		assertEquals("-1", Util.getUserId(account, "0name"));
		CheckBox weibo = account.findViewById(R.id.user_tencentWeibo);
		weibo.performClick();
		assertTrue(waitUntil(() -> weibo.isChecked() && Util.getUserId(account, "1name").startsWith("tencentweibo-uid-0001;")));

		// The rename dialog's view is an EditText; the new name shows once OK has been pressed and
		// the looper idled.
		account.findViewById(R.id.user_name).performClick();
		AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
		((EditText) shadowOf(rename).getView()).setText("新名字");
		confirm();
		assertEquals("新名字", ((TextView) account.findViewById(R.id.user_name)).getText().toString());

		// Quitting also asks first; after OK the screen finishes and the user is gone.
		account.findViewById(R.id.user_quit).performClick();
		confirm();
		assertTrue(account.isFinishing());
		assertNull(DecodeApplication.currentUser);
		homeController.resume();
		// Back on home, the menu shows the signed-out label and the login button returns.
		assertEquals("立即登录", menuName(home));
		assertEquals(View.VISIBLE, home.findViewById(R.id.login_button).getVisibility());
		home.findViewById(R.id.user_layout).performClick();
		assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
		// The next start does not restore the user.
		Robolectric.buildActivity(TabSlimActivity.class).setup();
		// Gives a restore time to happen; the user staying null shows logout removed what a start
		// would read.
		runFor(500);
		assertNull(DecodeApplication.currentUser);
		// Signing in again with the unbound QQ binds it on the server.
		home.findViewById(R.id.cache_icon).performClick();
		// The "0;" code, the binding and the menu name arrive separately, so all three are waited
		// for.
		assertTrue(waitUntil(() -> bound() && Util.getUserId(home, "userCodeId").startsWith("0;")
				&& menuName(home).equals(DecodeApplication.currentUser.getId())));
	}

	static UserCollectListActivity openList(TabSlimActivity home, int menuRow) {
		ListView menu = home.findViewById(R.id.menu_list);
		// menuRow is the side menu position; the tests use 1 for favourites and 0 for comments.
		menu.performItemClick(null, menuRow, 0);
		Intent intent = next(home);
		assertEquals(UserCollectListActivity.class.getName(), intent.getComponent().getClassName());
		UserCollectListActivity list = Robolectric.buildActivity(UserCollectListActivity.class, intent).setup().get();
		// Returns once the list's adapter has been set.
		assertTrue(waitUntil(() -> list.adapter != null));
		return list;
	}

	static List<String> ids(UserCollectListActivity list) {
		List<String> ids = new ArrayList<>();
		// Reads the list's data rather than its views, so rows off screen count too.
		for (Object item : list.collectList.getItems()) {
			ids.add(((ContentBean) item).getId());
		}
		return ids;
	}

	/** Taps the row of the item with this id, as a finger would (the list's first row is its header). */
	static void tapRow(UserCollectListActivity list, String id) {
		ListView listView = list.listView;
		// Data index plus header rows gives the adapter position: the second item under one header
		// is position 2. An absent id gives indexOf -1, which lands on a header row.
		int position = ids(list).indexOf(id) + listView.getHeaderViewsCount();
		// Laid out 4000 px tall so every row has a child view for getChildAt, indexed from the
		// first visible position.
		listView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
		listView.layout(0, 0, 480, 4000);
		listView.performItemClick(listView.getChildAt(position - listView.getFirstVisiblePosition()), position, 0);
	}

	/** The colour at the middle of the collect list's edit button picture. */
	static int editLook(UserCollectListActivity list) {
		// Samples the centre pixel of the edit button's picture; a different value means the
		// drawable changed.
		Bitmap picture = ((BitmapDrawable) list.editButton.getDrawable()).getBitmap();
		return picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2);
	}

	static void favourite(String id, String type) {
		boolean[] done = { false };
		// Posts a favourite directly to the server with the signed-in user's fields, skipping the
		// UI; below, type "0" is used for an article and "1" for an album. Either callback ends
		// the wait, so a failed post only shows later in the list's contents.
		ArticleRequests.postLoveArticle(id, "3", type, DecodeApplication.currentUser.getKeyword(), DecodeApplication.currentUser.getId(),
				DecodeApplication.currentUser.getThumb(), TabSlimActivity.loginPlatform, r -> done[0] = true, e -> done[0] = true);
		assertTrue(waitUntil(() -> done[0]));
	}

	/** J16: my favourites lists them, a row opens the article or album, one selected row is deleted on the server. */
	@Test
	public void myFavouritesOpenAndDeleteSelected() {
		TabSlimActivity home = signedInHome();
		// One article and one album, so taps on their rows must open different screens.
		favourite("1011", "0");
		favourite("2005", "1");

		UserCollectListActivity list = openList(home, 1);
		// The favourites list is titled collectCategories[0][0]; the comments list uses [1][0].
		assertEquals(DecodeApplication.collectCategories[0][0], ((TextView) list.findViewById(R.id.title_text)).getText().toString());
		assertTrue(ids(list).containsAll(List.of("1011", "2005")));
		tapRow(list, "2005");
		Intent album = next(list);
		assertEquals(TujiActivity.class.getName(), album.getComponent().getClassName());
		assertEquals("2005", album.getStringExtra("id"));
		tapRow(list, "1011");
		Intent article = next(list);
		assertEquals(ContentDetailActivity.class.getName(), article.getComponent().getClassName());
		assertEquals("1011", article.getStringExtra("id"));

		// Recorded before edit mode changes the button.
		int normal = editLook(list);
		screen(list, "collect-edit");
		// The first tap on edit enters edit mode with nothing selected; tapping a row then selects
		// it, hence a count of 1.
		list.findViewById(R.id.edit).performClick();
		assertTrue(UserCollectListActivity.editMode);
		int editing = editLook(list);
		screen(list, "collect-select-all");
		tapRow(list, "1011");
		screen(list, "collect-select-cancel");
		assertEquals(1, UserCollectListActivity.selectedCount);
		// the edit button looks different before editing, on entering edit mode and with some rows selected
		assertEquals(3, new HashSet<>(List.of(normal, editing, editLook(list))).size());
		// The selection label is collection_ok formatted with the count.
		assertEquals(list.getString(R.string.collection_ok, 1), UserCollectListActivity.selectionText.getText().toString());
		list.findViewById(R.id.selection_done).performClick();
		// Done drops 1011 from the list at once; the server's answer comes later as the success
		// toast.
		assertFalse(ids(list).contains("1011"));
		assertTrue(waitUntil(() -> list.getString(R.string.collect_delete_success).equals(ShadowToast.getTextOfLatestToast())));

		// A fresh fetch from the server shows the delete reached it and 2005 was kept.
		UserCollectListActivity again = openList(home, 1);
		assertFalse(ids(again).contains("1011"));
		assertTrue(ids(again).contains("2005"));
	}

	/**
	 * J16 rules: my comments lists what the user commented, select-all deletes them all; nothing selected deletes
	 * nothing; a row deleted elsewhere fails; logged out, the rows lead to the login screen.
	 */
	@Test
	public void myCommentsSelectAllNothingSelectedStaleAndLoggedOut() {
		TabSlimActivity home = signedInHome();
		boolean[] done = { false };
		// Posts a comment on article 1013 directly, so the comments list has a row to show.
		ArticleRequests.postComment(DecodeApplication.currentUser.getId(), "1013", "好文章", DecodeApplication.currentUser.getKeyword(), "",
				DecodeApplication.currentUser.getSummary(), DecodeApplication.currentUser.getTitle(), TabSlimActivity.loginPlatform,
				r -> done[0] = true, e -> done[0] = true);
		assertTrue(waitUntil(() -> done[0]));

		UserCollectListActivity list = openList(home, 0);
		assertEquals(DecodeApplication.collectCategories[1][0], ((TextView) list.findViewById(R.id.title_text)).getText().toString());
		assertTrue(ids(list).contains("1013"));
		// Opened now, this second list keeps 1013 after the first list deletes it, so deleting
		// from it later sends an id the server no longer has.
		UserCollectListActivity stale = openList(home, 0);

		list.findViewById(R.id.edit).performClick();
		// Done with nothing selected only shows a toast; the row stays.
		list.findViewById(R.id.selection_done).performClick();
		assertEquals(list.getString(R.string.toast_no_select), ShadowToast.getTextOfLatestToast());
		assertTrue(ids(list).contains("1013"));
		// Already in edit mode, the edit button selects every row, so the count equals the row
		// count.
		list.findViewById(R.id.edit).performClick();
		assertEquals(ids(list).size(), UserCollectListActivity.selectedCount);
		screen(list, "collect-no");
		list.findViewById(R.id.selection_done).performClick();
		assertTrue(ids(list).isEmpty());
		assertTrue(waitUntil(() -> list.getString(R.string.collect_delete_success).equals(ShadowToast.getTextOfLatestToast())));

		stale.findViewById(R.id.edit).performClick();
		tapRow(stale, "1013");
		stale.findViewById(R.id.selection_done).performClick();
		// The second delete of 1013 fails on the server and shows the failure toast.
		assertTrue(waitUntil(() -> stale.getString(R.string.collect_delete_failed).equals(ShadowToast.getTextOfLatestToast())));

		// Nothing left: the list says so and ends its refresh; a failed fetch (no server id) ends it too, with a toast.
		for (int shown : new int[] { R.string.no_collect_content, R.string.collect_operation_failed }) {
			((ListView) home.findViewById(R.id.menu_list)).performItemClick(null, 0, 0);
			UserCollectListActivity empty = Robolectric.buildActivity(UserCollectListActivity.class, next(home)).setup().get();
			// First pass: the deletes left nothing, so no_collect_content shows. The keyword
			// cleared at the end of that pass makes the second fetch fail, showing
			// collect_operation_failed.
			assertTrue(waitUntil(() -> empty.getString(shown).equals(ShadowToast.getTextOfLatestToast())));
			// In both cases pull-to-refresh must have stopped.
			assertFalse(empty.pullRefreshList.isRefreshing());
			DecodeApplication.currentUser.setKeyword("");
		}

		// Signed out, the list rows lead to login instead of a list.
		DecodeApplication.currentUser = null;
		((ListView) home.findViewById(R.id.menu_list)).performItemClick(null, 1, 0);
		assertEquals(LoginActivity.class.getName(), next(home).getComponent().getClassName());
	}

	/** Fills the Volley memory cache, the UIL disk cache and Volley's response cache; returns the UIL file. */
	static File fillCaches(String name) throws Exception {
		// One 200x200 ARGB_8888 bitmap is 200 × 200 × 4 = 160,000 bytes in the memory cache.
		DecodeApplication.imageCache.putBitmap("http://x/" + name, Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
		File file = new File(ImageLoader.getInstance().getDiskCache().getDirectory(), name);
		// A 200 KiB file in UIL's disk cache folder and, below, a 100 KiB Volley entry, keyed by
		// name so several calls don't collide.
		Files.write(file.toPath(), new byte[200 * 1024]);
		Cache.Entry entry = new Cache.Entry();
		entry.data = new byte[100 * 1024];
		DecodeApplication.requestQueue.getCache().put("http://x/" + name, entry);
		return file;
	}

	static boolean emptied(File file, String name) {
		// True only when all three caches have lost the entry.
		return !file.exists() && DecodeApplication.imageCache.getBitmap("http://x/" + name) == null
				&& DecodeApplication.requestQueue.getCache().get("http://x/" + name) == null;
	}

	static String shownSize(MoreActivity more) {
		return ((TextView) more.findViewById(R.id.cacheNum)).getText().toString();
	}

	/** J17: clear cache from the side menu and from settings empties the caches; settings show their real size, then 0.00M, reopened too. */
	@Test
	public void clearCacheFromMenuAndSettings() throws Exception {
		// UIL keeps the first configuration it got in this JVM; a new process configures it afresh.
		ImageLoader.getInstance().destroy();
		// The default configuration for this application sets the disk cache folder that
		// fillCaches writes into.
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(RuntimeEnvironment.getApplication()));
		TabSlimActivity home = Robolectric.buildActivity(TabSlimActivity.class).setup().get();
		File file = fillCaches("a.png");
		((ListView) home.findViewById(R.id.menu_list)).performItemClick(null, 2, 0);
		// Checked straight after the click, without waiting, so this clearing is done within the
		// click; the toast uses a custom view with a toast_text label.
		assertTrue(emptied(file, "a.png"));
		assertEquals("缓存已清除", ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString());

		home.findViewById(R.id.feedback_text).performClick();
		Intent toSettings = next(home);
		assertEquals(MoreActivity.class.getName(), toSettings.getComponent().getClassName());
		// Filled after settings was requested but before MoreActivity is built, so its first
		// reading includes b and c.
		File cached = fillCaches("b.png");
		fillCaches("c.png");
		// The real size: both bitmaps in memory and every entry under the cache folder settings measure.
		long files = Files.walk(StorageUtils.getCacheDirectory(home, true).toPath()).skip(1).mapToLong(f -> f.toFile().length()).sum();
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class, toSettings).setup().get();
		// Expected size: the two bitmaps still in memory (a's was cleared), 2 × 200 × 200 × 4 =
		// 320,000 bytes, plus every file's length; skip(1) keeps the folder itself out of the
		// walk.
		assertEquals(CommonUtils.formatMegabytes(2 * 200 * 200 * 4 + files) + "M", shownSize(more));
		more.findViewById(R.id.more_clean).performClick();
		// Clearing from settings finishes later, so the label is waited for.
		assertTrue(waitUntil(() -> "0.00M".equals(shownSize(more))));
		assertTrue(emptied(cached, "b.png"));
		// A freshly built settings screen measures again and also shows 0.00M.
		assertEquals("0.00M", shownSize(Robolectric.buildActivity(MoreActivity.class).setup().get()));
	}

	/** J18: settings show the cache size and version (or the new-version mark); the switches are kept and read. */
	@Test
	public void settingsShowVersionAndKeepSwitches() throws Exception {
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
		// The size label is digits, a point, two digits and M.
		assertTrue(((TextView) more.findViewById(R.id.cacheNum)).getText().toString().matches("\\d+\\.\\d\\dM"));

		ToggleButton images = more.findViewById(R.id.automatic_switch);
		ToggleButton push = more.findViewById(R.id.push_sc);
		// Both switches start on.
		assertTrue(images.isChecked());
		assertTrue(push.isChecked());
		images.performClick();
		push.performClick();
		// Each tap is written at once; the default of true means a missing key would fail too.
		assertFalse(more.getSharedPreferences(MoreActivity.PREF_NAME, 0).getBoolean("auto_Img_state", true));
		assertFalse(more.getSharedPreferences(MoreActivity.PREF_NAME, 0).getBoolean("push_switc_state", true));

		// Where they are read: the home screen stops push, settings reopen with both off.
		Robolectric.buildActivity(TabSlimActivity.class).setup();
		// Building home reads the push switch and stops push; the start after switching it back on
		// turns push on again.
		assertFalse(PushManager.isPushEnabled(more));
		MoreActivity reopened = Robolectric.buildActivity(MoreActivity.class).setup().get();
		assertFalse(((ToggleButton) reopened.findViewById(R.id.automatic_switch)).isChecked());
		assertFalse(((ToggleButton) reopened.findViewById(R.id.push_sc)).isChecked());
		((ToggleButton) reopened.findViewById(R.id.push_sc)).performClick();
		Robolectric.buildActivity(TabSlimActivity.class).setup();
		assertTrue(PushManager.isPushEnabled(more));
		// Articles hold their images back.
		DecodeApplication.viewHolders.clear();
		articleTextSize();
		// A non-empty list is the sign that the article held its images back; the font test checks
		// it stays empty.
		assertFalse(DecodeApplication.viewHolders.isEmpty());

		// The version label, or the new-version mark when the server offers a newer one.
		Field field = NewsServer.class.getDeclaredField("versions");
		// versions is a private map inside the running NewsServer; reflection reaches the live map
		// so the test can change what the server answers.
		field.setAccessible(true);
		@SuppressWarnings("unchecked")
		Map<String, String> versions = (Map<String, String>) field.get(NewsServer.instance), served = new HashMap<>(versions);
		int code = more.getPackageManager().getPackageInfo(more.getPackageName(), 0).versionCode;
		try {
			// A server version equal to the app's own: no new-version mark, and the label reads
			// ver_name then versionName.
			versions.put("app_version", "" + code);
			versions.put("force_update", "" + code);
			MoreActivity current = Robolectric.buildActivity(MoreActivity.class).setup().get();
			TextView version = current.findViewById(R.id.newVersionInfo);
			assertTrue(waitUntil(() -> version.getText().toString().equals(current.getString(R.string.ver_name) + " " + DecodeApplication.versionName)));
			assertEquals(View.GONE, current.findViewById(R.id.more_simple_checkVersion_img).getVisibility());
			// One above the app's code: the mark becomes visible.
			versions.put("app_version", "" + (code + 1));
			versions.put("force_update", "" + (code + 1));
			MoreActivity newer = Robolectric.buildActivity(MoreActivity.class).setup().get();
			assertTrue(waitUntil(() -> newer.findViewById(R.id.more_simple_checkVersion_img).getVisibility() == View.VISIBLE));
		} finally {
			versions.putAll(served);
		}
	}

	/** Opens article 1002 (text and images) and returns its first paragraph's text size. */
	static float articleTextSize() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentDetailActivity.class).putExtra("id", "1002");
		View detail = Robolectric.buildActivity(ContentDetailActivity.class, intent).setup().get().getWindow().getDecorView();
		// The pages come from the server; a busy machine gets twice the time.
		assertTrue(waitUntil(() -> firstArticleText(detail) > 0) || waitUntil(() -> firstArticleText(detail) > 0));
		runFor(300);
		return firstArticleText(detail);
	}

	static float firstArticleText(View view) {
		// Depth-first search for the first DeArticlMianTextView; 0 means none yet, which is why
		// callers wait for a value above 0.
		if (view instanceof DeArticlMianTextView) {
			return ((TextView) view).getTextSize();
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				float size = firstArticleText(((ViewGroup) view).getChildAt(i));
				// A found view with size 0 is passed over like a missing one.
				if (size > 0) {
					return size;
				}
			}
		}
		return 0;
	}

	/** J19: the font size chosen (small / large) is kept, labelled in settings and used by the article text. */
	@Test
	public void fontSizeIsKeptAndUsedByArticles() {
		// textSize is a shared static; restoring it in finally keeps a failed assertion from
		// leaving large or small for later tests.
		int kept = DecodeApplication.textSize;
		try {
			chooseFontSizes();
		} finally {
			DecodeApplication.textSize = kept;
		}
	}

	void chooseFontSizes() {
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
		more.findViewById(R.id.more_font).performClick();
		Intent toFont = next(more);
		assertEquals(MoreFontszieActivity.class.getName(), toFont.getComponent().getClassName());
		MoreFontszieActivity font = Robolectric.buildActivity(MoreFontszieActivity.class, toFont).setup().get();
		// Medium is marked before any choice is made.
		assertEquals(View.VISIBLE, font.findViewById(R.id.medium_check).getVisibility());
		font.findViewById(R.id.large_layout).performClick();
		// Large stores 25 under Changtextsize; small stores 15 below.
		assertEquals(25, more.getSharedPreferences(MoreActivity.PREF_NAME, 0).getInt("Changtextsize", 0));
		DecodeApplication.viewHolders.clear();
		float large = articleTextSize();
		// Cleared before the article opens, so an empty list shows no images were held back.
		assertTrue(DecodeApplication.viewHolders.isEmpty());

		// The same intent rebuilds the font screen; its mark now follows the stored large choice.
		MoreFontszieActivity again = Robolectric.buildActivity(MoreFontszieActivity.class, toFont).setup().get();
		assertEquals(View.VISIBLE, again.findViewById(R.id.large_check).getVisibility());
		again.findViewById(R.id.small_layout).performClick();
		assertEquals(15, more.getSharedPreferences(MoreActivity.PREF_NAME, 0).getInt("Changtextsize", 0));
		// Compared with the large size rather than an exact pixel value.
		assertTrue(articleTextSize() < large);
		MoreActivity labelled = Robolectric.buildActivity(MoreActivity.class).setup().get();
		// Settings label the small choice as 小.
		assertEquals("小", ((TextView) labelled.findViewById(R.id.textsize)).getText().toString());
	}
}
