/*
 * Shows an album of images in a swipeable full-screen pager. The URLs, captions, title, item id,
 * start index and comment count come from a "bundle" extra on the launching intent. The "tag"
 * value (pageType) picks the controls: types 1 and 3 get the more-menu, a comment count and a
 * request for recommended albums, and type 2 gets a favorite button. The static helpers take the
 * activity as an argument and work on its package-visible fields. Results go to
 * ToastMessageHandler as codes 0 (image saved), 1 (fetch or decode failed) and 2 (cache download
 * finished). The current page survives recreation through onSaveInstanceState.
 */
package com.ralvitro.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.MediaStore.Images.ImageColumns;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.login.tpl.LoginActivity;

import com.baidu.mobstat.StatService;
import com.ralvitro.R;
import com.ralvitro.adapter.ThumbListAdapter;
import com.ralvitro.bean.IdTitle;
import com.ralvitro.bean.PictureList;
import com.ralvitro.bean.TopicBean;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.imagepage.viewpagerindicator.CirclePageIndicator;
import com.ralvitro.imagepage.viewpagerindicator.HackyViewPager;
import com.ralvitro.imagepage.viewpagerindicator.PageIndicator;
import com.ralvitro.json.ArticleRequests;
import com.ralvitro.util.image.ImageLoader2;
import com.ralvitro.view.ContentCommendEditView;
import com.ralvitro.view.RecommendImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@SuppressLint("HandlerLeak")
public class ImagePagerActivity extends Activity implements View.OnClickListener {
	/**
	 * Used by showRecommendImage to load recommended thumbnails, and created in onCreate.
	 */
	public ImageLoader2 imageLoader;
	/**
	 * downloadImage returns this URI to signal that external storage was usable, and saveImage
	 * checks it for non-null.
	 */
	private static final Uri externalImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

	private HackyViewPager viewPager;
	private PageIndicator pageIndicator;
	/**
	 * Untyped list; the recommend helpers cast entries to PictureList by position.
	 */
	List imageItems = new ArrayList();
	/**
	 * imageInfos, imageSections and imageUrls are read at currentIndex as parallel arrays.
	 */
	String[] imageInfos;
	String[] imageSections;
	String[] imageUrls;
	private int pageType;
	private int commentCount;
	TextView descriptionView;
	/**
	 * Zero-based page position, shown to the user as currentIndex + 1.
	 */
	int currentIndex;
	String pageTitle;
	private ImageButton favoriteButton;
	private TextView pageTotalView;
	TextView pageIndexView;
	private TextView titleView;
	RelativeLayout topBar;
	private LinearLayout bottomBar;
	String pageUrl = "";
	String userId = "";
	String itemId;

	TopicBean userInfo;

	ImageView backButton;
	private ListView menuList;
	PopupWindow menuPopup, editPopup;
	private List menuItems;
	ImageView menuButton;
	ContentCommendEditView commentEdit;
	TextView shareTextView, commentCountView;
	ToastMessageHandler handler;
	RecommendImageView recommendImage1, recommendImage2, recommendImage3,
			recommendImage4, recommendImage5;
	TextView recommendText1, recommendText2, recommendText3, recommendText4,
			recommendText5;

	/**
	 * Returns the comment editor popup built in onCreate, which is null before onCreate has run.
	 */
	public final PopupWindow getEditPopup() {
		return editPopup;
	}

