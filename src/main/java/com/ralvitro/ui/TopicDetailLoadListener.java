/*
 * Handles the share button on the topic detail screen. Sharing starts only once shareText and
 * shareImageUrl are both non-empty, which happens after TopicDetailResponseListener fills them.
 * Until then a toast asks the user to wait.
 */
package com.ralvitro.ui;

import android.view.View;
import android.widget.Toast;

import com.ralvitro.R;
import com.ralvitro.util.ShareDialogHelper;

final class TopicDetailLoadListener implements View.OnClickListener {
	final TopicDetailActivity activity;
	TopicDetailLoadListener(TopicDetailActivity activity)
	{
		this.activity = activity;
	}

	public final void onClick(View v) {
		if(!activity.shareText.equals("") && !activity.shareImageUrl.equals("")){
			activity.shareDialog = new ShareDialogHelper(activity, activity.shareText, activity.shareImageUrl, R.drawable.ic_launcher,activity.shareUrl, activity.shareTitle);
			activity.shareDialog.share();
			}else{
				Toast.makeText(activity, "数据还在加载中，请稍候", Toast.LENGTH_SHORT).show();
			}
	}

}
