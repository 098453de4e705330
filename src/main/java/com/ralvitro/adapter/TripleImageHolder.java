/*
 * Holds the list image view and title of a three-thumbnail row, kept in the row's tag.
 */
package com.ralvitro.adapter;

import android.widget.TextView;

import com.ralvitro.view.ListImageView;

final class TripleImageHolder {
	 ListImageView imageView;
	 TextView titleView;
	final ContentListAdapter2 adapter;
	
	TripleImageHolder(ContentListAdapter2 adapter)
	{
		super();
		this.adapter = adapter;
	}
}
