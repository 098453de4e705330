package com.ralvitro.ui;

import static com.ralvitro.AppTestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.sharesdk.login.tpl.LoginActivity;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.ralvitro.AppTestSupport;
import com.ralvitro.R;
import com.ralvitro.bean.DetailBean;
import com.ralvitro.bean.PictureList;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.imagepage.photo.PhotoView;
import com.ralvitro.util.CommonUtils;
import com.ralvitro.view.ContentCommendEditView;
import com.ralvitro.view.TagPictureItemView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Jobs J11 (photo album and image viewer) and J12 (album comments). */
@RunWith(RobolectricTestRunner.class)
public class AlbumJobsTest {

	@Before
	public void freshProcess() {
		AppTestSupport.startServer();
		// A new process: the statics start over.
		DecodeApplication.launchPending = true;
		DecodeApplication.currentUser = null;
		LoginActivity.logined = false;
		ContentCommendEditView.sentCount = 0;
		CommonUtils.loadingDialog = null;
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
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

	static <T extends Activity> T open(Class<T> type, Intent intent) {
		assertEquals(type.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** From the app's start: the picture channel's tab, then a tap on the given row opens the album. */
	static ActivityController<ImagePagerActivity> albumFromPictureChannel(int row) {
		WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
		TabSlimActivity home = open(TabSlimActivity.class, next(welcome));
		ViewPager pager = (ViewPager) home.findViewById(R.id.cellPager);
		for (int i = 0; i < pager.getAdapter().getCount(); i++) {
			// The page TagPagerAdapter gives a TagPictureItemView.
			if (DecodeApplication.tagNames[DecodeApplication.tagNames.length - 1].equals(pager.getAdapter().getPageTitle(i))) {
				pager.setCurrentItem(i);
			}
		}
		ListView[] list = new ListView[1];
		assertTrue(waitUntil(() -> find(pager, TagPictureItemView.class) != null
				&& (list[0] = find(find(pager, TagPictureItemView.class), ListView.class)).getAdapter() != null
				&& list[0].getAdapter().getCount() > row + 1));
		list[0].performItemClick(null, row + list[0].getHeaderViewsCount(), 0);
		TujiActivity tuji = open(TujiActivity.class, shadowOf(home).getNextStartedActivity());
		Intent toViewer = next(tuji);
		assertTrue(tuji.isFinishing());
		assertEquals(ImagePagerActivity.class.getName(), toViewer.getComponent().getClassName());
		return Robolectric.buildActivity(ImagePagerActivity.class, toViewer).setup();
	}

	static String text(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/** J11: channel row → album → viewer pages with caption and counter, last page of recommended albums that open in turn. */
	@Test
	public void albumOpensFromThePictureChannelAndPagesToRecommendedAlbums() {
		ActivityController<ImagePagerActivity> controller = albumFromPictureChannel(0);
		ImagePagerActivity viewer = controller.get();
		assertEquals("秋天的银杏大道", text(viewer, R.id.image_title));
		assertEquals("1", text(viewer, R.id.image_index));
		assertEquals("/3", text(viewer, R.id.image_nums));
		assertEquals("金黄的银杏叶", text(viewer, R.id.image_desp));
		assertEquals("0评论", text(viewer, R.id.image_comment_count));
		ViewPager pager = (ViewPager) viewer.findViewById(R.id.pager);
		assertEquals(4, pager.getAdapter().getCount());
		assertTrue(waitUntil(() -> find(pager, PhotoView.class).getDrawable() != null));
		assertTrue(waitUntil(() -> viewer.imageItems.size() == 5));

		pager.setCurrentItem(1);
		assertEquals("2", text(viewer, R.id.image_index));
		assertEquals("骑车经过的市民", text(viewer, R.id.image_desp));

		// The page after the last picture: bars give way to the recommended albums.
		pager.setCurrentItem(3);
		assertTrue(waitUntil(() -> viewer.recommendText1 != null && viewer.recommendText1.isShown()));
		assertEquals(View.GONE, viewer.findViewById(R.id.top_bar).getVisibility());
		assertEquals(View.GONE, viewer.findViewById(R.id.image_more).getVisibility());
		assertEquals(View.VISIBLE, viewer.findViewById(R.id.img_share_text).getVisibility());
		PictureList first = (PictureList) viewer.imageItems.get(0);
		assertEquals(first.getTitle(), viewer.recommendText1.getText().toString());
		assertTrue(waitUntil(() -> viewer.recommendImage1.getImageView().getDrawable() != null));
		// the page's label and close icon sit below the viewer's top bar, which stays shown
		int[] close = new int[2];
		viewer.findViewById(R.id.finishImg).getLocationInWindow(close);
		assertTrue(close[1] >= viewer.findViewById(R.id.image_top_bar).getBottom());
		AppTestSupport.screen(viewer, "album-recommend");
		pager.setCurrentItem(2);
		assertEquals(View.VISIBLE, viewer.findViewById(R.id.top_bar).getVisibility());
		assertEquals("3", text(viewer, R.id.image_index));

		pager.setCurrentItem(3);
		viewer.findViewById(R.id.img_share_text).performClick();
		assertEquals(viewer.itemId, shadowOf(viewer).getNextStartedActivity().getStringExtra("id"));
		viewer.recommendImage1.performClick();
		Intent recommended = shadowOf(viewer).getNextStartedActivity();
		assertEquals(first.getId(), recommended.getStringExtra("id"));
		ImagePagerActivity inTurn = open(ImagePagerActivity.class, next(open(TujiActivity.class, recommended)));
		assertEquals(first.getTitle(), text(inTurn, R.id.image_title));
		assertEquals(View.VISIBLE, inTurn.findViewById(R.id.image_more).getVisibility());
		assertEquals(first.getId(), inTurn.itemId);

		// Turned (recreated) on the recommended albums page, the viewer comes back to that page.
		ImagePagerActivity turned = controller.recreate().get();
		assertEquals(3, ((ViewPager) turned.findViewById(R.id.pager)).getCurrentItem());
		assertEquals(View.GONE, turned.findViewById(R.id.top_bar).getVisibility());
	}

	static void menuRow(ImagePagerActivity viewer, int row) {
		viewer.findViewById(R.id.image_more).performClick();
		assertTrue(viewer.menuPopup.isShowing());
		AppTestSupport.screen((View) viewer.menuPopup.getContentView().getParent(), "album-menu");
		ListView menu = (ListView) viewer.menuPopup.getContentView().findViewById(R.id.menu_list);
		menu.performItemClick(null, row, row);
		assertFalse(viewer.menuPopup.isShowing());
	}

	static boolean toast(String text) {
		return waitUntil(() -> ShadowToast.showedToast(text));
	}

	/** J11 menu: comment box, share, favourite (login asked for first when logged out), save the picture to the gallery. */
	@Test
	public void viewerMenuCommentsSharesFavouritesAndSaves() {
		ImagePagerActivity viewer = albumFromPictureChannel(1).get();
		menuRow(viewer, 0);
		assertTrue(viewer.editPopup.isShowing());
		((EditText) viewer.commentEdit.findViewById(R.id.comment_input)).setText("拍得真好");
		viewer.commentEdit.findViewById(R.id.comment_button).performClick();
		assertFalse(viewer.editPopup.isShowing());
		assertEquals(viewer.itemId, open(AtlasCommentActivity.class, shadowOf(viewer).getNextStartedActivity()).commentId);
		assertTrue(waitUntil(() -> ContentCommendEditView.sentCount == 1));

		menuRow(viewer, 1);
		assertEquals(viewer.pageTitle, OnekeyShare.shown.title);
		assertEquals(viewer.pageUrl, OnekeyShare.shown.url);
		assertEquals(viewer.imageInfos[0], OnekeyShare.shown.text);

		menuRow(viewer, 2);
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		LoginActivity login = open(LoginActivity.class, shadowOf(viewer).getNextStartedActivity());
		login.findViewById(R.id.login_QQ).performClick();
		assertTrue(waitUntil(() -> login.isFinishing() && DecodeApplication.currentUser != null
				&& !TextUtils.isEmpty(DecodeApplication.currentUser.getKeyword())));
		ShadowToast.reset();
		menuRow(viewer, 2);
		assertTrue(waitUntil(() -> ShadowToast.showedToast("收藏成功") || ShadowToast.showedToast("已经收藏")));
		ShadowToast.reset();
		menuRow(viewer, 2);
		assertTrue(toast("已经收藏"));

		menuRow(viewer, 3);
		assertTrue(toast(viewer.getString(R.string.decode_tuji_favorite_success)));
		assertTrue(shadowOf(viewer.getContentResolver()).getInsertStatements().stream()
				.anyMatch(i -> i.getUri().toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString())));
	}

	static List<String> rows(ListView list) {
		List<String> out = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount() - list.getFooterViewsCount(); i++) {
			out.add(((DetailBean) list.getAdapter().getItem(i)).getSummary());
		}
		return out;
	}

	/** J12: the viewer's comment count opens the album's comments; a posted comment shows on top; "more" pages on. */
	@Test
	public void albumCommentsListPostAndMorePages() {
		ActivityController<ImagePagerActivity> controller = albumFromPictureChannel(4);
		ImagePagerActivity viewer = controller.get();
		int before = Integer.parseInt(text(viewer, R.id.image_comment_count).replace("评论", ""));
		viewer.findViewById(R.id.image_comment_count).performClick();
		AtlasCommentActivity comments = open(AtlasCommentActivity.class, shadowOf(viewer).getNextStartedActivity());
		ListView list = (ListView) comments.findViewById(R.id.relative_comment_list_view);
		TextView more = (TextView) comments.findViewById(R.id.more_img_textview);
		// The first page has come when the rows are there (none: the "more" footer goes blank).
		assertTrue(waitUntil(() -> before == 0 ? more.getText().length() == 0 : rows(list).size() == Math.min(before, 5)));

		EditText input = (EditText) comments.findViewById(R.id.comment_input);
		int posted = Math.max(1, 6 - before);
		for (int i = 0; i < posted; i++) {
			String text = "第" + i + "条图集评论" + System.nanoTime();
			input.setText(text);
			comments.findViewById(R.id.comment_button).performClick();
			assertEquals(text, rows(list).get(0));
			int sent = i + 1;
			assertTrue(waitUntil(() -> ContentCommendEditView.sentCount == sent));
		}
		// A reply tap on a comment puts the cursor in the comment box.
		assertTrue(waitUntil(() -> list.getChildCount() > 0 && !input.hasFocus()));
		list.getChildAt(0).findViewById(R.id.tv_date).performClick();
		assertTrue(waitUntil(input::hasFocus));

		controller.pause().stop().restart().start().resume();
		assertEquals((before + posted) + "评论", text(viewer, R.id.image_comment_count));

		viewer.findViewById(R.id.image_comment_count).performClick();
		AtlasCommentActivity again = open(AtlasCommentActivity.class, shadowOf(viewer).getNextStartedActivity());
		ListView list2 = (ListView) again.findViewById(R.id.relative_comment_list_view);
		assertTrue(waitUntil(() -> rows(list2).size() == 5));
		TextView more2 = (TextView) again.findViewById(R.id.more_img_textview);
		assertEquals(View.VISIBLE, more2.getVisibility());
		more2.performClick();
		assertTrue(waitUntil(() -> rows(list2).size() == before + posted));

		// an album the server doesn't have: a failed "more" gives the button back, a failed post is told as failed
		AtlasCommentActivity gone = open(AtlasCommentActivity.class, new Intent(viewer, AtlasCommentActivity.class).putExtra("id", "2999"));
		TextView goneMore = (TextView) gone.findViewById(R.id.more_img_textview);
		goneMore.performClick();
		assertTrue(waitUntil(goneMore::isEnabled));
		assertEquals(gone.getString(R.string.load_more_failed_text), goneMore.getText().toString());
		((EditText) gone.findViewById(R.id.comment_input)).setText("图集评论");
		gone.findViewById(R.id.comment_button).performClick();
		assertTrue(toast(gone.getString(R.string.comment_send_failed)));
	}

	/** The album intent as the channel rows build it (TagItemClickListener type 1, PictureItemClickListener). */
	static TujiActivity album(String id) {
		return Robolectric.buildActivity(TujiActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), TujiActivity.class).putExtra("id", id)).setup().get();
	}

