package com.ralvitro.ui;

import com.ralvitro.imagepage.photo.OnPhotoClickListener;

/**
 * 图片显示页面PagerAdapter点击事件
 * 
 * @ClassName: PhotoFinishListener
 * 
 */
final class PhotoFinishListener implements OnPhotoClickListener {

    /** The adapter. */
    final ImagePagerAdapter adapter;

    /**
     * Instantiates a new photo finish listener.
     * 
     * @param adapter
     *            the adapter
     */
    PhotoFinishListener(final ImagePagerAdapter adapter) {
        this.adapter = adapter;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralvitro.imagepage.photo.OnPhotoClickListener#onPhotoClick()
     */
    @Override
    public final void onPhotoClick() {
        // A tap on any photo ends the whole image viewer, not just the current page.
        adapter.activity.finish();
    }
}
