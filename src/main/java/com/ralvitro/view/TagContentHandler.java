/*
 * A Handler tied to its owning view; it overrides nothing, so any message it gets falls to
 * Handler's default handling.
 */
package com.ralvitro.view;

import android.os.Handler;

/** TagContentListItemView 的消息处理，目前没有消息 */
final class TagContentHandler extends Handler {
	final TagContentListItemView view;

	TagContentHandler(TagContentListItemView view) {
		this.view = view;
	}
}