	/** J11 rules: an album that can't be loaded, saving without external storage. */
	@Test
	public void albumErrorPathsAndSaveWithoutStorage() {
		// Not an album: getContentV3 fails, the loading dialog goes, the screen closes, no viewer opens.
		TujiActivity broken = album("1001");
		assertTrue(waitUntil(broken::isFinishing));
		assertNull(shadowOf(broken).getNextStartedActivity());
		assertNull(CommonUtils.loadingDialog);

		// An article picture the server doesn't have: saving it fails, with its toast, and nothing goes to MediaStore.
		Bundle pictures = new Bundle();
		pictures.putStringArray("mUrl", new String[] { "http://api.news-app.example/uploads/missing.jpg" });
		pictures.putInt("tag", 2);
		ImagePagerActivity article = Robolectric.buildActivity(ImagePagerActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ImagePagerActivity.class).putExtra("bundle", pictures)).setup().get();
		article.findViewById(R.id.img_favor).performClick();
		assertTrue(toast(article.getString(R.string.decode_tuji_favorite_failed)));
		assertTrue(shadowOf(article.getContentResolver()).getInsertStatements().isEmpty());

		// No external storage: the picture is copied into the cache dir, with its toast, and nothing goes to MediaStore.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		ImagePagerActivity viewer = open(ImagePagerActivity.class, next(album("2003")));
		menuRow(viewer, 3);
		assertTrue(toast(viewer.getString(R.string.decode_tuji_favorite_failed2)));
		File[] saved = viewer.getCacheDir().listFiles((dir, name) -> name.endsWith(".png"));
		assertEquals(1, saved.length);
		assertTrue(saved[0].length() > 0);
		assertTrue(shadowOf(viewer.getContentResolver()).getInsertStatements().isEmpty());
	}
}
