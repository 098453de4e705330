/*
 * Ties one image load to one row. When the loader reports a bitmap, it passes the bitmap and that
 * row's ImageView to TopicAdapter.applyCoverBitmap for sizing and display.
 */
package com.ralvitro.adapter;

import android.graphics.Bitmap;

import com.ralvitro.util.volley.ImageLoader.OnImageUnifyListener;

final class TopicImageListener implements OnImageUnifyListener {
  TopicImageListener(TopicAdapter adapter,
      TopicViewHolder topicViewHolder) {
    this.adapter = adapter;
    this.holder = topicViewHolder;
  }
  
  final TopicAdapter adapter;
  private final TopicViewHolder holder;
  
  @Override
  public final void onImageUnifyComplete(Bitmap bitmap) {
    adapter.applyCoverBitmap(bitmap, holder.image);
  }
}
