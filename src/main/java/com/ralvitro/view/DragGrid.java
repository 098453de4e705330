/*
 * Lets the user reorder a grid by dragging. A long press records the cell and dims it, and from
 * then on this view takes every touch event. On release, the item is swapped with the cell under
 * the finger through the adapter, which must be a CellListAdapter.
 */
package com.ralvitro.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.ralvitro.adapter.CellListAdapter;

/**
 * 可拖动排序的频道格子：长按一项后拖到另一格松手，两项交换位置（CellListAdapter.swapItems）。
 */
public class DragGrid extends GridView implements AdapterView.OnItemLongClickListener {
	private int dragPosition = INVALID_POSITION;
	private View dragView;

	public DragGrid(Context context) {
		super(context);
		setOnItemLongClickListener(this);
	}

	public DragGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOnItemLongClickListener(this);
	}

	public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
		dragPosition = position;
		dragView = view;
		dragView.setAlpha(0.5f);
		// Returning true consumes the long press.
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		// Without a drag in progress, touches get normal GridView handling.
		if (dragPosition == INVALID_POSITION) {
			return super.onTouchEvent(ev);
		}
		int action = ev.getAction();
		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			int target = pointToPosition((int) ev.getX(), (int) ev.getY());
			dragView.setAlpha(1f);
			// Only a real UP over a different, valid cell swaps; a cancel, or a drop outside the
			// cells or on the start cell, just ends the drag.
			if (action == MotionEvent.ACTION_UP && target != INVALID_POSITION && target != dragPosition) {
				((CellListAdapter) getAdapter()).swapItems(dragPosition, target);
			}
			dragPosition = INVALID_POSITION;
			dragView = null;
			// A copied event set to CANCEL is passed to the base class instead of the UP, so it
			// ends its own gesture without treating the release as a tap.
			MotionEvent cancel = MotionEvent.obtain(ev);
			cancel.setAction(MotionEvent.ACTION_CANCEL);
			super.onTouchEvent(cancel);
			cancel.recycle();
		}
		// Moves are consumed during a drag; the cell is only dimmed and does not follow the
		// finger.
		return true;
	}
}
