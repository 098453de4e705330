/*
 * Holds the list image view and title of a single-thumbnail row, kept in the row's tag.
 */
package com.ralvitro.adapter;

import android.widget.TextView;

import com.ralvitro.view.ListImageView;

final class SingleImageHolder {
	 ListImageView imageView;
	 TextView titleView;
	final ContentListAdapter2 adapter;
	
	SingleImageHolder(ContentListAdapter2 adapter)
	{
		super();
		this.adapter = adapter;
	}
}
