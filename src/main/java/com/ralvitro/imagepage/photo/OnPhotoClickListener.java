/*
 * Callback that PhotoView.performClick invokes on each click of a photo.
 */
package com.ralvitro.imagepage.photo;

/** 点击图片的回调 */
public interface OnPhotoClickListener {
	void onPhotoClick();
}
