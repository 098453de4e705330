/*
 * Opens a new ContentDetailActivity for the related-reading item at a fixed position and finishes
 * the current one, so the new detail page takes its place. The read view's context must be a
 * ContentDetailActivity, or the final cast throws.
 */
package com.ralvitro.view;

import android.content.Intent;
import android.view.View;

import com.ralvitro.bean.ContentBean;
import com.ralvitro.ui.ContentDetailActivity;

/**
 * @Description: 点击相关阅读条目
 */
final class ReadItemClickListener implements View.OnClickListener {
	final ContentRelativeReadView readView;
	
	private final int position;

	ReadItemClickListener(final ContentRelativeReadView readView,final int position) {
		this.readView  = readView;
		this.position = position;
	}

	@Override
	public final void onClick(final View view) {
		final Intent intent = new Intent(readView.context, ContentDetailActivity.class);
		intent.putExtra("id", ((ContentBean) readView.items.get(position)).getId());
		readView.context.startActivity(intent);
		((ContentDetailActivity) readView.context).finish();
	}
}
