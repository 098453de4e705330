/*
 * Dispatches taps on the image pager's popup menu rows by reading and writing the activity's
 * popups, text arrays, URLs and current index; the save row hands off to a MenuRefreshRunnable on
 * a new thread.
 */
package com.ralvitro.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;

import com.ralvitro.R;
import com.ralvitro.util.ShareDialogHelper;

/**
 * Menu rows: 0 toggles the comment popup, 1 shares, 2 favourites, 3 saves the image. The menu closes
 * after any row.
 */
final class MenuItemClickListener implements OnItemClickListener {
	final ImagePagerActivity activity;

	MenuItemClickListener(ImagePagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(AdapterView<?> parent, View view, int index,
			long id) {
		String shareText = "";

		switch (index) {

		case 0:
			if (activity.editPopup.isShowing()) {
				activity.editPopup.dismiss(); // 关闭
			} else {
				activity.editPopup.showAtLocation((View) activity.findViewById(R.id.pager), Gravity.BOTTOM, 0, 0);
			}
			// The comment editor is reset with the item id on every row-0 tap, whether the popup
			// was just opened or closed.
			activity.commentEdit.initWithText(activity.itemId);

			break;
		case 1: // 分享
			int len = 0;
			// Each char adds its default-charset byte length minus one, e.g. with UTF-8 a Chinese
			// char adds 2, so 85 are copied before the 86th passes 170; ASCII chars add 0.
			for (int i = 0; i < activity.imageInfos[0].length(); i++) {
				len = len + String.valueOf(activity.imageInfos[0].charAt(i)).getBytes().length - 1;
				if (len > 170) {
					break;
				}
				shareText += activity.imageInfos[0].charAt(i);
			}
			// The ellipsis depends on char count above 165, not on whether the byte loop stopped
			// early.
			if (activity.imageInfos[0].length() > 165) {
				shareText += "...";
			}

			ShareDialogHelper shareDialog = new ShareDialogHelper(
					activity, shareText, activity.imageUrls[activity.currentIndex], R.drawable.article_logo,
					activity.pageUrl, activity.pageTitle);
			shareDialog.share();
			break;
		case 2:
			ImagePagerActivity.collectImage(activity);
			break;
		case 3: // 保存
			// Saving downloads the image, so it runs on a new thread.
			new Thread(new MenuRefreshRunnable(this)).start();

			break;
		}
		activity.menuPopup.dismiss(); // 关闭
	}
}
