/*
 * Loading listener for ImagePagerAdapter's banner images when the activity's own image loader is
 * used. Its completion callback only passes through to the base ImageLoadingListener, so it adds
 * no behavior of its own.
 */
package com.ralvitro.adapter;

import android.graphics.Bitmap;
import android.view.View;

import com.ralvitro.util.image.core.LoadInfo;
import com.ralvitro.util.image.core.listener.ImageFailReason;
import com.ralvitro.util.image.core.listener.ImageLoadingListener;

final class ImageLoadListener extends ImageLoadingListener
{
  final ImagePagerAdapter owner;

  ImageLoadListener(ImagePagerAdapter adapter)
  {
    owner = adapter;
  }

  @Override
  public final void onLoadingComplete(View view, String uri, Bitmap bitmap, LoadInfo loadInfo, ImageFailReason failReason)
  {
    super.onLoadingComplete(view, uri, bitmap, loadInfo, failReason);
  }
}
