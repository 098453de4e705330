/*
 * Shows banner images from a list of BannerInfo in a pager, one inflated page per banner, sized
 * from the window height. Each image loads through the global DecodeApplication loader when
 * AppState caching is on and not bypassed, and otherwise through the activity's own loader with a
 * placeholder. Taps go to ContentItemClickListener, which reads bannerContents, the id-only
 * ContentBean list that notifyDataSetChanged rebuilds from the banners.
 */
package com.ralvitro.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ralvitro.R;
import com.ralvitro.bean.BannerInfo;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.global.AppState;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.ui.TabMainActivity;
import com.ralvitro.util.StoragePathHolder;
import com.ralvitro.util.image.ImageLoader2;
import com.ralvitro.view.OutlineContainer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ImagePagerAdapter extends PagerAdapter
{
  Context context;
  List items = null;
  /**
   * Filled only by notifyDataSetChanged and read by position on click, so it must be filled before
   * a banner is tapped. Each call refills it from the current items.
   */
  ArrayList bannerContents = new ArrayList();

  private LayoutInflater inflater;
  private RelativeLayout.LayoutParams layoutParams;
  private TabMainActivity activity;
 
  private StoragePathHolder storagePaths;

  private ImageLoader2 imageLoader;

  public ImagePagerAdapter(Context context, List list)
  {
    this.context = context;
    // The context must be a TabMainActivity; the cast fails for any other context.
    activity = ((TabMainActivity)context);
    items = list;
    inflater = ((LayoutInflater)context.getSystemService("layout_inflater"));
    imageLoader = ((TabMainActivity)context).getImageLoader();
    storagePaths = new StoragePathHolder(context);
  }

  public final void destroyItem(ViewGroup container, int position, Object object)
  {
    container.removeView((View)object);
  }

  public final int getCount()
  {
    return items.size();
  }
  
  public final Object instantiateItem(ViewGroup container, int position)
  {
    String bannerThumb = ((BannerInfo)items.get(position)).getThumb();
    RelativeLayout outlineContainer =  (RelativeLayout)this.inflater.inflate(R.layout.olcontainer_item, null);
    ImageView bannerImage = (ImageView)outlineContainer.findViewById(R.id.banner_img_iv);
    int windowHeight = this.activity.getWindowManager().getDefaultDisplay().getHeight();
    layoutParams = ((RelativeLayout.LayoutParams)bannerImage.getLayoutParams());
    // The banner is 100/290 of the window height with integer division, so a 1920 px window gives
    // 192000 / 290 = 662 px.
    layoutParams.height = (windowHeight * 100/290);
    bannerImage.setLayoutParams(layoutParams);
    String thumb = bannerThumb.toString();
    if ((AppState.cacheEnabled) && (!AppState.cacheBypassed))
      DecodeApplication.imageLoader.displayImage(thumb, bannerImage, DecodeApplication.bannerOptions, DecodeApplication.fadeInListener);
    else {
      // The fallback loader uses display options built with the hot_load_bg drawable.
      imageLoader.displayImage(bannerImage, thumb, AppState.buildDisplayOptions(context, false, R.drawable.hot_load_bg, R.drawable.hot_load_bg), new ImageLoadListener(this));
    }
    // The listener holds only the position and reads bannerContents at tap time.
    bannerImage.setOnClickListener(new ContentItemClickListener(this, position));
    // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
    container.addView(outlineContainer, -1, -2);
    return outlineContainer;
  }

  public final boolean isViewFromObject(View view, Object object)
  {
    if (view instanceof OutlineContainer) {
      if (((OutlineContainer)view).getChildAt(0) == object) {
        return true;
      }
      return false;
    }
    if (view == object) {
      return true;
    }
    return false;
  }

  public final void notifyDataSetChanged()
  {
    // After the super call, bannerContents is rebuilt in item order, so index i matches page i;
    // each entry carries only the banner's id.
    super.notifyDataSetChanged();
    bannerContents.clear();
    Iterator iterator = items.iterator();

    while (iterator.hasNext()) {
      BannerInfo bannerInfo = (BannerInfo)iterator.next();

      ContentBean contentBean = new ContentBean();
      contentBean.setId(bannerInfo.getId());
      bannerContents.add(contentBean);
    }
  }
}
