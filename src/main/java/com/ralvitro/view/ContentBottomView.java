/*
 * Bottom toolbar for a content page, with favorite, comment, share and more areas. The
 * constructors inflate the layout and look up its views. bindBean then stores the ContentBean and
 * runs setup, which registers a broadcast receiver, records it in ReceiverRegistry, sizes both
 * popups from the screen width and attaches click listeners, so no area responds to clicks before
 * bindBean. The static helpers take the view as a parameter and read or change its package-visible
 * fields to show either popup, share the bean, switch the disabled button or close the popups.
 */
package com.ralvitro.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralvitro.R;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.feedback.FeedbackMarker;
import com.ralvitro.ui.ContentDetailActivity;
import com.ralvitro.util.CommonUtils;
import com.ralvitro.util.ReceiverRegistry;
import com.ralvitro.util.ShareDialogHelper;

public class ContentBottomView extends LinearLayout {

	public ContentBottomView(Context context) {
		super(context);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.view_comment_control,
				this);
		bindViews();
	}

	public ContentBottomView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(R.layout.view_comment_control,
				this);
		bindViews();
	}

	Context context;

	private void bindViews() {
		favoriteButton = (ImageView) findViewById(R.id.bottom_favorite);
		commentButton = (ImageView) findViewById(R.id.bottom_comment);
		shareButton = (ImageView) findViewById(R.id.bottom_share);
		moreButton = (ImageView) findViewById(R.id.bottom_more);
		favoriteLayout = (RelativeLayout) findViewById(R.id.bottom_favorite_layout);
		commentLayout = (RelativeLayout) findViewById(R.id.bottom_comment_layout);
		shareLayout = (RelativeLayout) findViewById(R.id.bottom_share_layout);
		moreLayout = (RelativeLayout) findViewById(R.id.bottom_more_layout);
	}

	/**
	 * Created together with this view, but registered only when setup runs.
	 */
	private BroadcastReceiver receiver = new ContentBottomReceiver(this);
	ContentBean bean;

	// Re-enables the previously selected button and disables the new one
	static void selectView(ContentBottomView view, View selected) {
		// Choosing the same button again keeps it disabled, because the previous button is
		// re-enabled only when its id differs; selected must be an ImageView for the cast below.
		if (view.selectedView != null
				&& selected.getId() != view.selectedView.getId()) {
			view.selectedView.setEnabled(true);
		}
		((ImageView) selected).setEnabled(false);
		view.selectedView = selected;
	}

	static void dismissPopups(ContentBottomView view) {
		if (view.reviewPopup != null) {
			view.reviewPopup.dismiss();
		}
		// Both fields are nulled even when already null, so applySettingsLevel does nothing until
		// a new setting popup is shown.
		view.reviewPopup = null;
		if (view.settingPopup != null) {
			view.settingPopup.dismiss();
		}
		view.settingPopup = null;
	}

	private void setup() {
		this.context.registerReceiver(this.receiver, new IntentFilter("com.ralvitro.ui.reiverOtherUserReview"));
		ReceiverRegistry.receivers.add(this.receiver);
		// The context must be a ContentDetailActivity; any other context makes this cast throw
		// after the receiver is already registered, bindBean catches the exception, and the click
		// listeners are never set.
		int[] screenSize = CommonUtils.getScreenSize((ContentDetailActivity) this.context);
		this.popupWidth = screenSize[0];
		this.settingPopupWidth = screenSize[0];
		// Width × 255 / 540 with integer division, clamped to 255–540: a 1080-pixel screen gives
		// 510, and a 480-pixel screen gives 226, which is raised to 255.
		this.popupHeight = this.popupWidth * 255 / 540;
		this.popupHeight = (this.popupHeight < 255 ? 255 : this.popupHeight);
		this.popupHeight = (this.popupHeight > 540 ? 540 : this.popupHeight);

		// Same rule with 300 as the factor and lower bound: a 1080-pixel screen gives 600, which
		// is capped at 540.
		this.settingPopupHeight = this.settingPopupWidth * 300 / 540;
		this.settingPopupHeight = (this.settingPopupHeight < 300 ? 300
				: this.settingPopupHeight);
		this.settingPopupHeight = (this.settingPopupHeight > 540 ? 540 : this.settingPopupHeight);

		this.favoriteLayout.setOnClickListener(new ContentBottomClickListener(
				this));
		this.commentLayout
				.setOnClickListener(new ContentBottomClickListener(this));
		this.shareLayout
				.setOnClickListener(new ContentBottomClickListener(this));
		this.moreLayout
				.setOnClickListener(new ContentBottomClickListener(this));
	}

	static void showReviewPopup(ContentBottomView view) {
		// Each call builds a new content view and popup from the current bean and shows the popup
		// anchored below this toolbar.
		view.reviewView = LayoutInflater.from(view.context).inflate(R.layout.view_content_review, null);
		view.reviewPopup = new ContentReviewView(view.reviewView, view.popupWidth, view.popupHeight);
		view.reviewPopup.setContext(view.context);
		view.reviewPopup.loadData(view.bean);
		view.reviewPopup.setBackgroundDrawable(new BitmapDrawable());
		view.reviewPopup.setSoftInputMode(16);
		view.reviewPopup.setOutsideTouchable(true);
		view.reviewPopup.showAsDropDown(view);
	}

	static void share(ContentBottomView view) {
		// Records this view as the share origin in the activity's static field before the dialog
		// is built; the bean must already be set, because its fields fill the dialog.
		ContentDetailActivity.lastViewName = "ContentBottomView";
		view.shareTask = new ShareDialogHelper(view.context, view.bean.getDescription(),
				view.bean.getTemplate(), R.drawable.share_vp_back, view.bean.getUrl(),
				view.bean.getTitle());
		view.shareTask.share();
	}

	static void showSettingPopup(ContentBottomView view) {
		view.settingView = LayoutInflater.from(view.context).inflate(R.layout.view_content_setting, null);
		view.settingPopup = new ContentSettingView(view.settingView, view.settingPopupWidth, view.settingPopupHeight);
		view.settingPopup.setContext(view.context);
		view.settingPopup.loadData(view.bean);
		view.settingPopup.setBackgroundDrawable(new BitmapDrawable());
		view.settingPopup.setSoftInputMode(16);
		view.settingPopup.setOutsideTouchable(true);
		view.settingPopup.showAsDropDown(view);
	}

	public final int bindBean(FeedbackMarker bean) {
		try {
			// A bean that is not a ContentBean makes the cast throw before assignment, so the old
			// bean stays and setup is skipped; the exception is only printed, and 0 is still
			// returned.
			this.bean = (ContentBean) bean;
			setup();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Works the same way as bindBean but always returns null.
	 */
	public final FeedbackMarker bindBeanNullable(FeedbackMarker bean) {
		try {
			this.bean = (ContentBean) bean;
			setup();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	private RelativeLayout favoriteLayout;
	RelativeLayout commentLayout;
	private RelativeLayout shareLayout;
	private RelativeLayout moreLayout;

	ImageView favoriteButton;
	ImageView commentButton;
	ImageView shareButton;
	ImageView moreButton;

	View selectedView;
	ContentReviewView reviewPopup;
	View reviewView = null;
	ContentSettingView settingPopup;
	View settingView = null;
	int popupWidth;
	int popupHeight;
	int settingPopupWidth;
	int settingPopupHeight;
	ShareDialogHelper shareTask;

	public final ImageView getCommentButton() {
		return this.commentButton;
	}

	public final void setToolbarVisibility(int visibility) {
		((ContentDetailActivity) this.context).setToolbarVisibility(visibility);
	}

	public final void applySettingsLevel(int requestCode) {
		// Passes the request code to the open setting popup; with no popup it does nothing.
		if (this.settingPopup != null)
			this.settingPopup.onResultUpdate(requestCode);
	}

	public final ImageView getShareButton() {
		return this.shareButton;
	}

	public final ImageView getMoreButton() {
		return this.moreButton;
	}
}
