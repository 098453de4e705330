package com.ralvitro.cache;

import android.graphics.Bitmap;
import android.support.v4.c.f;

/**
 * 图片内存缓存
 * 
 */
final class BitmapLruCache extends f {

    final BitmapCache owner;

    BitmapLruCache(BitmapCache bitmapCache) {
        owner = bitmapCache;
    }

    @Override
    protected final int b(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // Example: 400 row bytes times 300 rows gives 120000. Each call overwrites owner.size, so
        // it never holds a running total.
        owner.size = bitmap.getRowBytes() * bitmap.getHeight();
        return owner.size;
    }

}
