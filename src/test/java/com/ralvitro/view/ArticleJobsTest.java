package com.ralvitro.view;

import static com.ralvitro.AppTestSupport.waitUntil;
import static com.ralvitro.AppTestSupport.runFor;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.ralvitro.AppTestSupport;
import com.ralvitro.R;
import com.ralvitro.ui.ContentDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ArticleJobsTest {

	static ActivityController<ContentDetailActivity> open(String id) {
		AppTestSupport.startServer();
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentDetailActivity.class);
		intent.putExtra("id", id);
		return Robolectric.buildActivity(ContentDetailActivity.class, intent).setup();
	}

	@Test
	public void articleDetail() {
		ContentDetailActivity a = open("1001").get();
		ContentMiddleView page = (ContentMiddleView) ((android.view.ViewGroup) a.findViewById(R.id.content_vp)).getChildAt(0);
		boolean ok = waitUntil(() -> page.isLoaded());
		runFor(500);
		System.out.println("TIP " + page.networkTipLayout.getVisibility() + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		try { java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://api.news-app.example/index.php?a=getContentV4&id=1001").openConnection(); System.out.println("HTTP " + c.getResponseCode() + " " + new String(c.getInputStream().readAllBytes(), "UTF-8").substring(0, 100)); } catch (Exception e) { e.printStackTrace(); }
		com.ralvitro.json.ArticleRequests.fetchArticlePage("1001", "", r -> System.out.println("VOLLEY OK " + r.toString().length()), e -> { System.out.println("VOLLEY ERR " + e + " " + (e.networkResponse == null ? "" : e.networkResponse.statusCode)); e.printStackTrace(System.out); });
		runFor(2000);
		System.out.println("LOADED " + ok + " items=" + page.items);
		TextView title = page.findViewById(R.id.article_title);
		System.out.println("TITLE " + title.getText());
		System.out.println("SRC " + ((TextView) page.findViewById(R.id.article_source)).getText());
		System.out.println("READ " + ((TextView) page.findViewById(R.id.article_read_number)).getText());
		LinearLayout content = page.findViewById(R.id.article_content);
		for (int i = 0; i < content.getChildCount(); i++) {
			View c = content.getChildAt(i);
			System.out.println("C " + c.getClass().getSimpleName() + " " + (c instanceof TextView ? ((TextView) c).getText() : ""));
		}
		System.out.println("LIKE " + ((TextView) page.findViewById(R.id.number_num)).getText() + " HATE " + ((TextView) page.findViewById(R.id.unnumber_num)).getText());
		LinearLayout read = page.findViewById(R.id.detail_recommended_reading_layout);
		for (int i = 0; i < read.getChildCount(); i++) {
			View c = read.getChildAt(i);
			System.out.println("R " + c.getClass().getSimpleName() + " " + (c instanceof TextView ? ((TextView) c).getText() : ""));
		}
		android.widget.ListView comments = page.findViewById(R.id.comment_list);
		System.out.println("COMMENTS " + (comments.getAdapter() == null ? -1 : comments.getAdapter().getCount()));
		android.view.ViewGroup pager = a.findViewById(R.id.content_vp);
		System.out.println("PAGER children " + pager.getChildCount() + " count " + ((android.support.v4.view.ViewPager) pager).getAdapter().getCount());
		System.out.println("POPUP " + shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
	}
}
