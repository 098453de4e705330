/*
 * Receives the details of the next content item for ContentDetailActivity. The extras are written
 * into the last bean in beans, with nextId stored as its subtitle. When that id is not empty, a
 * new placeholder bean carrying it is appended and the pager adapter refreshed, which adds one
 * more page. Any exception, such as an empty beans list, is printed and the broadcast is otherwise
 * ignored.
 */
package com.ralvitro.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.ralvitro.bean.ContentBean;

final class NextContentReceiver extends BroadcastReceiver {
	final ContentDetailActivity activity;

	NextContentReceiver(ContentDetailActivity contentDetailActivity) {
		activity = contentDetailActivity;
	}

	public final void onReceive(Context context, Intent intent) {
		// Incremented before the bean lookup, so it advances even when the update below fails.
		activity.currentIndex = activity.currentIndex + 1;
		String nextId = intent.getStringExtra("nextId");
		String desc = intent.getStringExtra("desc");
		String url = intent.getStringExtra("url");
		String sharePicture = intent.getStringExtra("sharePicture");
		String title = intent.getStringExtra("title");
		try {
			ContentBean nextBean = (ContentBean) activity.beans.get(activity.beans.size() - 1);
			nextBean.setDescription(desc);
			nextBean.setUrl(url);
			nextBean.setSubtitle(nextId);
			nextBean.setTemplate(sharePicture);
			nextBean.setTitle(title);
			// Re-reads the subtitle just set to nextId, so an empty or missing id stops the chain
			// of pages here.
			if (!TextUtils.isEmpty(((ContentBean) activity.beans.get(activity.beans.size() - 1)).getSubtitle())) {
				ContentBean contentBean = new ContentBean();
				contentBean.setId(nextId);
				activity.beans.add(contentBean);
				activity.pagerAdapter.notifyDataSetChanged();
				return;
			}
			return;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
