/*
 * Registry of text size listeners, each also stored with its Context in a single-entry map, as
 * FontSettings does; subclasses broadcast a size through notifyTextSizeChanged, which skips null
 * entries.
 */
package com.ralvitro.font;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TextSizeRegistry {
	private List sizeListeners = new ArrayList();
	private List sizeListenerMaps = new ArrayList();

	public final void addSizeListener(Context context, TextSizeListener listener) {
		sizeListeners.add(listener);
		Map map = new HashMap();
		map.put(context, listener);
		sizeListenerMaps.add(map);
	}

	protected final void notifyTextSizeChanged(int textSize)
	{
		Iterator iterator = this.sizeListeners.iterator();
		while (iterator.hasNext())
		{
			TextSizeListener listener = (TextSizeListener)iterator.next();
			if (listener != null)
				listener.onTextSizeChanged(textSize);
		}
	}
}
