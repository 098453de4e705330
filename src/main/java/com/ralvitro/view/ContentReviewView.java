/*
 * A popup panel for writing a comment or a reply on an article. The content-view constructor finds
 * the cancel and send buttons and the input; setContext must then be called before loadData, which
 * reads the stored city name and attaches the cancel, send and text-change listeners. sendComment
 * hands the text to the comment list through an in-app broadcast, and showReplyHint prefills the
 * input with a coloured reply prefix. It must be shown with showAsDropDown on a ContentBottomView,
 * whose toolbar dismiss later restores.
 */
package com.ralvitro.view;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.ralvitro.R;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.bean.TopicBean;
import com.ralvitro.feedback.FeedbackMarker;

public class ContentReviewView extends PopupWindow{
	ContentBean contentBean;
	Context context;
	TextView sendButton;
	EditText commentInput;
	private View contentView;
	private TextView cancelButton;
	private ContentBottomView  bottomView;
	String userName;
	/**
	 * Empty means a new comment; any other value makes sendComment send user.getId() as the name.
	 */
	String replyTo = "";
	private SharedPreferences cityPrefs;
	TopicBean user;
	public ContentReviewView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	public ContentReviewView(View contentView, int width, int height) {
		// Passing true makes the popup focusable, so the input can take keyboard focus.
		super(contentView, width, height, true);
		this.contentView = contentView;
		cancelButton = (TextView) this.contentView.findViewById(R.id.detail_send_panel_send);
		sendButton = (TextView) this.contentView.findViewById(R.id.detail_send_panel_emoji_switch);
		commentInput = (EditText) this.contentView.findViewById(R.id.detail_send_panel_input);
		
	}
	
	/**
	 * Needs setContext first, since it reads preferences through context; errors are printed and 0
	 * is returned either way.
	 */
	public final int loadData(FeedbackMarker data) {
		try {
			contentBean = (ContentBean) data;
			cityPrefs = context.getSharedPreferences("city_info", 0);
			// The name sent with a new comment is the stored loc_city value, or empty when none is
			// stored.
			userName = cityPrefs.getString("loc_city", "");
			cancelButton.setOnClickListener(new ReviewCancelClickListener(this));
			sendButton.setOnClickListener(sendClickListener);
			commentInput.addTextChangedListener(new ReviewTextWatcher(this));
			
		} catch (Exception ex) {ex.printStackTrace();}
		return 0;}
	public final void setContext(Context context)
	{this.context = context;}
	
	public final void sendComment(String content) {
		Intent intent = new Intent();
		// The action is the article id, matching the receiver ContentRelativeCommentView
		// registers; setPackage keeps the broadcast inside this app.
		intent.setAction(contentBean.getId() + "");
		intent.setPackage(context.getPackageName());
		intent.putExtra("strComment", content);
		intent.putExtra("strUserName",
				!TextUtils.isEmpty(replyTo) ? user.getId() : userName + "");
		context.sendBroadcast(intent);
	}
	public final void showReplyHint(String userName, String content) {
		String prefixText = " || " + userName + " : " + content;SpannableStringBuilder builder = new SpannableStringBuilder(prefixText);
		ForegroundColorSpan span = new ForegroundColorSpan(
				Color.BLUE);
		// Colours the text up to the first " : "; e.g. name Ann and content hi give " || Ann :
		// hi", where " : " starts at 7, so " || Ann" is blue.
		builder.setSpan(span, 0, prefixText.indexOf(" : "),
				Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		commentInput.setText(builder);
		/**光标放到编辑框的第一个位置*/
		commentInput.setSelection(1);
		
	}
	View.OnClickListener sendClickListener = new ReviewSubmitClickListener(this);
	@Override
	public void dismiss(){
		super.dismiss();
		// bottomView is set only by showAsDropDown, so the popup must be shown that way before it
		// is dismissed.
		bottomView.getCommentButton().setEnabled(true);
		 bottomView.setToolbarVisibility(View.GONE);
		
	}
	@Override
	public void showAsDropDown(View view) {
        super.showAsDropDown(view);
        // The anchor must be a ContentBottomView; dismiss uses it to re-enable the comment button
        // and hide the toolbar.
        bottomView=(ContentBottomView) view;
    }
}
