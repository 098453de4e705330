/*
 * Keeps font-change listeners and broadcasts changes to them; FontSizeManager and FontStyleManager
 * both extend it. Each instance has its own listener lists, but typeface, boldEnabled and fontSize
 * are static, so every subclass instance shares those values. A listener is registered with a
 * Context and stored twice: in listeners for broadcasting, and in listenerMaps as a single-entry
 * map from context to listener so it can later be removed by context. addListener replays the
 * current shared state at once, and subclasses call the protected notify methods to fan a change
 * out.
 */
package com.ralvitro.font;

import android.content.Context;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FontSettings {
	private List listeners = new ArrayList();
	private List listenerMaps = new ArrayList();
	public static Typeface typeface = null;
	public static boolean boldEnabled = false;
	public static int fontSize = 0;

	/**
	 * Looks the context up through listenerMaps, which holds one single-entry map per addListener
	 * call, and removes each listener found for it along with its map.
	 */
	public final void removeListener(Context context) {
		for (int i = 0; i < listenerMaps.size(); i++) {
			if (((Map) listenerMaps.get(i)).containsKey(context)) {
				FontChangeListener listener = (FontChangeListener) ((Map) listenerMaps.get(i)).get(context);
				if (listeners.contains(listener)) {
					listeners.remove(listener);
				}
				// Decrementing i keeps the loop from skipping the map that shifts into the removed
				// slot.
				listenerMaps.remove(i--);
			}
		}
	}

	public final void addListener(Context context, FontChangeListener listener) {
		listeners.add(listener);
		Map map = new HashMap();
		map.put(context, listener);
		listenerMaps.add(map);
		// The defaults (false, null) replay nothing, so only state that changed earlier reaches
		// the new listener.
		if (FontSettings.boldEnabled) {
			listener.onBoldChanged(FontSettings.boldEnabled);
		}
		if (FontSettings.typeface != null) {
			listener.onTypefaceChanged(FontSettings.typeface);
		}
		if (FontSettings.boldEnabled) {
			listener.onUnderlineChanged(FontSettings.boldEnabled);
		}
	}

	protected final void notifyTextSizeChanged(int textSize) {
		Iterator iterator = this.listeners.iterator();
		while (iterator.hasNext()) {
			FontChangeListener listener = (FontChangeListener) iterator.next();
			if (listener != null) {
				listener.onTextSizeChanged(textSize);
			}
		}
	}

	protected final void notifyBoldChanged(boolean bold) {
		// Stored before broadcasting so that listeners added later get it replayed by addListener.
		boldEnabled = bold;
		Iterator iterator = this.listeners.iterator();
		while (iterator.hasNext()) {
			FontChangeListener listener = (FontChangeListener) iterator.next();
			if (listener != null) {
				listener.onBoldChanged(boldEnabled);
			}
		}
	}

	protected final void notifyUnderlineChanged(boolean underline) {
		Iterator iterator = this.listeners.iterator();
		while (iterator.hasNext()) {
			FontChangeListener listener = (FontChangeListener) iterator.next();
			if (listener != null) {
				listener.onUnderlineChanged(underline);
			}
		}
	}
}
