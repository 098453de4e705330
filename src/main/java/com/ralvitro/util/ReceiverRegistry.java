package com.ralvitro.util;

import android.content.BroadcastReceiver;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Receivers registered by an article screen and its views, all unregistered when it closes.
 */
public final class ReceiverRegistry {
	public static List<BroadcastReceiver> receivers = new ArrayList<BroadcastReceiver>();

	/**
	 * May run twice on one path, so a receiver already unregistered is skipped.
	 */
	public static void unregisterAll(Context context) {
		for (BroadcastReceiver receiver : receivers) {
			try {
				context.unregisterReceiver(receiver);
			} catch (IllegalArgumentException e) {
			}
		}
		receivers.clear();
	}
}
