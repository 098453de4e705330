/*
 * Submits the text typed in ContentCommendEditView as a comment. It reads and trims the input and
 * clears the field. If text remains, it takes the user id and credentials from the logged-in user
 * when there is one, posts the comment through ArticleRequests with its response and error
 * listeners, and builds a DetailBean of author id and text. When commentPage is 1 it then
 * dismisses the host's edit popup and opens AtlasCommentActivity for the article; otherwise it
 * hands the bean to the host's loadComment. The host must therefore be an ImagePagerActivity or an
 * AtlasCommentActivity to match. Empty input only shows a toast.
 */
package com.ralvitro.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ralvitro.bean.DetailBean;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.json.ArticleRequests;
import com.ralvitro.ui.AtlasCommentActivity;
import com.ralvitro.ui.ImagePagerActivity;
import com.ralvitro.ui.TabSlimActivity;

final class CommendSubmitClickListener implements View.OnClickListener {
	final ContentCommendEditView editView;

	CommendSubmitClickListener(ContentCommendEditView editView) {
		this.editView = editView;
	}

	@SuppressLint("ShowToast")
	public final void onClick(View view) {
		String text = this.editView.inputField.getText().toString().trim();

		String content = ContentCommendEditView.replaceLineBreaksWithTab(text);
		content = content.trim();

		// The field is cleared before the empty check, so rejected input is wiped as well.
		editView.inputField.setText("");
		editView.inputField.clearFocus();
		editView.inputField.setHint("");

		if (!content.trim().equals("") && content != null) {
			String loginPlatform = "", token = "", userName = "";
			// The stored value is the fallback user id. The logged-in user's id, uid, name and
			// token replace the defaults only when that user's keyword is non-empty.
			String userId = editView.storedValue + "";
			if (DecodeApplication.currentUser != null) {
				editView.userInfo = DecodeApplication.currentUser;
				if (!TextUtils.isEmpty(editView.userInfo.getKeyword())) {
					editView.uid = editView.userInfo.getKeyword();
					userName = editView.userInfo.getSummary();
					token = editView.userInfo.getTitle();
					userId = editView.userInfo.getId();
					loginPlatform = TabSlimActivity.loginPlatform;
				}
			}

			ArticleRequests.postComment(
					userId,
					editView.articleId,
					content, editView.uid, "", userName,
					token, loginPlatform,
					new CommendSubmitResponseListener(this),
					new CommendSubmitErrorListener(this));

			// The bean carries the author id in status and the text in summary. Only the
			// AtlasCommentActivity branch below uses it.
			DetailBean detailBean = new DetailBean();
			// A non-empty uid takes the author id from userInfo; otherwise the stored value is
			// used, matching the userId fallback above.
			if (!TextUtils.isEmpty(editView.uid)) {
				detailBean.setStatus(editView.userInfo.getId());
			} else {
				detailBean.setStatus(editView.storedValue + "");
			}
			detailBean.setSummary(content);
			// Opened from the image pager
			if (editView.commentPage == 1) {
				((ImagePagerActivity) editView.host).getEditPopup().dismiss();

				Intent intent = new Intent();
				intent.setClass(editView.host, AtlasCommentActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("id", editView.articleId);
				intent.putExtras(bundle);
				editView.host.startActivity(intent);

			} else {
				((AtlasCommentActivity) editView.host).loadComment(
						editView.articleId, detailBean);
			}

		} else {
			Toast.makeText(editView.host, "\u8bf7\u8f93\u5165\u6587\u5b57\u4fe1\u606f", 0).show();
		}
	}
}
