/*
 * Editing screen for the cell grid: a draggable grid shows the static cellList and a grid below it
 * shows the static selectedList. The back key leads to saveAndFinish. That method writes both
 * lists back to TabCellPage.cells and to TagDatabase only when the static changed flag is set,
 * then finishes.
 */
package com.ralvitro.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.ralvitro.R;
import com.ralvitro.cache2.TagDatabase;
import com.ralvitro.view.DragGrid;

import java.util.ArrayList;
import java.util.List;

public class CellActivity extends Activity implements View.OnClickListener {

	/**
	 * These are static, so the lists and the changed flag outlive this activity; both adapters are
	 * built on these same list objects.
	 */
	public static ArrayList cellList = new ArrayList();
	public static List selectedList = new ArrayList();
	private GridView bottomGrid;
	public static boolean changed = false;

	private DragGrid dragGrid;

	CellListAdapter extraAdapter;

	com.ralvitro.adapter.CellListAdapter cellAdapter;

	
	private ImageView backImageView;

	private TextView titleView;

	/**
	 * Order is cellList then selectedList: cellList [A,B] and selectedList [C] give cells [A,B,C],
	 * saved with the argument "0". changed is cleared first, so a repeated call does not save
	 * again. -1 is RESULT_OK; with changed false, no result is set and only finish runs. The
	 * getInstance return value is unused.
	 */
	final void saveAndFinish() {
		if (CellActivity.changed == true) {
			CellActivity.changed = false;
			TabCellPage.cells.clear();
			TabCellPage.cells.addAll(CellActivity.cellList);
			TabCellPage.cells.addAll(CellActivity.selectedList);
			TagDatabase.getInstance(CellActivity.this);
			TagDatabase.saveChildTags(TabCellPage.cells, "0");
			setResult(-1);
		}
		finish();
	}

	@Override
	public void onClick(View v) {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_cell);
		backImageView = (ImageView) findViewById(R.id.img_title_back);
		backImageView.setOnClickListener(new CellClickListener(this));
		titleView = (TextView) findViewById(R.id.about_copyright_text);
		titleView.setText(getResources().getString(R.string.transaction_cell));
		titleView.setTextColor(getResources().getColor(R.color.white));
		
		dragGrid = (DragGrid) findViewById(R.id.grid);
		bottomGrid = (GridView) findViewById(R.id.grid_bottom);
		
		cellAdapter = new com.ralvitro.adapter.CellListAdapter(this, cellList);
		
		dragGrid.setAdapter(cellAdapter);
		
		dragGrid.setOnItemClickListener(new CellItemClickListener(this));
		
		// The bottom grid uses this package's CellListAdapter, a different class from the
		// adapter-package one on the drag grid, and passes this activity to it twice.
		extraAdapter = new CellListAdapter(this, this, selectedList);
		
		bottomGrid.setAdapter(extraAdapter);
	}

	/**
	 * Back is consumed and goes through saveAndFinish; every other key gets the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean res = false;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			res = true;
			saveAndFinish();
		} else {
			res = super.onKeyDown(keyCode, event);
		}
		return res;
	}
	

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}
	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
}
