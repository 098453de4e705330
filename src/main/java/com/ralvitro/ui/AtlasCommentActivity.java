package com.ralvitro.ui;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;

import com.baidu.mobstat.StatService;
import com.ralvitro.R;
import com.ralvitro.bean.DetailBean;
import com.ralvitro.view.AtlasRelativeCommentView;
import com.ralvitro.view.ContentCommendEditView;

public class AtlasCommentActivity extends Activity implements View.OnClickListener {

	public String commentId = "";
	private DetailBean newComment;
	private AtlasRelativeCommentView commentView;
	/**
	 * Adds to the same comment view that onCreate filled first.
	 */
	public final void loadComment(String tid, DetailBean lastComment) {
		commentView.addComment(tid, lastComment);
	}

	private ContentCommendEditView commentEditView;

	@Override
	public void onClick(View v) {
		// Only the back image is handled; any other clicked view is ignored.
		switch (v.getId()) {
		case R.id.img_comment_back:
			finish();
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_atlas_comment);

		findViewById(R.id.img_comment_back).setOnClickListener(this);

		Bundle extras = getIntent().getExtras();

		commentView = (AtlasRelativeCommentView) findViewById(R.id.comment_details_children_layout);
		commentEditView = (ContentCommendEditView) findViewById(R.id.comment_edit_view);

		// The launching intent must carry extras; they are read without a null check. "id" is used
		// both to load the comment list and to set up the edit box.
		commentId = extras.getString("id");

		newComment = (DetailBean) extras.getSerializable("newComment");

		commentView.addComment(commentId, newComment);

		commentEditView.initWithText(commentId);
		// A reply tap on a comment (ReviewAdapter.sendAtlasReview) puts the cursor in the edit box.
		registerReceiver(commentEditView.statusReceiver, new IntentFilter("com.ralvitro.ui.atlasreiverView"));

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(commentEditView.statusReceiver);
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
