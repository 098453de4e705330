/*
 * Opens TujiActivity when a picture item is tapped, passing the item's id as the "id" extra. The
 * item is fixed at construction, so each item view needs its own listener.
 */
package com.ralvitro.view;

import android.content.Intent;
import android.view.View;

import com.ralvitro.bean.PictureList;
import com.ralvitro.ui.TujiActivity;

/**
 * @Description: 点击图片列表
 */
final class PictureClickListener implements View.OnClickListener {
	final ContentRelativePictureView pictureView;
	/**
	 * The one item whose id this listener sends.
	 */
	private final PictureList pictureBean;

	PictureClickListener(final ContentRelativePictureView pictureView, final PictureList pictureBean) {
		this.pictureView = pictureView;
		this.pictureBean = pictureBean;
	}

	@Override
	public final void onClick(View view) {
		final Intent intent = new Intent(pictureView.context, TujiActivity.class);
		intent.putExtra("id", pictureBean.getId());
		pictureView.context.startActivity(intent);
	}
}
