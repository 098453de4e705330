/*
 * Shows an article's image gallery. onCreate reads id, url and tag from the intent extras, shows a
 * loading dialog, requests the article and records the id in ArticleCacheDb. parseGallery fills
 * url, title and the thumbnail arrays from the reply. loadPage then requests the comment count
 * with listeners that are given this activity.
 */
package com.ralvitro.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.Toast;

import com.ralvitro.R;
import com.ralvitro.cache2.ArticleCacheDb;
import com.ralvitro.json.ArticleRequests;
import com.ralvitro.util.CommonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public class TujiActivity extends Activity {
	String id = "";
	String url;
	/**
	 * Defaults to 1; a missing or zero "tag" extra keeps it.
	 */
	int tag = 1;
	String[] thumbUrls;
	String[] thumbAlts;
	String title = "";
	int commentCount = 0;

	// Reads the gallery data; the page is loaded afterwards in every case
	void parseGallery(JSONArray array) {
		int length = array.length();
		try {
			// More than one object is rejected with a toast before anything is parsed; an empty
			// array parses nothing and leaves thumbUrls and thumbAlts as they were.
			if (length > 1) {
				Toast.makeText(this, "\u4f20\u8f93\u7684\u6570\u636e\u683c\u5f0f\u9519\u8bef", Toast.LENGTH_SHORT).show();
				return;
			}
			for (int i = 0; i < length; i++) {
				JSONObject object = (JSONObject) array.get(i);
				JSONArray thumbs = object.getJSONArray("thumb");
				try {
					// url is optional: a missing key leaves it null instead of aborting the whole
					// parse.
					url = object.getString("url");
				} catch (Exception e) {
					url = null;
				}
				thumbAlts = new String[thumbs.length()];
				thumbUrls = new String[thumbs.length()];
				for (int j = 0; j < thumbs.length(); j++) {
					thumbUrls[j] = ((JSONObject) thumbs.get(j)).getString("url");
					thumbAlts[j] = ((JSONObject) thumbs.get(j)).getString("alt");
				}
				title = object.getString("title");
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			loadPage(id);
		}
	}

	void loadPage(String articleId) {
		ArticleRequests.fetchArticleCommonNum(articleId, "1",
				new TujiDataListener(this, articleId), new TujiErrorFinishListener(this));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_tuji);

		Bundle b = getIntent().getExtras();
		if (b != null) {
			id = b.getString("id");
			url = b.getString("url");
			int t = b.getInt("tag");
            // getInt yields 0 for an absent key, so 0 cannot be told apart from missing and keeps
            // the default.
            if(t!=0) {
                tag = t;
            }
		}

		CommonUtils.showLoadingDialog(this);
		ArticleRequests.fetchArticle(id,
				new TujiResponseListener(this), new TujiErrorListener(this));
		ArticleCacheDb.getInstance(getApplicationContext());
		ArticleCacheDb.insertIfAbsent(id);
	}
}
