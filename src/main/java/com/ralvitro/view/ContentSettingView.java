/*
 * A popup panel for reading-view settings: text size, night mode, automatic image loading and
 * favoriting the article. After construction and setContext, loadData reads the favorite state
 * from ArticleCacheDb, the auto-image flag from preferences and the user token from the current
 * user, then marks the chosen size button, attaches listeners and sets each toggle's selected
 * state. The static helpers called with this view switch the chosen size button and send favorite
 * or unfavorite requests whose results go to listeners holding this view. Other methods persist
 * settings, refresh the favorite state after a result, and broadcast refresh or reload actions.
 */
package com.ralvitro.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.ralvitro.R;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.bean.TopicBean;
import com.ralvitro.feedback.FeedbackMarker;
import com.ralvitro.cache2.ArticleCacheDb;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.json.ArticleRequests;
import com.ralvitro.ui.MoreActivity;
import com.ralvitro.util.NightModeHelper;

public class ContentSettingView extends PopupWindow {
	ContentBean contentBean;
	private View contentView;
	private Button confirmButton;
	private Button size15Button;// 小号字体
	private Button size20Button;// 中号字体
	private Button size25Button;// 大号字体
	ImageView nightModeToggle;// 日夜模式切换
	ImageView autoImageToggle;// 自动加载图片
	ImageView favoriteToggle;// 收藏
	/**
	 * The size button currently marked as chosen; null when the stored size is not 15, 20 or 25.
	 */
	View selectedButton;
	/**
	 * Starts from the app-wide size when the popup is built; saveSettings stores this field's
	 * value.
	 */
	int textSize = DecodeApplication.textSize;// 改变字体大小的值
	boolean autoImageLoad;
	String userToken = ""; // 标示用户的用户名，登陆用户在这里取

	Context context;
	TopicBean user; // 用户信息bean类
	boolean favorited;
	private ContentBottomView bottomView;

