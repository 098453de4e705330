/*
 * Drives the app's update, feedback, about and web view, recommended-app, push, WX entry and
 * location screens under Robolectric, mostly against the local news server that
 * AppTestSupport.startServer brings up, and checks what each screen shows, sends and starts. The
 * static helpers build activities, set the package version and active network the app reads, and
 * poll for the next started activity by running the main looper in 100 ms steps for up to 20 s of
 * real time. Several tests change shared state: the package version, the server's version map, and
 * DecodeApplication and PushMessageReceiver statics. The two that touch the version map and the
 * push statics put them back in finally blocks. CityGeocoder replaces Geocoder only in the test
 * whose Config names it.
 */
package com.ralvitro.ui;

import static com.ralvitro.AppTestSupport.runFor;
import static com.ralvitro.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.android.pushservice.PushManager;
import com.ralvitro.AppTestSupport;
import com.ralvitro.R;
import com.ralvitro.bean.DetailBean;
import com.ralvitro.bean.NewsItem;
import com.ralvitro.broadcast.PushMessageReceiver;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.wxapi.WXEntryActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import stubserver.NewsServer;

/** Jobs J20-J26: update, feedback, about / web view / search, recommended apps, push, WeChat entry, location. */
@RunWith(RobolectricTestRunner.class)
public class ServicesJobsTest {

	/**
	 * Checks that the intent names exactly the expected class before building it, so a test that
	 * follows a click fails with a plain message when nothing or the wrong screen was started;
	 * setup() then takes the activity through create, start and resume.
	 */
	static <T extends Activity> T open(Class<T> type, Intent intent) {
		assertNotNull("no activity started", intent);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** The next started activity's intent, running the main looper and its clock up to 20 s. */
	static Intent next(Supplier<Intent> started) {
		// Asks once before waiting, so an activity that is already started costs no clock time.
		Intent intent = started.get();
		// Each round advances the looper 100 ms and asks again, stopping at the first non-null
		// intent or after 20 s of wall time; on timeout null is returned, and open() reports it as
		// "no activity started".
		for (long end = System.currentTimeMillis() + 20000; intent == null && System.currentTimeMillis() < end; intent = started.get()) {
			runFor(100);
		}
		return intent;
	}

	/**
	 * getNextStartedActivity removes the intent it returns, so successive calls see activities in
	 * the order they were started.
	 */
	static Intent nextOf(Activity activity) {
		return next(() -> shadowOf(activity).getNextStartedActivity());
	}

	/** The app's start: splash, then the home screen it opens. */
	static TabSlimActivity home() {
		DecodeApplication.launchPending = true; // as in a new process
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		// next() keeps running the clock until the splash starts its next activity, which open()
		// checks is TabSlimActivity and then builds.
		return open(TabSlimActivity.class, next(() -> shadowOf(welcome).getNextStartedActivity()));
	}

	static MoreActivity settings() {
		return Robolectric.buildActivity(MoreActivity.class).setup().get();
	}

	/**
	 * Writes into the package manager's own PackageInfo, so the change outlasts this call; every
	 * later read of versionCode or versionName in the same test sees these values.
	 */
	static void appVersion(int code, String name) {
		Application app = RuntimeEnvironment.getApplication();
		PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
		info.versionCode = code;
		info.versionName = name;
	}

	static void network(int type) {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A negative type clears the active network so the app sees no connection; any other value
		// becomes a connected network of that ConnectivityManager type, for example TYPE_WIFI.
		shadowOf(cm).setActiveNetworkInfo(type < 0 ? null
				: ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
	}

	/** Whether the comment list holds a comment with this author and text. */
	static boolean listed(Activity activity, String author, String text) {
		// The adapter may still be null before the list is filled, so the loop then returns false
		// and the caller's waitUntil simply asks again.
		Adapter list = ((ListView) activity.findViewById(R.id.relative_comment_list_view)).getAdapter();
		// The author is matched against getStatus and the text against getSummary of each
		// DetailBean row.
		for (int i = 0; list != null && i < list.getCount(); i++) {
			DetailBean comment = (DetailBean) list.getItem(i);
			if (author.equals(comment.getStatus()) && text.equals(comment.getSummary())) {
				return true;
			}
		}
		return false;
	}

	/** The address of the download with the given id, or of the last one queued (id 0). */
	static String uri(DownloadManager dm, long id) {
		DownloadManager.Query query = new DownloadManager.Query();
		// id 0 sends an unfiltered query; any other id restricts the cursor to that download.
		Cursor cursor = dm.query(id == 0 ? query : query.setFilterById(id));
		String uri = null;
		// Each row overwrites uri, so the result is the COLUMN_URI of the row the cursor lists
		// last, or null when the cursor is empty.
		for (boolean row = cursor.moveToFirst(); row; row = cursor.moveToNext()) {
			uri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_URI));
		}
		return uri;
	}

