package com.ralvitro.global.cache;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * The image caches of the Universal Image Loader (Volley's lives in DecodeApplication.imageCache).
 */
public final class CacheStore {

	public static void clearMemory() {
		ImageLoader.getInstance().clearMemoryCache();
	}

	public static void clearFiles() {
		ImageLoader.getInstance().clearDiskCache();
	}
}