	public ContentSettingView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Only this constructor sets context; a popup built from a content view needs setContext
		// before loadData.
		this.context = context;
	}

	public ContentSettingView(View contentView, int width, int height) {
		super(contentView, width, height, true);
		this.contentView = contentView;
		confirmButton = (Button) this.contentView
				.findViewById(R.id.detail_setting_panel_confirm_button);
		size15Button = (Button) this.contentView
				.findViewById(R.id.detail_setting_panel_text_size_1);
		size20Button = (Button) this.contentView
				.findViewById(R.id.detail_setting_panel_text_size_2);
		size25Button = (Button) this.contentView
				.findViewById(R.id.detail_setting_panel_text_size_3);
		nightModeToggle = (ImageView) this.contentView
				.findViewById(R.id.detail_setting_panel_image_mode_toggle);
		autoImageToggle = (ImageView) this.contentView
				.findViewById(R.id.detail_setting_panel_auto_image_toggle);
		favoriteToggle = (ImageView) this.contentView
				.findViewById(R.id.detail_setting_panel_favorite_toggle);
	}

	/** 切换选中的字体大小按钮 */
	static void selectTextSizeButton(ContentSettingView view, View button) {
		// Re-enables the old button only when a different button was tapped. Example: with 15
		// chosen, tapping 20 enables 15 and turns it black, then disables 20 and turns it gray.
		if (view.selectedButton != null
				&& button.getId() != view.selectedButton.getId()) {
			view.selectedButton.setEnabled(true);
		}
		((Button) button).setEnabled(false);
		if (view.selectedButton != null) {
			((Button) view.selectedButton).setTextColor(view.context
					.getResources().getColor(R.color.black));
		}
		view.selectedButton = button;
		((Button) view.selectedButton).setTextColor(view.context.getResources()
				.getColor(R.color.color_gray));
	}

	static void requestCollection(ContentSettingView view, String title,
			String summary, String thumbUrl) {
		// Sends the article id with the user token and the given title, summary and thumbnail; the
		// reply goes to the setting listeners holding this view.
		ArticleRequests.postLoveArticle(view.contentBean.getId(), "3", "0",
				view.userToken, title, summary, thumbUrl,
				new SettingResponseListener(view),
				new SettingErrorListener(view));
	}

	static void requestUnCollection(ContentSettingView view) {
		// The id is sent with a "-0" suffix, e.g. article 42 becomes "42-0".
		ArticleRequests.fetchMyArticleIds(view.userToken, "0",
				view.contentBean.getId() + "-0",
				new SettingResponseListener(view),
				new SettingErrorListener(view));
	}

	public final int loadData(FeedbackMarker data) {

		try {
			contentBean = (ContentBean) data;
			/** 获取用户是否收藏过该文章 */
			ArticleCacheDb.getInstance(context);
			// favorited drives the favorite toggle only when a user token is present.
			favorited = ArticleCacheDb.isCollected(contentBean.getId());

			/** 读取自动加载图片的设置 */
			prefs = context.getSharedPreferences(MoreActivity.PREF_NAME, 0);
			autoImageLoad = prefs.getBoolean("auto_Img_state", true);

			// Without a current user, or with an empty keyword, userToken stays empty.
			if (DecodeApplication.currentUser != null) {
				user = DecodeApplication.currentUser;
				if (!TextUtils.isEmpty(user.getKeyword())) {
					userToken = user.getKeyword();
				}
			}
			confirmButton.setOnClickListener(new SettingCancelClickListener(
					this));
			// Only 15, 20 and 25 pick a button; any other size leaves selectedButton null.
			switch (DecodeApplication.textSize) {
			case 15:
				selectedButton = size15Button;
				((Button) selectedButton).setTextColor(context.getResources()
						.getColor(R.color.color_gray));
				break;
			case 20:
				selectedButton = size20Button;
				((Button) selectedButton).setTextColor(context.getResources()
						.getColor(R.color.color_gray));
				break;
			case 25:
				selectedButton = size25Button;
				((Button) selectedButton).setTextColor(context.getResources()
						.getColor(R.color.color_gray));
				break;
			}
			size15Button.setOnClickListener(new TextSizeClickListener(this));
			size20Button.setOnClickListener(new TextSizeClickListener(this));
			size25Button.setOnClickListener(new TextSizeClickListener(this));
			nightModeToggle.setOnClickListener(new SettingsClickListener(this));
			autoImageToggle.setOnClickListener(new SettingsClickListener(this));
			favoriteToggle.setOnClickListener(new SettingsClickListener(this));
			/**
			 * 日夜模式状态
			 * */
			if (NightModeHelper.getNightMode(context) == 2) {
				nightModeToggle.setSelected(true);
			} else {
				nightModeToggle.setSelected(false);
			}
			// The auto-image toggle is inverted: it shows selected when automatic loading is off.
			if (!autoImageLoad) {
				autoImageToggle.setSelected(true);
			} else {
				autoImageToggle.setSelected(false);
			}
			// Without a user token the favorite toggle shows unselected, whatever the cache says.
			if (!TextUtils.isEmpty(userToken)) {
				favoriteToggle.setSelected(favorited);
			} else {
				favoriteToggle.setSelected(false);
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 0;
	}

	private SharedPreferences prefs;

	/** 保存字体大小和自动加载图片的设置 */
	public final void saveSettings() {
		SharedPreferences.Editor editor = context.getSharedPreferences(
				MoreActivity.PREF_NAME, 0).edit();
		// commit writes synchronously, so the values are stored when this returns; the stored size
		// is the textSize field, not DecodeApplication.textSize.
		editor.putInt("Changtextsize", textSize);
		editor.putBoolean("auto_Img_state", autoImageLoad);
		editor.commit();
	}

	/**
	 * 根据请求码刷新收藏状态
	 * 
	 * @param requestCode
	 *            请求码
	 */
	public final void onResultUpdate(int requestCode) {
		// Any other request code is ignored.
		if (requestCode == 5551) {
			if (DecodeApplication.currentUser != null) {
				userToken = DecodeApplication.currentUser.getKeyword();
			}
			ArticleCacheDb.getInstance(context);
			// Re-reads the cache so the toggle reflects the current favorite state rather than the
			// one read in loadData.
			favorited = ArticleCacheDb.isCollected(contentBean.getId());
			favoriteToggle.setSelected(favorited);
		}
	}

	public final void saveDayNightMode(boolean nightMode) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				MoreActivity.PREF_NAME, 0);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean("dayNightMode", nightMode);
		editor.commit();
	}

	public final void sendRefreshBroadcast() {
		Intent intent = new Intent();
		// Both broadcasts carry no extras, so receivers can react only to the action.
		intent.setAction("com.ralvitro.ui.reiverSettingView");
		context.sendBroadcast(intent);
	}

	public final void sendReloadBroadcast() {
		Intent intent = new Intent();
		intent.setAction("com.ralvitro.ui.reiverNoPictureView");
		context.sendBroadcast(intent);

	}

	@Override
	public void dismiss() {
		super.dismiss();
		// Needs bottomView from showAsDropDown; re-enables the more button and hides the toolbar.
		bottomView.getMoreButton().setEnabled(true);
		bottomView.setToolbarVisibility(View.GONE);

	}

	public final void setContext(Context context) {
		this.context = context;
	}

	@Override
	public void showAsDropDown(View view) {
		super.showAsDropDown(view);
		bottomView = (ContentBottomView) view;
	}
}
