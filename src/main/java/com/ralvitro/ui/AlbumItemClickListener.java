/*
 * Opens the album page for one recommended entry. Each listener is bound to a fixed index into the
 * activity's imageItems, and the click forwards that entry's id and url to TujiActivity.
 */
package com.ralvitro.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralvitro.bean.PictureList;

/**
 * 为相册添加监听事件
 * 
 * @ClassName: AlbumItemClickListener
 * 
 */
final class AlbumItemClickListener implements View.OnClickListener {

    /** The position. */
    private int position;
    /**
     * Read on every click, so changes to imageItems after construction are seen.
     */
    final ImagePagerActivity activity;

    /**
     * Instantiates a new album item click listener.
     * 
     * @param activity
     *            the activity
     * @param position
     *            the position
     */
    public AlbumItemClickListener(ImagePagerActivity activity, int position) {
        this.activity = activity;
        // Fixed at construction; ImagePagerAdapter creates five of these with indexes 0 to 4.
        this.position = position;
    }

    /*
     * (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
    @Override
    public final void onClick(final View view) {
        // Same as position < size. With 3 loaded items, index 4 fails the check and the click does
        // nothing.
        if (activity.imageItems != null && activity.imageItems.size() >= position + 1) {
            // 跳转到图集页面
            Intent intent = new Intent();
            intent.setClass(activity, TujiActivity.class);
            Bundle bundle = new Bundle();

            bundle.putString("id", ((PictureList) activity.imageItems.get(position)).getId());
            bundle.putString("url", ((PictureList) activity.imageItems.get(position)).getUrl());
            // The value 3 is passed unchanged under "tag" for the receiving activity to read.
            bundle.putInt("tag", 3);
            intent.putExtras(bundle);
            activity.startActivity(intent);
        }

    }
}
