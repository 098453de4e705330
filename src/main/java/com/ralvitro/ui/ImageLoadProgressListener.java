package com.ralvitro.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.ralvitro.util.image.core.LoadInfo;
import com.ralvitro.util.image.core.listener.ImageFailReason;
import com.ralvitro.util.image.core.listener.ImageLoadingListener;

/**
 * 图片下载过程
 * 
 * @ClassName: ImageLoadProgressListener
 * 
 */
final class ImageLoadProgressListener extends ImageLoadingListener {
    /** The adapter. */
    final ImagePagerAdapter adapter;
    /** The progress bar. */
    private final ProgressBar progressBar;

    /**
     * Instantiates a new image load progress listener.
     * 
     * @param adapter
     *            the adapter
     * @param spinner
     *            the spinner
     */
    ImageLoadProgressListener(final ImagePagerAdapter adapter, final ProgressBar spinner) {
        this.adapter = adapter;
        progressBar = spinner;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.ralvitro.util.image.core.listener.ImageLoadingListener#onLoadingComplete(
     * android.view.View, java.lang.String, android.graphics.Bitmap,
     * com.ralvitro.util.image.core.LoadInfo,
     * com.ralvitro.util.image.core.listener.ImageFailReason)
     */
    @Override
    public final void onLoadingComplete(final View view, final String uri, final Bitmap bitmap,
            final LoadInfo info, final ImageFailReason reason) {
        // Runs on both success and failure, since reason carries any failure. The spinner is
        // hidden either way so it never stays up, and the base class handling still runs
        // afterwards.
        progressBar.setVisibility(View.GONE);
        super.onLoadingComplete(view, uri, bitmap, info, reason);
    }
}