	static String toast() {
		// Idles the main looper first, so a toast posted by pending work is shown before its text
		// is read; the result is null if no toast has been shown.
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowToast.getTextOfLatestToast();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	// ---- J20 update ----

	@Test
	public void updateFromSettingsOffersDownloadsAndAsksToInstall() {
		AppTestSupport.startServer();
		MoreActivity more = settings();
		// force_update.xml (11) is above versionCode 10: the settings mark a new version.
		assertTrue(waitUntil(() -> more.updateTip.getVisibility() == View.VISIBLE));
		assertEquals(more.getString(R.string.new_version), more.versionView.getText().toString());
		// The new-version row opens the update screen, which then fetches the version files before
		// showing its message.
		more.findViewById(R.id.more_new_version).performClick();
		UpdateActivity update = open(UpdateActivity.class, nextOf(more));
		assertTrue(waitUntil(() -> update.getString(R.string.update_message_1).equals(update.messageView.getText().toString())));
		AppTestSupport.screen(update, "update-offered");
		update.updateButton.performClick();
		// nextOf keeps running the clock through the whole download until the installer intent is
		// started, so by then the progress bar must read 100 and the saved file must hold bytes.
		Intent install = nextOf(update);
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		// Progress is checked after the install intent, since the bar reaches 100 only when the
		// download has ended.
		assertEquals(100, update.progressBar.getProgress());
		assertTrue(new File(install.getData().getPath()).length() > 0);
		// Once the download has begun the update button is hidden with INVISIBLE, not GONE.
		assertEquals(View.INVISIBLE, update.updateButton.getVisibility());
	}

	@Test
	public void updateCheckRules() throws Exception {
		AppTestSupport.startServer();
		// Version name 1.1 (11) and code 11: neither file is above it.
		appVersion(11, "1.1");
		UpdateActivity newest = Robolectric.buildActivity(UpdateActivity.class).setup().get();
		assertTrue(waitUntil(newest::isFinishing));
		// The toast joins "当前版本", the installed version name and the dangqian_banben string; with
		// name 1.1 that is "当前版本1.1" followed by the string.
		assertEquals("当前版本1.1" + newest.getString(R.string.dangqian_banben), toast());

		// Version name 0.9 (9) is below app_version.xml (10): the download starts at once, without cancel.
		appVersion(9, "0.9");
		UpdateActivity forced = Robolectric.buildActivity(UpdateActivity.class).setup().get();
		assertTrue(waitUntil(() -> forced.progressBar.getProgress() == 100));
		assertEquals(View.GONE, forced.cancelButton.getVisibility());
		assertEquals(forced.getString(R.string.force_download_new_version_message), forced.messageView.getText().toString());
		AppTestSupport.screen(forced, "update-forced");
		assertEquals(Intent.ACTION_VIEW, nextOf(forced).getAction());

		// The server has no force_update.xml: service error, and the screen closes.
		appVersion(10, "1.0");
		// The server keeps its version files in a private map keyed by name without extension,
		// read here by reflection; removing an entry makes that file missing for the next request.
		Field field = NewsServer.class.getDeclaredField("versions");
		field.setAccessible(true);
		@SuppressWarnings("unchecked")
		Map<String, String> versions = (Map<String, String>) field.get(NewsServer.instance);
		// The removed value is held so the finally block can restore it and later tests see both
		// files again.
		String force = versions.remove("force_update");
		try {
			UpdateActivity error = Robolectric.buildActivity(UpdateActivity.class).setup().get();
			assertTrue(waitUntil(error::isFinishing));
			assertEquals(error.getString(R.string.service_error), toast());
			assertEquals(View.INVISIBLE, error.updateButton.getVisibility()); // shown only when an update is offered
		} finally {
			versions.put("force_update", force);
		}
		// Nor app_version.xml: the same.
		String app = versions.remove("app_version");
		try {
			UpdateActivity error = Robolectric.buildActivity(UpdateActivity.class).setup().get();
			assertTrue(waitUntil(error::isFinishing));
			assertEquals(error.getString(R.string.service_error), toast());
		} finally {
			versions.put("app_version", app);
		}
	}

	@Test
	public void updateOnWifiGoesToDownloadManager() {
		AppTestSupport.startServer();
		// On Wi-Fi the update click hands the file to DownloadManager, so this test counts
		// enqueued requests instead of opening the update screen.
		network(ConnectivityManager.TYPE_WIFI);
		MoreActivity more = settings();
		DownloadManager dm = (DownloadManager) more.getSystemService(Context.DOWNLOAD_SERVICE);
		more.findViewById(R.id.more_new_version).performClick();
		// getRequestCount counts enqueued requests, and reaching exactly 1 shows that a single
		// click queued a single download.
		assertTrue(waitUntil(() -> shadowOf(dm).getRequestCount() == 1));
		assertEquals(more.getString(R.string.decode_app_name), uri(dm, 0));
		// Below app_version.xml on Wi-Fi: the forced download is queued the same way.
		appVersion(9, "0.9");
		more.findViewById(R.id.more_new_version).performClick();
		// The second click queues a second request; uri(dm, 0) then reads the row the cursor lists
		// last, expected to be app_download_url.
		assertTrue(waitUntil(() -> shadowOf(dm).getRequestCount() == 2));
		assertEquals(more.getString(R.string.app_download_url), uri(dm, 0));
	}

	// ---- J21 feedback ----

	@Test
	public void feedbackIsSentThankedAndKept() {
		AppTestSupport.startServer();
		// clickIn returns its activity, so the click and nextOf chain into one expression that
		// yields the feedback screen.
		FeedbackActivity feedback = open(FeedbackActivity.class, nextOf(clickIn(settings(), R.id.more_feedback)));
		int before = NewsServer.instance.feedback.size();
		feedback.inputEdit.setText("字体可以再大一点\n夜间模式很好");
		feedback.findViewById(R.id.btn_submit).performClick();
		// The thanks dialog appears only after the server has answered, so its presence also means
		// the entry has been stored.
		assertTrue(waitUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
		AlertDialog thanks = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("感谢您，您的反馈我们已经收到", shadowOf(thanks).getMessage().toString());
		assertEquals(before + 1, NewsServer.instance.feedback.size());
		// The server keeps each feedback as an array whose index 1 is the text; the line break is
		// sent as ';', so the two lines become "…;…".
		assertEquals("字体可以再大一点;夜间模式很好", NewsServer.instance.feedback.get(before)[1]);
		thanks.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertTrue(waitUntil(feedback::isFinishing));
	}

	@Test
	public void feedbackChecks() {
		AppTestSupport.startServer();
		FeedbackActivity feedback = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
		int before = NewsServer.instance.feedback.size();
		// Each case is input and expected toast: blank input is refused, and 140 characters is
		// already over the limit.
		String[][] cases = { { "  ", "请输入文字信息" }, { "好".repeat(140), "意见内容长度不能超过140" } };
		for (String[] c : cases) {
			feedback.inputEdit.setText(c[0]);
			feedback.findViewById(R.id.btn_submit).performClick();
			assertEquals(c[1], toast());
		}
		// Gives any request that might have been sent time to arrive, so the unchanged count and
		// the absent dialog show neither case was posted.
		runFor(500);
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
		assertEquals(before, NewsServer.instance.feedback.size());
		// 139 characters is the longest accepted text.
		feedback.inputEdit.setText("长".repeat(139));
		// 139 characters passes the length check and is posted, raising the server's count by one.
		feedback.findViewById(R.id.btn_submit).performClick();
		assertTrue(waitUntil(() -> NewsServer.instance.feedback.size() == before + 1));
	}

	static Activity clickIn(Activity activity, int id) {
		activity.findViewById(id).performClick();
		return activity;
	}

	// ---- J22 about, web view, search ----

	@Test
	public void aboutOpensWebViewWithSearchAndButtons() {
		MoreActivity more = settings();
		AboutActivity about = open(AboutActivity.class, nextOf(clickIn(more, R.id.more_about)));
		// The first line is the about_version string, a space and versionName, here 1.0.
		assertEquals(about.getString(R.string.about_version) + " 1.0", text(about, R.id.about_detail_text1));
		assertTrue(text(about, R.id.about_detail_text2).length() > 0);
		about.findViewById(R.id.about_detail_text4).performClick();
		DecodeWebViewActivity web = open(DecodeWebViewActivity.class, nextOf(about));
		String site = web.getString(R.string.decode_company_website);
		// The web view starts on the decode_company_website string it was opened with.
		assertEquals(site, shadowOf(web.webView).getLastLoadedUrl());

		// With an empty field the go button only toasts and loads nothing, so the last URL is
		// still the site.
		web.findViewById(R.id.ibn_go).performClick();
		assertEquals("请输入关键字搜索！", toast());
		assertEquals(site, shadowOf(web.webView).getLastLoadedUrl());
		web.urlEdit.setText("深海 乌贼");
		web.findViewById(R.id.ibn_go).performClick();
		// The keyword is UTF-8 percent-encoded with its space as %20; only the part up to '&' is
		// checked because more parameters follow.
		assertTrue(shadowOf(web.webView).getLastLoadedUrl().startsWith("http://m.baidu.com/from=2001c/s?word=%E6%B7%B1%E6%B5%B7%20%E4%B9%8C%E8%B4%BC&"));
		// After a search the field is emptied and shows its hint again.
		assertEquals("", web.urlEdit.getText().toString());
		assertEquals("搜索", web.urlEdit.getHint().toString());

		// The img_webForward button makes the web view reload, which the shadow counts.
		web.findViewById(R.id.img_webForward).performClick();
		assertEquals(1, shadowOf(web.webView).getReloadInvocations());
		// With history, back goes back inside the page and the screen stays open; without it the
		// BACK key finishes the activity.
		shadowOf(web.webView).setCanGoBack(true);
		web.findViewById(R.id.img_webBack).performClick();
		assertEquals(1, shadowOf(web.webView).getGoBackInvocations());
		assertFalse(web.isFinishing());
		shadowOf(web.webView).setCanGoBack(false);
		// onKeyDown is called directly with a BACK down event, the path a hardware back press
		// takes.
		web.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(web.isFinishing());
		// A fresh instance is built from a web_url extra because the first one is finishing; its
		// clear button closes it.
		DecodeWebViewActivity again = Robolectric.buildActivity(DecodeWebViewActivity.class, new Intent().putExtra("web_url", site)).setup().get();
		again.findViewById(R.id.img_webClear).performClick();
		assertTrue(again.isFinishing());
	}

	// ---- J23 recommended apps ----

	@Test
	public void recommendedAppDownloadsAndOpensInstaller() {
		ShareAppActivity share = open(ShareAppActivity.class, nextOf(clickIn(settings(), R.id.more_share)));
		DownloadManager dm = (DownloadManager) share.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
		int before = shadowOf(dm).getRequestCount();
		// The third app's button enqueues one request on the application's DownloadManager.
		share.findViewById(R.id.btnAppDownload3).performClick();
		assertEquals(before + 1, shadowOf(dm).getRequestCount());
		// downloadIds holds the ids this screen queued, in order, so index 0 is the download just
		// started.
		long id = (Long) share.downloadIds.get(0);
		assertEquals("http://api.appvendor.example/cdznl/android/Transforznl.apk", uri(dm, id));
		// DOWNLOAD_COMPLETE with this id is the broadcast the system sends when a download ends;
		// the screen answers with the installer intent.
		share.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
		Intent install = nextOf(share);
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
	}

	@Test
	public void recommendedAppsOffline() {
		// -1 leaves no active network, so the download buttons ask before doing anything.
		network(-1);
		ShareAppActivity share = Robolectric.buildActivity(ShareAppActivity.class).setup().get();
		share.findViewById(R.id.btnAppDownload1).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// The dialog is shown instead of a download, which is why no id is recorded.
		assertEquals("检测到您的网络未开启，为节约流量请开启网络后再离线下载！", shadowOf(dialog).getMessage().toString());
		assertTrue(share.downloadIds.isEmpty());
		// Declining the dialog only toasts; the positive button, tried next on another app, opens
		// the system settings.
		dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		assertEquals("网络开启才能下载哟！", toast());
		share.findViewById(R.id.btnAppDownload2).performClick();
		// Settings.ACTION_SETTINGS is the action of the intent the positive button starts.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		assertEquals(android.provider.Settings.ACTION_SETTINGS, nextOf(share).getAction());
	}

	// ---- J24 push ----

	@Test
	public void pushBindsAndReportsDevice() {
		AppTestSupport.startServer();
		int before = NewsServer.instance.devices.size();
		TabSlimActivity home = home();
		assertTrue(PushManager.isPushEnabled(home));
		// The channel id is read from the push preferences under the key "channleid", spelled as
		// the app stores it.
		String channel = home.getSharedPreferences("push", 0).getString("channleid", null);
		assertNotNull(channel);
		assertTrue(waitUntil(() -> NewsServer.instance.devices.size() > before));
		// Each device report the server keeps is an array: index 0 the channel id, 1 the user id,
		// 4 the app_id string.
		String[] device = NewsServer.instance.devices.get(before);
		assertEquals(channel, device[0]);
		assertEquals(home.getSharedPreferences("push", 0).getString("userid", null), device[1]);
		assertEquals(home.getString(R.string.app_id), device[4]);
	}

	@Test
	public void pushNotificationClickOpensWhatItNames() {
		AppTestSupport.startServer();
		home();
		Application app = RuntimeEnvironment.getApplication();
		// Each row is the id extra sent, the expected activity, the extra to read and its expected
		// value; "10 03" expects 1003, and a null id expects article 4435.
		String[][] cases = { { "keji4", TabSlimActivity.class.getName(), "pushId", "keji4" },
				{ "tuji2002", TujiActivity.class.getName(), "id", "2002" },
				{ "10 03", ContentDetailActivity.class.getName(), "id", "1003" },
				{ null, ContentDetailActivity.class.getName(), "id", "4435" } };
		try {
			for (String[] c : cases) {
				// setPackage limits the broadcast to this app, so only its receiver handles the
				// notification click.
				app.sendBroadcast(new Intent("com.baidu.android.pushservice.action.notification.CLICK").setPackage(app.getPackageName())
						.putExtra("id", c[0]));
				// The receiver starts the screen from the application context, so the
				// application's shadow, not an activity's, holds the intent.
				Intent opened = next(() -> shadowOf(app).getNextStartedActivity());
				assertEquals(c[1], opened.getComponent().getClassName());
				assertEquals(c[3], opened.getStringExtra(c[2]));
			}
			// The home screen opened by the channel's push shows that channel.
			TabSlimActivity channel = open(TabSlimActivity.class, new Intent(app, TabSlimActivity.class).putExtra("pushId", "keji4"));
			ViewPager pager = (ViewPager) channel.findViewById(R.id.cellPager);
			// The pager's current item indexes the static CellActivity.cellList, whose entry for
			// keji4 has the thumb "科技".
			assertEquals("科技", ((NewsItem) CellActivity.cellList.get(pager.getCurrentItem())).getThumb());
			// An id it doesn't know: the first page shows all the same.
			assertNotNull(open(TabSlimActivity.class, new Intent(app, TabSlimActivity.class).putExtra("pushId", "x")).findViewById(R.id.cellPager));
		} finally {
			// Clears the selected category and the push flag so the next test does not start with
			// them set.
			DecodeApplication.selectedCategory = null;
			PushMessageReceiver.fromPush = false;
		}
	}

	// ---- J25 WeChat entry ----

	@Test
	public void wechatEntryOpensHomeAndShowsExtInfo() {
		// Command "get" opens the home screen and finishes; command "show" toasts the extInfo text
		// unchanged.
		WXEntryActivity get = Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("command", "get")).setup().get();
		assertEquals(TabSlimActivity.class.getName(), nextOf(get).getComponent().getClassName());
		assertTrue(get.isFinishing());
		Robolectric.buildActivity(WXEntryActivity.class, new Intent().putExtra("command", "show").putExtra("extInfo", "article=1003"))
				.setup();
		assertEquals("article=1003", toast());
	}

	// ---- J26 location ----

	/** The geocoding service's answer for the device's place. */
	@Implements(Geocoder.class)
	public static class CityGeocoder {
		/**
		 * Reports a geocoder as available, so calls that check isPresent go on to getFromLocation.
		 */
		@Implementation
		protected static boolean isPresent() {
			return true;
		}

		@Implementation
		protected List<Address> getFromLocation(double latitude, double longitude, int max) {
			Address address = new Address(Locale.CHINA);
			// Only latitudes strictly between 22 and 23 get the locality; the fix at 22.54 below
			// falls inside, other places get an empty one, and every answer has the same address
			// line.
			address.setLocality(latitude > 22 && latitude < 23 ? "深圳市" : "");
			address.setAddressLine(0, "广东省深圳市南山区");
			return Arrays.asList(address);
		}
	}

	@Test
	@Config(shadows = CityGeocoder.class)
	public void homeLocatesCityForComments() {
		Application app = RuntimeEnvironment.getApplication();
		// Both location permissions are granted before the screen is built, so it can ask for
		// updates.
		shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
		LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
		shadowOf(lm).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
		// Without the stand-in server: this test runs in a sandbox of its own (the geocoder's shadow).
		Robolectric.buildActivity(TabSlimActivity.class).setup();
		// The fix comes from the network provider, the one enabled above, and simulateLocation
		// hands it to the registered listeners.
		Location fix = new Location(LocationManager.NETWORK_PROVIDER);
		fix.setLatitude(22.54);
		fix.setLongitude(113.93);
		shadowOf(lm).simulateLocation(fix);
		// The geocoded city and full address land in the city_info preferences under loc_city and
		// loc_all.
		assertTrue(waitUntil(() -> "深圳市".equals(app.getSharedPreferences("city_info", 0).getString("loc_city", null))));
		assertEquals("广东省深圳市南山区", app.getSharedPreferences("city_info", 0).getString("loc_all", null));

		// An album comment posted without login carries the city as its author.
		AtlasCommentActivity comments = Robolectric.buildActivity(AtlasCommentActivity.class, new Intent().putExtra("id", "2004")).setup().get();
		((TextView) comments.findViewById(R.id.comment_input)).setText("很美的地方");
		// listed() is polled until the posted row appears in the album's comment list.
		comments.findViewById(R.id.comment_button).performClick();
		assertTrue(waitUntil(() -> listed(comments, "深圳市", "很美的地方")));
	}
}
