/*
 * Comment input bar. Each constructor inflates the input field and the send button. initWithText
 * then stores the article id, reads the stored city from preferences, and attaches the focus and
 * send listeners, so the send button does nothing until initWithText is called.
 */
package com.ralvitro.view;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralvitro.R;
import com.ralvitro.bean.TopicBean;
import com.ralvitro.ui.AtlasCommentActivity;
import com.ralvitro.ui.ImagePagerActivity;

import java.util.regex.Pattern;

public class ContentCommendEditView extends LinearLayout {
	public static int sentCount = 0;

	public ContentCommendEditView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflated from XML, this view requires an AtlasCommentActivity context; the code
		// constructor below requires an ImagePagerActivity, and only that constructor sets
		// commentPage to 1, so it stays 0 here.
		this.host = ((AtlasCommentActivity) context);
		LayoutInflater.from(context).inflate(R.layout.view_comment_content, this);
		initViews();
	}

	public ContentCommendEditView(Context context) {
		super(context);
		this.host = ((ImagePagerActivity) context);
		LayoutInflater.from(context).inflate(R.layout.view_comment_content, this);
		this.commentPage = 1;
		initViews();
	}
	
	/**
	 * Each carriage return or line feed becomes a tab, so "a\r\nb" becomes a, two tabs, then b;
	 * null gives an empty string.
	 */
	public static String replaceLineBreaksWithTab(String text) {
		return text != null ? Pattern.compile("\r|\n").matcher(text).replaceAll("\t") : "";
	}

	String articleId;
	EditText inputField;
	private TextView sendButton;
	String uid = "";
	OnClickListener sendClickListener = new CommendSubmitClickListener(this);
	Activity host;
	private SharedPreferences prefs;
	String storedValue;
	TopicBean userInfo;
	int commentPage;
	public BroadcastReceiver statusReceiver = new CommendRefocusReceiver(this);

	private void initViews() {
		this.inputField = ((EditText) findViewById(R.id.comment_input));
		this.sendButton = ((TextView) findViewById(R.id.comment_button));
	}

	public final void initWithText(String articleId) {
		try {
			this.articleId = articleId;
			// Any exception in these steps is swallowed without a trace, and any listener not yet
			// attached stays unattached.
			this.prefs = host.getSharedPreferences("city_info", 0);
			this.storedValue = this.prefs.getString("loc_city", "");
			this.inputField.setOnFocusChangeListener(new CommendFocusChangeListener(this));
			this.sendButton.setOnClickListener(this.sendClickListener);
		} catch (Exception e) {
		}
	}
}
