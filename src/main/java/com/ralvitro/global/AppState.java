package com.ralvitro.global;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * Flags and offsets shared between screens. Nothing sets the loader flags, so the views use their
 * own ImageLoader2 branch.
 */
public final class AppState {
	public static boolean cacheEnabled;
	public static boolean cacheBypassed;
	public static boolean netOk;
	public static boolean netLimited;
	public static boolean useAppLoader;
	public static boolean imageLoaded;
	public static boolean imageLoaderDisabled;

	public static boolean refreshRequested;
	public static boolean needRefresh;

	public static long lastLoadTime;
	public static boolean loadWatching;
	public static boolean scrolling;
	public static float offsetX;
	public static float offsetY;
	public static float scrollOffset;
	public static float listOffset;

	/**
	 * Options with one image while loading and one on failure; memoryCache says whether the
	 * bitmap is kept in memory. Images always go to the disk cache.
	 */
	public static DisplayImageOptions buildDisplayOptions(Context context, boolean memoryCache, int loadingRes,
			int failRes) {
		return new DisplayImageOptions.Builder().showImageOnLoading(loadingRes).showImageForEmptyUri(failRes)
				.showImageOnFail(failRes).cacheInMemory(memoryCache).cacheOnDisk(true).build();
	}
}
