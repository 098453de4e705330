/*
 * Opens article screens by id against the local news server and checks their content, paging,
 * comments, votes, reading settings, favourites, share and offline or failed states. page() polls
 * the view pager for the child whose bean carries the wanted id and whose page and body have
 * loaded, because the pager can hold several articles at once. open() starts the server and builds
 * the screen with the same id extra a channel list row uses. login() signs in through the login
 * screen and waits for DecodeApplication.currentUser to get a keyword, and the @After hook clears
 * that static user after each test. Votes, favourites and settings are kept by the server, the
 * article cache or shared preferences, so tests reopen a screen to check what it remembers.
 */
package com.ralvitro.view;

import static com.ralvitro.AppTestSupport.runFor;
import static com.ralvitro.AppTestSupport.waitUntil;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvitro.AppTestSupport;
import com.ralvitro.R;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.bean.DetailBean;
import com.ralvitro.cache2.ArticleCacheDb;
import com.ralvitro.font.FontSettings;
import com.ralvitro.font.FontStyleManager;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.json.ArticleRequests;
import com.ralvitro.ui.ContentDetailActivity;
import com.ralvitro.ui.MoreActivity;
import com.ralvitro.ui.TujiActivity;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.login.tpl.LoginActivity;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Jobs J6-J10: the article page as a list row opens it, its comments, votes, settings popup and share. */
@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {

	/** The article screen, started with the intent a channel list row builds (TagItemClickListener). */
	static ContentDetailActivity open(String id) {
		// The server is started before the screen is built so its first request has somewhere to
		// go.
		AppTestSupport.startServer();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentDetailActivity.class);
		intent.putExtra("id", id);
		return Robolectric.buildActivity(ContentDetailActivity.class, intent).setup().get();
	}

	/** The loaded page of article id (its own article come, not only four load marks, which any page may send). */
	static ContentMiddleView page(ContentDetailActivity a, String id) {
		ViewGroup pager = a.findViewById(R.id.content_vp);
		// A one-slot array lets the lambda hand back the match, since it cannot assign a local;
		// waitUntil reruns the scan until a child matches, and the assert message names the id.
		ContentMiddleView[] found = new ContentMiddleView[1];
		assertTrue("page " + id, waitUntil(() -> {
			for (int i = 0; i < pager.getChildCount(); i++) {
				ContentMiddleView p = (ContentMiddleView) pager.getChildAt(i);
				// A child matches only when its bean id equals the wanted one and the page, and
				// the body view inside it, hold their content.
				if (p.contentBean != null && id.equals(p.contentBean.getId()) && p.isLoaded() && p.linearView.contentBean != null) {
					found[0] = p;
					return true;
				}
			}
			return false;
		}));
		return found[0];
	}

	/**
	 * Collects the text of every TextView under v, depth-first in child order; non-text leaves add
	 * nothing, so result positions differ from child indexes.
	 */
	static List<String> texts(View v, List<String> out) {
		if (v instanceof TextView) {
			out.add(((TextView) v).getText().toString());
		} else if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				texts(((ViewGroup) v).getChildAt(i), out);
			}
		}
		return out;
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void articleDetail() {
		ContentDetailActivity a = open("1006");
		ContentMiddleView p = page(a, "1006");
		assertEquals("老人院子里长出三米高的向日葵", text(p, R.id.article_title));
		assertTrue(text(p, R.id.article_source).startsWith("来源：趣闻解密  20"));
		assertTrue(text(p, R.id.article_read_number).matches("已有\\d+人阅读"));
		ViewGroup body = p.findViewById(R.id.article_content);
		List<String> paragraphs = texts(body, new ArrayList<>());
		// Paragraphs begin with two full-width spaces, the indent the body text carries.
		assertEquals("　　一位退休教师种出的巨型向日葵引来不少邻居围观。", paragraphs.get(0));
		assertTrue(paragraphs.contains("　　老人说自己只是每天浇水，没想到越长越高。"));
		// Child 2 of the body is the image frame; its first child is the picture view, whose
		// bitmap arrives later, so the drawable is polled.
		assertTrue(body.getChildAt(2) instanceof DeReLativeLayout);
		ContentLinearImageView image = (ContentLinearImageView) ((ViewGroup) body.getChildAt(2)).getChildAt(0);
		assertTrue(waitUntil(() -> image.getDrawable() instanceof BitmapDrawable));
		List<String> reading = texts(p.findViewById(R.id.detail_recommended_reading_layout), new ArrayList<>());
		assertTrue(reading.contains("小狗每天独自坐公交去公园"));
		p.findViewById(R.id.detail_picture_1).performClick();
		Intent album = shadowOf(a).getNextStartedActivity();
		assertEquals(TujiActivity.class.getName(), album.getComponent().getClassName());
		assertNotNull(album.getStringExtra("id"));
		// first-use guide, once
		PopupWindow guide = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(guide.isShowing());
		assertFalse(a.getSharedPreferences("nextguid", 0).getBoolean("flat", true));
		guide.getContentView().performClick();
		assertFalse(guide.isShowing());

		// the next article of the channel is appended; swiping shows it, with its link and second page
		ViewPager pager = a.findViewById(R.id.content_vp);
		// The channel's next article is added to the pager after the first one loads, so the count
		// is polled before swiping.
		assertTrue(waitUntil(() -> pager.getAdapter().getCount() >= 2));
		pager.setCurrentItem(1);
		ContentMiddleView next = page(a, "1001");
		assertEquals("深海发现会发光的新种乌贼", text(next, R.id.article_title));
		ViewGroup nextBody = next.findViewById(R.id.article_content);
		// its second page is added when the reader reaches the bottom, and nothing after the last
		List<String> before = texts(nextBody, new ArrayList<>());
		// Scrolling far past the bottom requests the second page, which adds exactly one text
		// view; scrolling up and back down adds nothing because that page was the last.
		next.listScroll.scrollTo(0, 100000);
		runFor(300);
		List<String> after = texts(nextBody, new ArrayList<>());
		assertEquals(before.size() + 1, after.size());
		assertEquals("　　样本已送往实验室做基因比对，结果预计下月公布。\r\n　　专家提醒，深海生物多数还没有名字。", after.get(after.size() - 1));
		next.listScroll.scrollTo(0, 0);
		next.listScroll.scrollTo(0, 100000);
		runFor(300);
		assertEquals(after, texts(nextBody, new ArrayList<>()));
		// the anchor word 南海 links to article 1004; a related reading row opens its article
		TextView linked = (TextView) nextBody.getChildAt(1);
		((Spanned) linked.getText()).getSpans(0, 1000, ContentLinkSpan.class)[0].onClick(linked);
		// The link span is clicked directly, as a touch on the word would; it opens article 1004
		// and also finishes the current screen.
		assertEquals("1004", shadowOf(a).getNextStartedActivity().getStringExtra("id"));
		assertTrue(a.isFinishing());
		((ViewGroup) next.findViewById(R.id.detail_recommended_reading_layout)).getChildAt(0).performClick();
		// The first related reading row opens article 1012.
		Intent read = shadowOf(a).getNextStartedActivity();
		assertEquals(ContentDetailActivity.class.getName(), read.getComponent().getClassName());
		assertEquals("1012", read.getStringExtra("id"));
	}

	@Test
	public void closedArticleIsLetGo() throws Exception {
		AppTestSupport.startServer();
		ActivityController<ContentDetailActivity> c = Robolectric.buildActivity(ContentDetailActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ContentDetailActivity.class).putExtra("id", "1006")).setup();
		page(c.get(), "1006");
		// Takes the screen through pause, stop and destroy, the steps whose listeners must be
		// removed.
		c.pause().stop().destroy();
		// the style manager, which lives as long as the app, keeps no entry of the closed screen
		Field maps = FontSettings.class.getDeclaredField("listenerMaps");
		maps.setAccessible(true);
		for (Object m : (List<?>) maps.get(FontStyleManager.getInstance())) {
			assertFalse(((Map<?, ?>) m).containsKey(c.get()));
		}
	}

	/** Signs in on the login screen with the Sina Weibo button (stand-in account, then a=login). */
	static void login() {
		AppTestSupport.startServer();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
		// The login_sinaWeibo button signs in; the wait ends when the current user has a non-empty
		// keyword.
		login.findViewById(R.id.login_sinaWeibo).performClick();
		assertTrue(waitUntil(() -> DecodeApplication.currentUser != null
				&& !TextUtils.isEmpty(DecodeApplication.currentUser.getKeyword())));
	}

	@After
	public void logout() {
		// currentUser is static, so clearing it keeps one test's sign-in from reaching the next.
		DecodeApplication.currentUser = null;
	}

	@Test
	public void comments() {
		ContentDetailActivity a = open("1001");
		ContentRelativeCommentView comments = page(a, "1001").findViewById(R.id.read_content_comment);
		// The first load shows 5 comments and the button for more.
		assertEquals(5, comments.items.size());
		assertEquals(View.VISIBLE, comments.moreText.getVisibility());
		// a page the server fails (an article it doesn't have) gives the button back; its tap asks for that page again
		ContentBean bean = comments.contentBean;
		// A bean with the unknown id 1999 makes the more request fail; the button comes back
		// enabled with the failed text, and its tap asks again.
		comments.contentBean = new ContentBean();
		comments.contentBean.setId("1999");
		comments.moreText.performClick();
		assertTrue(waitUntil(comments.moreText::isEnabled));
		assertEquals(a.getString(R.string.load_more_failed_text), comments.moreText.getText().toString());
		// With the real bean restored the retry loads the next page, appended after the first 5.
		comments.contentBean = bean;
		comments.moreText.performClick();
		assertTrue(waitUntil(() -> comments.items.size() > 5));
		assertEquals("这个发现可以写进课本了。", ((DetailBean) comments.items.get(0)).getSummary());
		assertEquals("海边的风", ((DetailBean) comments.items.get(comments.items.size() - 1)).getStatus());
		int all = comments.items.size();
		// A tap after the last page finds nothing, hides the button and leaves the count as it
		// was.
		comments.moreText.performClick();
		assertTrue(waitUntil(() -> comments.moreText.getVisibility() == View.GONE));
		assertEquals(all, comments.items.size());
		// a tap on a comment opens the comment box as a reply to it
		comments.listView.getChildAt(0).findViewById(R.id.comment_content).performClick();
		// Idles the looper so the reply popup, shown through posted work, is up before it is read.
		shadowOf(Looper.getMainLooper()).idle();
		ContentReviewView reply = ((ContentBottomView) a.findViewById(R.id.cmv_bottom_view)).reviewPopup;
		assertTrue(reply.isShowing());
		// A reply is prefilled as " || ", the comment's author, " : " and its text.
		assertEquals(" || 阿凯 : 这个发现可以写进课本了。", reply.commentInput.getText().toString());
		reply.dismiss();

		login();
		a = open("1014");
		ContentMiddleView p = page(a, "1014");
		ContentRelativeCommentView list = p.findViewById(R.id.read_content_comment);
		int before = list.items.size();
		ContentBottomView bar = a.findViewById(R.id.cmv_bottom_view);
		a.findViewById(R.id.bottom_comment_layout).performClick();
		ContentReviewView review = bar.reviewPopup;
		assertTrue(review.isShowing());
		// Send with an empty field keeps the popup open and posts nothing; typed text marks the
		// send button selected.
		review.sendButton.performClick();
		assertTrue(review.isShowing());
		assertEquals(before, list.items.size());
		review.commentInput.setText("草甸的花真好看");
		assertTrue(review.sendButton.isSelected());
		review.sendButton.performClick();
		assertFalse(review.isShowing());
		assertTrue(waitUntil(() -> list.items.size() == before + 1));
		DetailBean mine = (DetailBean) list.items.get(0);
		assertEquals("草甸的花真好看", mine.getSummary());
		// The new comment is listed first, with the signed-in user's id as its author.
		assertEquals(DecodeApplication.currentUser.getId(), mine.getStatus());
		// a post the server fails is told as failed
		a.findViewById(R.id.bottom_comment_layout).performClick();
		// Pointing the popup at the unknown id 1999 makes the post fail, which the
		// comment_send_failed toast reports.
		bar.reviewPopup.contentBean = new ContentBean();
		bar.reviewPopup.contentBean.setId("1999");
		bar.reviewPopup.commentInput.setText("发不出去的评论");
		bar.reviewPopup.sendButton.performClick();
		assertTrue(waitUntil(() -> bar.getContext().getString(R.string.comment_send_failed).equals(ShadowToast.getTextOfLatestToast())));
		// kept by the server: the page opened again lists it first
		ContentRelativeCommentView again = page(open("1014"), "1014").findViewById(R.id.read_content_comment);
		// Reopening the article lists one more comment, the one just posted, first.
		assertEquals(before + 1, again.items.size());
		assertEquals("草甸的花真好看", ((DetailBean) again.items.get(0)).getSummary());
		assertEquals(DecodeApplication.currentUser.getId(), ((DetailBean) again.items.get(0)).getStatus());
	}

	@Test
	public void likeAndDislike() {
		ContentDetailActivity a = open("1011");
		ContentLikeAndHateView votes = page(a, "1011").findViewById(R.id.content_feedback_grid);
		int likes = Integer.parseInt(votes.likeCountView.getText().toString());
		int hates = Integer.parseInt(votes.hateCountView.getText().toString());
		// number_grid is the like button and unnumber_grid the dislike one; the like raises the
		// count at once, and the dislike after it is refused with a toast.
		a.findViewById(R.id.number_grid).performClick();
		assertEquals("" + (likes + 1), votes.likeCountView.getText().toString());
		a.findViewById(R.id.unnumber_grid).performClick();
		assertEquals("" + hates, votes.hateCountView.getText().toString());
		assertEquals("您已经顶过了", toastText());
		// ArticleCacheDb stores 1 for a like and 2 for a dislike; the value is polled because it
		// is written after the tap returns.
		assertTrue(waitUntil(() -> ArticleCacheDb.getLikeOrHate("1011") == 1));
		// the server counted it, and the page opened again remembers the vote
		a = open("1011");
		votes = page(a, "1011").findViewById(R.id.content_feedback_grid);
		assertEquals("" + (likes + 1), votes.likeCountView.getText().toString());
		a.findViewById(R.id.number_grid).performClick();
		assertEquals("" + (likes + 1), votes.likeCountView.getText().toString());
		assertEquals("您已经顶过了", toastText());
		// a dislike, then a like refused
		a = open("1007");
		ContentLikeAndHateView other = page(a, "1007").findViewById(R.id.content_feedback_grid);
		int otherLikes = Integer.parseInt(other.likeCountView.getText().toString());
		int otherHates = Integer.parseInt(other.hateCountView.getText().toString());
		// Dislike first, then like: the dislike counts, the like is refused, and the reopened page
		// shows the raised dislike count.
		a.findViewById(R.id.unnumber_grid).performClick();
		a.findViewById(R.id.number_grid).performClick();
		assertEquals("" + (otherHates + 1), other.hateCountView.getText().toString());
		assertEquals("" + otherLikes, other.likeCountView.getText().toString());
		assertEquals("您已经踩过了", toastText());
		assertTrue(waitUntil(() -> ArticleCacheDb.getLikeOrHate("1007") == 2));
		assertEquals("" + (otherHates + 1), page(open("1007"), "1007").likeAndHateView.hateCountView.getText().toString());
	}

	/**
	 * These toasts carry their own view, so the text is read from its toast_text view.
	 */
	static String toastText() {
		return ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.toast_text)).getText().toString();
	}

	@Test
	public void articleSettings() {
		ContentDetailActivity a = open("1008");
		ContentMiddleView p = page(a, "1008");
		TextView body = (TextView) ((ViewGroup) p.findViewById(R.id.article_content)).getChildAt(1);
		a.findViewById(R.id.bottom_more_layout).performClick();
		ContentSettingView settings = ((ContentBottomView) a.findViewById(R.id.cmv_bottom_view)).settingPopup;
		assertTrue(settings.isShowing());
		View panel = settings.getContentView();
		// Size 1 is picked first so "before" is the smallest size; size 3 must then be larger.
		panel.findViewById(R.id.detail_setting_panel_text_size_1).performClick();
		float before = body.getTextSize();
		panel.findViewById(R.id.detail_setting_panel_text_size_3).performClick();
		float large = body.getTextSize();
		assertTrue(large > before);
		// The night toggle recolours body text, page background and title at once and marks the
		// toggle selected.
		panel.findViewById(R.id.detail_setting_panel_image_mode_toggle).performClick();
		assertEquals(a.getResources().getColor(R.color.content_color_night), body.getCurrentTextColor());
		TextView title = (TextView) p.findViewById(R.id.article_title);
		assertEquals(a.getResources().getColor(R.color.app_list_item_divider), AppTestSupport.backgroundColour(p.listScroll.getChildAt(0)));
		assertEquals(a.getResources().getColor(R.color.contact_info_text), title.getCurrentTextColor());
		assertTrue(settings.nightModeToggle.isSelected());
		panel.findViewById(R.id.detail_setting_panel_auto_image_toggle).performClick();
		assertTrue(settings.autoImageToggle.isSelected());
		SharedPreferences prefs = a.getSharedPreferences(MoreActivity.PREF_NAME, 0);
		// Size 3 is stored as 25 under Changtextsize; with the auto-image toggle selected,
		// auto_Img_state reads false.
		assertEquals(25, prefs.getInt("Changtextsize", 0));
		assertTrue(prefs.getBoolean("dayNightMode", false));
		assertFalse(prefs.getBoolean("auto_Img_state", true));
		// back to day; the article opened again keeps the size and holds its images until auto-load is on
		panel.findViewById(R.id.detail_setting_panel_image_mode_toggle).performClick();
		assertEquals(a.getResources().getColor(R.color.app_login_edit_line), body.getCurrentTextColor());
		assertEquals(a.getResources().getColor(R.color.white_bg), AppTestSupport.backgroundColour(p.listScroll.getChildAt(0)));
		assertEquals(a.getResources().getColor(R.color.content_color_text), title.getCurrentTextColor());
		assertFalse(prefs.getBoolean("dayNightMode", true));
		panel.findViewById(R.id.detail_setting_panel_confirm_button).performClick();
		assertFalse(settings.isShowing());
		// The reopened article keeps the large text size; with auto images off its image frame is
		// GONE and empty.
		a = open("1008");
		ViewGroup content = page(a, "1008").findViewById(R.id.article_content);
		assertEquals(large, ((TextView) content.getChildAt(1)).getTextSize(), 0.01);
		ViewGroup frame = (ViewGroup) content.getChildAt(2);
		assertEquals(View.GONE, frame.getVisibility());
		assertEquals(0, frame.getChildCount());
		a.findViewById(R.id.bottom_more_layout).performClick();
		settings = ((ContentBottomView) a.findViewById(R.id.cmv_bottom_view)).settingPopup;
		assertTrue(settings.autoImageToggle.isSelected());
		// Switching auto images back on loads the held image into the frame after a short run of
		// the clock.
		settings.getContentView().findViewById(R.id.detail_setting_panel_auto_image_toggle).performClick();
		runFor(300);
		assertEquals(View.VISIBLE, frame.getVisibility());
		assertTrue(frame.getChildAt(0) instanceof ContentLinearImageView);
		// Ends on size 2, so the saved size no longer stays at the large setting.
		settings.getContentView().findViewById(R.id.detail_setting_panel_text_size_2).performClick();
	}

	@Test
	public void favourite() {
		ContentDetailActivity a = open("1015");
		page(a, "1015");
		a.findViewById(R.id.bottom_more_layout).performClick();
		ContentSettingView settings = ((ContentBottomView) a.findViewById(R.id.cmv_bottom_view)).settingPopup;
		// Signed out, the toggle asks for login with startActivityForResult and stays unselected.
		settings.favoriteToggle.performClick();
		ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), asked.intent.getComponent().getClassName());
		assertFalse(settings.favoriteToggle.isSelected());
		login();
		// Delivering RESULT_OK for that request after signing in brings the screen back with a
		// user, so the next tap adds the favourite.
		shadowOf(a).receiveResult(asked.intent, Activity.RESULT_OK, null);
		// The toast count is taken before the tap; a higher count marks the server's answer.
		int toasts = ShadowToast.shownToastCount();
		settings.favoriteToggle.performClick();
		assertTrue(settings.favoriteToggle.isSelected());
		assertTrue(waitUntil(() -> ShadowToast.shownToastCount() > toasts));
		assertTrue(favourites().contains("1015"));
		// the popup opened again shows the article as a favourite; a second tap takes it back
		settings.dismiss();
		a.findViewById(R.id.bottom_more_layout).performClick();
		settings = ((ContentBottomView) a.findViewById(R.id.cmv_bottom_view)).settingPopup;
		assertTrue(settings.favoriteToggle.isSelected());
		int toasts2 = ShadowToast.shownToastCount();
		settings.favoriteToggle.performClick();
		assertFalse(settings.favoriteToggle.isSelected());
		assertTrue(waitUntil(() -> ShadowToast.shownToastCount() > toasts2));
		assertFalse(favourites().contains("1015"));
	}

	/** The signed-in user's favourites as the server lists them (a=myArticle). */
	static String favourites() {
		// A one-slot array receives the response; an error stores "error", so the wait ends either
		// way.
		String[] list = new String[1];
		ArticleRequests.fetchMyArticles("", DecodeApplication.currentUser.getKeyword(), "", "", "0",
				r -> list[0] = r.toString(), e -> list[0] = "error");
		assertTrue(waitUntil(() -> list[0] != null));
		return list[0];
	}

	@Test
	public void share() {
		ContentDetailActivity a = open("1009");
		page(a, "1009");
		a.findViewById(R.id.bottom_share_layout).performClick();
		// OnekeyShare.shown holds the last menu shown, giving access to the title, text and URL it
		// was filled with.
		OnekeyShare menu = OnekeyShare.shown;
		assertEquals("城市新增两千个公共充电桩", menu.title);
		assertEquals("充电设施覆盖到各个区县，方便市民出行。", menu.text);
		assertEquals("http://api.news-app.example/html/1009.html", menu.url);
		// Sharing to SinaWeibo sends the article's first image and the summary, a space and the
		// article URL.
		menu.share(new SinaWeibo(a));
		assertEquals("http://api.news-app.example/uploads/1009_1.png", Platform.lastShared.getImageUrl());
		assertEquals("充电设施覆盖到各个区县，方便市民出行。 http://api.news-app.example/html/1009.html", Platform.lastShared.getText());
		// the bar's first button leaves the article
		a.findViewById(R.id.bottom_favorite_layout).performClick();
		assertTrue(a.isFinishing());
	}

	@Test
	public void offlineAndFailedPages() {
		// offline: the tip and its toast, no request; a tap on the tip once online loads the page
		ConnectivityManager net = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		// Every network is marked disconnected, so the page shows its tip and toast and sends no
		// request.
		for (NetworkInfo n : net.getAllNetworkInfo()) {
			shadowOf(n).setConnectionStatus(NetworkInfo.State.DISCONNECTED);
		}
		ContentDetailActivity a = open("1002");
		ContentMiddleView p = (ContentMiddleView) ((ViewGroup) a.findViewById(R.id.content_vp)).getChildAt(0);
		assertEquals(View.VISIBLE, p.networkTipLayout.getVisibility());
		assertEquals(View.GONE, p.listScroll.getVisibility());
		assertEquals("网络连接失败，请检查网络", ShadowToast.getTextOfLatestToast());
		// Runs the clock 500 ms to show that no load happens while offline.
		runFor(500);
		assertFalse(p.isLoaded());
		for (NetworkInfo n : net.getAllNetworkInfo()) {
			shadowOf(n).setConnectionStatus(NetworkInfo.State.CONNECTED);
		}
		p.networkTipLayout.performClick();
		// The tap on the tip loads into the same page object rather than a new one.
		assertSame(p, page(a, "1002"));
		assertEquals(View.GONE, p.networkTipLayout.getVisibility());
		assertEquals(View.VISIBLE, p.listScroll.getVisibility());
		assertEquals("古城墙下挖出整窖宋代瓷器", text(p, R.id.article_title));

		// a page the server can't give: the retry view and the error toast, and loading ends
		a = open("1999");
		ContentMiddleView failed = (ContentMiddleView) ((ViewGroup) a.findViewById(R.id.content_vp)).getChildAt(0);
		assertTrue(waitUntil(() -> failed.networkTipLayout.getVisibility() == View.VISIBLE));
		assertEquals("网络不可用", ShadowToast.getTextOfLatestToast());
		assertEquals(View.GONE, failed.listScroll.getVisibility());
		assertFalse(failed.isLoaded());
		// The loading dialog is closed once the failure is shown.
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}
