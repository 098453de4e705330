package com.ralvitro.global.cache;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.ralvitro.global.DecodeApplication;

/**
 * The image caches of the Universal Image Loader (Volley's lives in DecodeApplication.imageCache);
 * the files also take in Volley's response cache, which shares the cache folder settings measure.
 */
public final class CacheStore {

	public static void clearMemory() {
		ImageLoader.getInstance().clearMemoryCache();
	}

	public static void clearFiles() {
		ImageLoader.getInstance().clearDiskCache();
		DecodeApplication.requestQueue.getCache().clear();
	}
}
