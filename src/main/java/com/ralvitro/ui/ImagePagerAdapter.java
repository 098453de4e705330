/*
 * Supplies the pages of the full-screen image viewer. Each url becomes a zoomable PhotoView page
 * whose spinner stays visible until ImageLoadProgressListener hides it. In modes 1 and 3, one
 * extra final page shows five recommended albums and binds their views into fields of the owning
 * ImagePagerActivity. Pages are plain views used as their own keys, added in instantiateItem and
 * removed in destroyItem. No state is saved across recreation.
 */
package com.ralvitro.ui;

import android.content.Context;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.ralvitro.R;
import com.ralvitro.imagepage.photo.PhotoView;
import com.ralvitro.view.RecommendImageView;

/**
 * Tapping a photo or the recommend page's close image finishes the activity through
 * PhotoFinishListener and FinishClickListener.
 */
final class ImagePagerAdapter extends PagerAdapter {

    /**
     * One page per entry, in order: page N shows urls[N].
     */
    private String[] urls;
    /**
     * Only 1 and 3 add the recommend page; any other value gives plain image pages.
     */
    private int mode;
    private LayoutInflater inflater;

    /** The context. */
    Context context;
    /** The activity. */
    final ImagePagerActivity activity;

    /**
     * Instantiates a new image page adapter.
     * 
     * @param activity
     *            the activity
     * @param urls
     *            the urls
     * @param context
     *            the context
     * @param mode
     *            the mode
     */
    ImagePagerAdapter(final ImagePagerActivity activity, final String[] urls,
            final Context context, final int mode) {
        this.activity = activity;
        this.urls = urls;
        this.context = context;
        this.mode = mode;
        // Taken from the activity, not from the context argument.
        inflater = activity.getLayoutInflater();
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.support.v4.view.PagerAdapter#destroyItem(android.view.ViewGroup, int,
     * java.lang.Object)
     */
    @Override
    public final void destroyItem(final ViewGroup container, final int position,
            final Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.view.PagerAdapter#finishUpdate(android.view.View)
     */
    @Override
    public final void finishUpdate(final View container) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.view.PagerAdapter#getCount()
     */
    @Override
    public final int getCount() {
        // 模式1和3时最后多出一页推荐图集
        if (mode != 1 && mode != 3) {
            // For example, 5 urls in mode 2 give 5 pages, numbered 0 to 4.
            return urls.length;
        } else {
            // For example, 5 urls in mode 1 give 6 pages, and page 5 is the recommend page.
            return urls.length + 1;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * android.support.v4.view.PagerAdapter#instantiateItem(android.view.ViewGroup, int)
     */
    @Override
    public final Object instantiateItem(final ViewGroup container, final int position) {

        View imageLayout = null;
        // Inflated for every position. For the recommend page it is later replaced, so this first
        // layout and the photo listener set below go unused there.
        imageLayout = inflater.inflate(R.layout.image_page_item, container, false);
        PhotoView image = (PhotoView) imageLayout.findViewById(R.id.image);
        final ProgressBar spinner = (ProgressBar) imageLayout.findViewById(R.id.loading);

        image.setOnPhotoClickListener(new PhotoFinishListener(this));

        // 显示图片
        if (position < urls.length) {
            spinner.setVisibility(View.VISIBLE);
            // The spinner shown on the previous line is hidden by the listener once loading
            // completes.
            activity.imageLoader.displayImage(image, urls[position], null,
                    new ImageLoadProgressListener(this, spinner));
        }

        // 显示推荐的图集
        if (position == urls.length) {

            // getCount never reaches this position in these modes, so this branch returns null
            // without adding a view.
            if (mode != 1 && mode != 3) {
                imageLayout = null;
            } else {
                // The recommend layout replaces the image layout, so this page has no PhotoView.
                imageLayout = inflater.inflate(R.layout.image_page_recommend, container, false);

                // These activity fields are overwritten each time this page is built, so they
                // always point at the newest recommend layout.
                // The data index follows the id: image1/text1 is 0, image4/text4 is 1,
                // image2/text2 is 2, image5/text5 is 3, image3/text3 is 4. An image and its text
                // therefore share one index.
                activity.recommendImage1 = (RecommendImageView) imageLayout
                        .findViewById(R.id.image1);
                activity.recommendImage4 = (RecommendImageView) imageLayout
                        .findViewById(R.id.image4);
                activity.recommendImage2 = (RecommendImageView) imageLayout
                        .findViewById(R.id.image2);
                activity.recommendImage5 = (RecommendImageView) imageLayout
                        .findViewById(R.id.image5);
                activity.recommendImage3 = (RecommendImageView) imageLayout
                        .findViewById(R.id.image3);
                activity.recommendText1 = (TextView) imageLayout.findViewById(R.id.text1);
                activity.recommendText4 = (TextView) imageLayout.findViewById(R.id.text4);
                activity.recommendText2 = (TextView) imageLayout.findViewById(R.id.text2);
                activity.recommendText5 = (TextView) imageLayout.findViewById(R.id.text5);
                activity.recommendText3 = (TextView) imageLayout.findViewById(R.id.text3);
                ImageView finishImg = (ImageView) imageLayout.findViewById(R.id.finishImg);

                // The close image finishes the whole activity, not just this page.
                finishImg.setOnClickListener(new FinishClickListener(this));

                // Each index passed here matches the index given to the text and click listener of
                // the same view below, so a tile's picture, title and target album stay the same
                // entry.
                ImagePagerActivity.showRecommendImage(activity, activity.recommendImage1, 0);
                ImagePagerActivity.showRecommendImage(activity, activity.recommendImage4, 1);
                ImagePagerActivity.showRecommendImage(activity, activity.recommendImage2, 2);
                ImagePagerActivity.showRecommendImage(activity, activity.recommendImage5, 3);
                ImagePagerActivity.showRecommendImage(activity, activity.recommendImage3, 4);
                ImagePagerActivity.showRecommendTitle(activity, activity.recommendText1, 0);
                ImagePagerActivity.showRecommendTitle(activity, activity.recommendText4, 1);
                ImagePagerActivity.showRecommendTitle(activity, activity.recommendText2, 2);
                ImagePagerActivity.showRecommendTitle(activity, activity.recommendText5, 3);
                ImagePagerActivity.showRecommendTitle(activity, activity.recommendText3, 4);

                // Index 1 is bound to image4, not image2, following the layout order shown in the
                // comment above.
                activity.recommendImage1.setOnClickListener(new AlbumItemClickListener(activity, 0));
                activity.recommendImage4.setOnClickListener(new AlbumItemClickListener(activity, 1));
                activity.recommendImage2.setOnClickListener(new AlbumItemClickListener(activity, 2));
                activity.recommendImage5.setOnClickListener(new AlbumItemClickListener(activity, 3));
                activity.recommendImage3.setOnClickListener(new AlbumItemClickListener(activity, 4));

                ((ViewPager) container).addView(imageLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }
        } else {
            ((ViewPager) container).addView(imageLayout, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // The returned view is also the key that isViewFromObject and destroyItem receive.
        return imageLayout;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.view.PagerAdapter#isViewFromObject(android.view.View,
     * java.lang.Object)
     */
    @Override
    public final boolean isViewFromObject(final View view, final Object object) {
        // Works because instantiateItem returns the page view itself as its key.
        return view.equals(object);
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.view.PagerAdapter#restoreState(android.os.Parcelable,
     * java.lang.ClassLoader)
     */
    @Override
    public final void restoreState(final Parcelable parcel, final ClassLoader loader) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.view.PagerAdapter#saveState()
     */
    @Override
    public final Parcelable saveState() {
        // Null means the pager keeps no adapter state, and restoreState above has nothing to read
        // back.
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.support.v4.view.PagerAdapter#startUpdate(android.view.View)
     */
    @Override
    public final void startUpdate(final View container) {
    }

}