	/**
	 * Favoriting needs a logged-in user with a non-empty id. Without one, the user is sent to
	 * LoginActivity and no request is made. userId is a field, so an id set by an earlier call
	 * stays in use even if currentUser is null later.
	 */
	static void collectImage(ImagePagerActivity activity) {
		// These stay empty when no user has a keyword, and the request then sends them empty.
		String userName = "";
		String userAvatar = "";
		String clientId = "";
		if (DecodeApplication.currentUser != null) {
			activity.userInfo = DecodeApplication.currentUser;
			// currentUser: keyword = server userId, id = name, thumb = avatar
			if (!TextUtils.isEmpty(activity.userInfo.getKeyword())) {
				activity.userId = activity.userInfo.getKeyword();
				userName = activity.userInfo.getId();
				userAvatar = activity.userInfo.getThumb();
				// The client id is the platform recorded by TabSlimActivity at login, not a value
				// from the user bean.
				clientId = TabSlimActivity.loginPlatform;
			}
		}
		if (!TextUtils.isEmpty(activity.userId)) {
			ArticleRequests.postLoveArticle(activity.itemId, "3", "1",
					activity.userId, userName, userAvatar, clientId,
					new CollectResponseListener(activity),
					new CollectErrorListener(activity));
		} else {
			// 未登录时跳转到登录页
			Intent intent = new Intent(activity, LoginActivity.class);
			intent.putExtra("id", 1);
			// Request code 5552 keeps this result apart from the comment screen, which uses 5551.
			activity.startActivityForResult(intent, 5552);
			Toast.makeText(activity, "请先登录", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * The guard size >= index + 1 means index 4 needs at least 5 items, and a shorter list leaves
	 * the view's text unchanged.
	 */
	static void showRecommendTitle(ImagePagerActivity activity,
			TextView view, int index) {
		if (activity.imageItems != null
				&& activity.imageItems.size() >= index + 1) {
			view.setText(((PictureList) activity.imageItems.get(index))
					.getTitle());
		}
	}

	/**
	 * Uses the same size guard as showRecommendTitle, and loads the item's image into the view's
	 * inner ImageView.
	 */
	static void showRecommendImage(ImagePagerActivity activity,
			RecommendImageView view, int index) {
		if (activity.imageItems != null
				&& activity.imageItems.size() >= index + 1) {
			activity.imageLoader.displayImage(view.getImageView(),
					((PictureList) activity.imageItems.get(index)).getImage(),
					null, null);
		}
	}

	/**
	 * Runs the network fetch on the calling thread. The gallery insert happens only when
	 * downloadImage returns non-null, which it does only with mounted external storage. When the
	 * fetch or decode fails, message 1 is sent and nothing is saved.
	 */
	static void saveImage(ImagePagerActivity activity) {
		// The time is captured before the fetch and later becomes the DATE_TAKEN value for the
		// gallery entry.
		long now = System.currentTimeMillis();
		Bitmap bitmap = null;
		try {
			InputStream inputStream = new URL(
					activity.imageUrls[activity.currentIndex])
					.openConnection().getInputStream();
			// The raw network stream is decoded through a SkipInputStream wrapper, and a decode
			// that yields null sends message 1 below.
			bitmap = BitmapFactory.decodeStream(new SkipInputStream(
					activity, inputStream));
			if (inputStream != null) {
				inputStream.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		if (bitmap == null) {
			activity.handler.sendEmptyMessage(1);
			return;
		}
		if (activity.downloadImage("images", now, "picture") != null) {
			MediaStore.Images.Media.insertImage(activity.getContentResolver(),
					bitmap, "images", "");
			// API 19 and later scan the DCIM/picture path, while older versions broadcast
			// MEDIA_MOUNTED for the whole external storage root.
			if (DecodeApplication.sdkVersion >= 19) {
				MediaScannerConnection.scanFile(activity,
						new String[] { Environment
								.getExternalStoragePublicDirectory(
										Environment.DIRECTORY_DCIM).getPath()
								+ "/picture" }, null, null);
			} else {
				activity.sendBroadcast(new Intent(
						"android.intent.action.MEDIA_MOUNTED", Uri
								.parse("file://"
										+ Environment
												.getExternalStorageDirectory())));
			}
			activity.handler.sendEmptyMessage(0);
		}
	}

	/**
	 * Has two outcomes. With mounted external storage and a non-null path, it makes the directory,
	 * fills ContentValues and returns EXTERNAL_CONTENT_URI. Otherwise it downloads the current
	 * image into the cache directory and returns null, so saveImage skips the gallery insert in
	 * that case.
	 */
	final Uri downloadImage(String fileName, long now, String path) {
		Uri file = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment
				.getExternalStorageState()) && path != null) {
			final String dirPath = "/"
					+ Environment.getExternalStorageDirectory().toString() + "/"
					+ path;
			final File dirFile = new File(dirPath);
			if (!dirFile.exists()) {
				dirFile.mkdirs();
			}
			final ContentValues values = new ContentValues(7);
			values.put(ImageColumns.TITLE, fileName);
			values.put(ImageColumns.DISPLAY_NAME, path);
			values.put(ImageColumns.DATE_TAKEN, now);
			values.put(ImageColumns.MIME_TYPE, "image/png");
			values.put(ImageColumns.ORIENTATION, 0);
			values.put(ImageColumns.DATA, dirPath);
			values.put(ImageColumns.SIZE, dirFile.length());
			file = externalImageUri;
		} else {
			// 无外部存储时下载到缓存目录
			long time = System.currentTimeMillis();
			File dirFile = new File(getCacheDir() + "/");
			if (!dirFile.exists()) {
				dirFile.mkdir();
			}
			// The cache file name is the current millis plus the URL's extension, so ".../a.jpg"
			// at time 12345 becomes "12345.jpg". The URL must contain a dot, because lastIndexOf
			// would return -1.
			fileName = time
					+ imageUrls[currentIndex].substring(imageUrls[currentIndex]
							.lastIndexOf("."));
			dirFile = new File(getCacheDir() + "/" + fileName);
			// The file is only downloaded when that timestamped name does not exist yet.
			if (!dirFile.exists()) {
				InputStream input = null;
				OutputStream output = null;
				try {
					dirFile.createNewFile();
					URL url = new URL(imageUrls[currentIndex]);
					URLConnection conn = url.openConnection();
					conn.getReadTimeout();
					input = conn.getInputStream();
					output = new FileOutputStream(dirFile);
					// Copies in 1 KB chunks until read returns -1 at end of stream.
					byte buffer[] = new byte[1024];
					int count = 0;
					while ((count = input.read(buffer)) != -1) {
						output.write(buffer, 0, count);
					}

				} catch (Exception ex) {
					ex.printStackTrace();
				} finally {
					try {
						if (input != null) {
							input.close();
						}
						if (output != null) {
							output.close();
						}
						// This sits in finally, so message 2 is sent after failed downloads too,
						// but it is skipped if a close throws IOException.
						handler.sendEmptyMessage(2);
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		return file;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.ac_image_pager);
		imageLoader = new ImageLoader2(this);

		// The intent must carry a "bundle" extra, because every read below goes through it.
		Bundle bundle = getIntent().getBundleExtra("bundle");
		pageType = bundle.getInt("tag");
		pageTitle = bundle.getString("title");

		handler = new ToastMessageHandler(this);
		imageUrls = bundle.getStringArray("mUrl");
		// A one-element empty array keeps index 0 valid, so the counter shows "/1" instead of
		// failing on an empty album.
		if (imageUrls == null || imageUrls.length == 0) {
			imageUrls = new String[] { "" };
		}
		imageInfos = bundle.getStringArray("mInfo");
		if (imageInfos == null || imageInfos.length == 0) {
			imageInfos = new String[] { "" };
		}
		pageUrl = bundle.getString("url");
		if (pageUrl == null) {
			pageUrl = "";
		}

		imageSections = bundle.getStringArray("imgs_section");
		if (imageInfos == null || imageInfos.length == 0) {
			imageSections = new String[] { "" };
		}

		itemId = bundle.getString("id");

		// The start index must fall inside imageUrls, because the caption lookups below index the
		// arrays with it directly.
		currentIndex = bundle.getInt("index", 0);
		commentCount = bundle.getInt("count", 0);
		System.out.println("id.." + itemId);
		topBar = (RelativeLayout) findViewById(R.id.image_top_bar);
		bottomBar = (LinearLayout) findViewById(R.id.pagr_bottom_bar);
		descriptionView = (TextView) findViewById(R.id.image_desp);
		backButton = (ImageView) findViewById(R.id.image_back);

		menuButton = (ImageView) findViewById(R.id.image_more);
		shareTextView = (TextView) findViewById(R.id.img_share_text);
		shareTextView.setOnClickListener(this);
		commentCountView = (TextView) findViewById(R.id.image_comment_count);
		favoriteButton = (ImageButton) findViewById(R.id.img_favor);
		pageTotalView = (TextView) findViewById(R.id.image_nums);
		pageIndexView = (TextView) findViewById(R.id.image_index);

		backButton.setVisibility(View.VISIBLE);

		// Any pageType other than 1, 2 or 3 leaves these bars and buttons with their layout
		// defaults.
		if (pageType == 1 || pageType == 3) {
			topBar.setVisibility(View.VISIBLE);
			bottomBar.setVisibility(View.VISIBLE);

			menuButton.setVisibility(View.VISIBLE);

			commentCountView.setVisibility(View.VISIBLE);

			ArticleRequests.fetchRecommendedAlbums(itemId,
					new RecommendResponseListener(this),
					new RecommendErrorListener(this));
		} else if (pageType == 2) {
			topBar.setVisibility(View.VISIBLE);
			bottomBar.setVisibility(View.VISIBLE);
			favoriteButton.setVisibility(View.VISIBLE);
			favoriteButton.setOnClickListener(new FavoriteClickListener(this));
		}

		pageTotalView.getPaint().setFakeBoldText(true);
		commentCountView.setText(String.valueOf(commentCount) + "评论");

		View menuView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE))
				.inflate(R.layout.popup_menu, null);
		menuList = (ListView) menuView.findViewById(R.id.menu_list);

		// The menu has four entries, in the order comment, share, favor and save.
		menuList.setAdapter(new ThumbListAdapter((menuItems = new ArrayList(
				Arrays.asList(new IdTitle[] { new IdTitle(
						R.drawable.thumbmenu_comment, "评论"), new IdTitle(
						R.drawable.thumbmenu_share, "分享"), new IdTitle(
						R.drawable.thumbmenu_favor, "收藏"), new IdTitle(
						R.drawable.thumbmenu_save, "保存"), }))), this));

		// Measuring with UNSPECIFIED gives measured sizes before the popup is shown. The popup
		// height is one measured list height multiplied by the four entries.
		menuView.measure(View.MeasureSpec.UNSPECIFIED,
				View.MeasureSpec.UNSPECIFIED);
		menuList.measure(View.MeasureSpec.UNSPECIFIED,
				View.MeasureSpec.UNSPECIFIED);
		menuPopup = new PopupWindow(menuView);
		menuPopup.setFocusable(true);
		menuPopup.setAnimationStyle(R.style.AnimationYDPreview);
		menuList.setOnItemClickListener(new MenuItemClickListener(this));
		menuPopup.setWidth(menuList.getMeasuredWidth() - 10);
		menuPopup.setHeight(menuList.getMeasuredHeight() * menuItems.size());
		menuPopup.setBackgroundDrawable(getResources().getDrawable(
				R.drawable.smallthumbmenu));
		menuPopup.setOutsideTouchable(true);

		commentEdit = new ContentCommendEditView(this);
		commentEdit.measure(View.MeasureSpec.UNSPECIFIED,
				View.MeasureSpec.UNSPECIFIED);
		editPopup = new PopupWindow(commentEdit);
		editPopup.setFocusable(true);
		// ADJUST_RESIZE makes the soft keyboard resize the window instead of covering the comment
		// editor.
		editPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		editPopup.setAnimationStyle(R.style.AnimationImagePopupDrag);
		editPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		editPopup.setHeight(commentEdit.getMeasuredHeight());
		// PopupWindow needs a background drawable for outside touches to dismiss it, so an empty
		// BitmapDrawable is set.
		editPopup.setBackgroundDrawable(new BitmapDrawable());
		editPopup.setOutsideTouchable(true);

		viewPager = (HackyViewPager) findViewById(R.id.pager);
		viewPager.setAdapter(new ImagePagerAdapter(ImagePagerActivity.this, imageUrls,
				ImagePagerActivity.this, pageType));
		viewPager.setCurrentItem(currentIndex);

		titleView = (TextView) findViewById(R.id.image_title);
		titleView.setText(pageTitle);

		// For currentIndex 2 of five URLs, the labels read "3" and "/5".
		pageIndexView.setText(String.valueOf(currentIndex + 1));
		pageTotalView.setText("/" + imageUrls.length);

		// Section text wins whenever that array is non-null and non-empty. Otherwise a blank or
		// null info string is replaced by the fixed placeholder sentence.
		if (imageSections != null && imageSections.length > 0) {
			descriptionView.setText(imageSections[currentIndex]);
		} else {
			String info = imageInfos[currentIndex];
			if (info == null || info.trim().equals("")) {
				descriptionView.setText("暂时还没有对该图片的详细信息的介绍");
			} else {
				descriptionView.setText(imageInfos[currentIndex]);

			}
		}

		// A scrolling movement method lets long captions scroll inside the fixed description view.
		descriptionView.setMovementMethod(ScrollingMovementMethod.getInstance());

		pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
		pageIndicator.setViewPager(viewPager);
		pageIndicator.setCurrentItem(currentIndex);
		pageIndicator.setOnPageChangeListener(new PageChangeListener(this));
		// After recreation the pager returns to the saved page, through the listener above.
		if (savedInstanceState != null) {
			viewPager.setCurrentItem(savedInstanceState.getInt("STATE_POSITION"));
		}
		backButton.setOnClickListener(this);
		menuButton.setOnClickListener(this);
		findViewById(R.id.img_share).setOnClickListener(this);
		commentCountView.setOnClickListener(this);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the pager's page under the key that onCreate reads back.
		outState.putInt("STATE_POSITION", viewPager.getCurrentItem());
	}

	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		case R.id.image_back:
			finish();
			break;
		case R.id.image_more:
			// The same button opens and closes the menu. The -100 x offset moves the drop-down
			// left of the button.
			if (menuPopup.isShowing()) {
				menuPopup.dismiss();
			} else {
				topBar.measure(0, 0);
				menuPopup.showAsDropDown(menuButton, -100, 0);
			}
			break;
		// The comment screen gets the item id and the string tag "2", and it is started for result
		// with code 5551.
		case R.id.image_comment_count:
			intent = new Intent();
			Bundle bundle = new Bundle();
			bundle.putString("id", itemId);
			bundle.putString("tag", "2");
			intent.putExtras(bundle);

			intent.setClass(ImagePagerActivity.this, AtlasCommentActivity.class);
			startActivityForResult(intent, 5551);
			break;
		// The album screen gets the same item id, but with an int tag of 1 rather than a string
		// tag.
		case R.id.img_share_text:
			intent = new Intent();
			intent.setClass(ImagePagerActivity.this, TujiActivity.class);
			Bundle albumBundle = new Bundle();
			albumBundle.putString("id", itemId);
			albumBundle.putInt("tag", 1);
			intent.putExtras(albumBundle);
			startActivity(intent);
			break;
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		// StatService.onPause and onResume are paired across the lifecycle so the analytics can
		// track time on this screen.
		StatService.onPause(this);
	}

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);

	}

	@Override
	protected void onRestart() {
		super.onRestart();
		// The count grows by ContentCommendEditView.sentCount and the static is then reset to
		// 0, so the same new comments are not added again on the next restart.
		this.commentCount = this.commentCount + ContentCommendEditView.sentCount;
		commentCountView.setText(String.valueOf(this.commentCount) + "评论");
		ContentCommendEditView.sentCount = 0;
	}
}
