/*
 * Volley image cache backed by an in-memory LRU of bitmaps keyed by URL. BitmapLruCache writes
 * each measured size into the shared size field, which getSize also overwrites.
 */
package com.ralvitro.cache;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.toolbox.ImageLoader.ImageCache;

/**
 * 图片缓存
 */
public final class BitmapCache implements ImageCache {

    private LruCache cache = new BitmapLruCache(this);

    int size;

    public final double getSize() {
        size = cache.size();
        // Integer division floors, so the cap applies only from 11 MiB up: 11534336 bytes gives 11
        // and is replaced by 10485760.
        if (size / 1024 / 1024 > 10) {
            size = 10 * 1024 * 1024;
        }
        return size;
    }

    public final void clear() {
        cache.size();
        cache.maxSize();
        cache.evictAll();
    }

    @Override
    public final Bitmap getBitmap(String url) {
        return (Bitmap) cache.get(url);
    }

    @Override
    public final void putBitmap(String url, Bitmap bitmap) {
        cache.put(url, bitmap);
    }

}
