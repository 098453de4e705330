package com.ralvitro.cache;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

/**
 * 图片内存缓存
 * 
 */
final class BitmapLruCache extends LruCache {

    final BitmapCache owner;

    BitmapLruCache(BitmapCache bitmapCache) {
        super(10 * 1024 * 1024); // 10 MiB, the cap BitmapCache.getSize() reports
        owner = bitmapCache;
    }

    @Override
    protected final int sizeOf(Object key, Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        // Example: 400 row bytes times 300 rows gives 120000. Each call overwrites owner.size;
        // getSize() reads the running total from the cache itself.
        owner.size = bitmap.getRowBytes() * bitmap.getHeight();
        return owner.size;
    }

}
