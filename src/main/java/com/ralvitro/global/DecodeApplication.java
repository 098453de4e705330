package com.ralvitro.global;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.ralvitro.R;
import com.ralvitro.bean.NewsItem;
import com.ralvitro.bean.TopicBean;
import com.ralvitro.cache.BitmapCache;
import com.ralvitro.util.CachedImageFadeListener;
import com.ralvitro.util.ImageFadeListener;
import com.ralvitro.util.TipView;

import java.util.ArrayList;
import java.util.List;

/**
 * The application: process-wide state, shared by static fields. onCreate builds the request
 * queue and both image loaders before any activity runs.
 */
public class DecodeApplication extends Application {
	public static Context appContext;
	public static int sdkVersion;
	public static String versionName;
	/** Cleared once the splash has gone on to the home screen. */
	public static boolean launchPending = true;
	/** Article text size; 0 until read from the settings. */
	public static int textSize = 0;

	public static RequestQueue requestQueue;
	/** Volley's loader, over imageCache; for the get(url, ImageListener) calls. */
	public static ImageLoader volleyImageLoader;
	public static BitmapCache imageCache;
	/** Universal Image Loader, for the displayImage calls. */
	public static com.nostra13.universalimageloader.core.ImageLoader imageLoader;
	public static DisplayImageOptions displayOptions;
	public static DisplayImageOptions bannerOptions;
	public static DisplayImageOptions cellOptions;
	/** Fades list images in. */
	public static ImageLoadingListener fadeInListener;
	/** Fades article images in and keeps them in imageBitmaps. */
	public static ImageLoadingListener loadingListener;

	public static List<Bitmap> imageBitmaps = new ArrayList<Bitmap>();
	public static List<Bitmap> loadedBitmaps = new ArrayList<Bitmap>();
	/** Article images held back while auto-load is off (bean.ViewHolder). */
	public static List viewHolders = new ArrayList();

	/** The logged-in user (see util.UserLoader.parseUser for its fields), null when logged out. */
	public static TopicBean currentUser;
	public static NewsItem currentNewsItem;
	/** Channel to show first (a push's channel). */
	public static String selectedCategory;
	public static boolean nightMode;
	public static boolean contentDetailShowing;
	public static int listTextWidth;

	/** Channel names the app shows; the server's [6] is shown as [7]. */
	public static String[] categoryNames = { "热门", "奇闻", "历史", "科技", "自然", "军事", "图片", "图集" };
	/** Tab names; the last is the picture channel. */
	public static String[] tagNames = { "热门", "奇闻", "历史", "科技", "自然", "军事", "图集" };
	/** [length - 3] is the channel left out of the channel grid: topics have their own page. */
	public static String[] thumbs = { "专题", "图片", "图集" };
	public static String[] defaultItems = { "热门" };
	/** Side-menu lists: { title, server userCowryId }. */
	public static String[][] collectCategories = { { "我的收藏", "0" }, { "我的评论", "1" } };

	@Override
	public void onCreate() {
		super.onCreate();
		appContext = this;
		sdkVersion = Build.VERSION.SDK_INT;
		requestQueue = Volley.newRequestQueue(this);
		imageCache = new BitmapCache();
		volleyImageLoader = new ImageLoader(requestQueue, imageCache);

		imageLoader = com.nostra13.universalimageloader.core.ImageLoader.getInstance();
		imageLoader.init(ImageLoaderConfiguration.createDefault(this));
		displayOptions = AppState.buildDisplayOptions(this, true, R.drawable.main_defautl_bg, R.drawable.main_defautl_bg);
		bannerOptions = AppState.buildDisplayOptions(this, true, R.drawable.hot_load_bg, R.drawable.hot_load_bg);
		cellOptions = AppState.buildDisplayOptions(this, true, R.drawable.refresh_item_default_bg,
				R.drawable.refresh_item_default_bg);
		fadeInListener = new ImageFadeListener();
		loadingListener = new CachedImageFadeListener();

		TipView.layoutParams = TipView.thumbParams(getResources().getDisplayMetrics());
	}

	/** Drops the images an article held, once it closes. */
	public static void releaseContent() {
		imageBitmaps.clear();
		loadedBitmaps.clear();
		viewHolders.clear();
	}
}
