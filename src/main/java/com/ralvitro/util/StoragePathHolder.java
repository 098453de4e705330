package com.ralvitro.util;

import android.content.Context;

import java.io.File;

/**
 * Where the image loader keeps its files for a screen.
 */
public final class StoragePathHolder {
	final File cacheDir;

	public StoragePathHolder(Context context) {
		cacheDir = com.nostra13.universalimageloader.utils.StorageUtils.getCacheDirectory(context);
	}
}
