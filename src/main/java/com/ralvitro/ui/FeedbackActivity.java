/*
 * Feedback form: submitFeedback checks the stored text and contact strings. When they pass, it
 * sends them through a new FeedbackSender; any failure is shown as a short toast. The back arrow
 * and submit button are wired to listener classes, and a FeedbackHandler is exposed as a public
 * field.
 */
package com.ralvitro.ui;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.ralvitro.R;
import com.ralvitro.feedback.FeedbackSender;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FeedbackActivity extends Activity {
	private ImageView backImageView;

	private TextView titleView;

	EditText inputEdit;

	private Button submitButton;

	/**
	 * submitFeedback reads this as it stands, not inputEdit, so it must be filled before that
	 * call.
	 */
	String content;

	private String contact = "";

	public Handler handler = new FeedbackHandler(this);

	public final void submitFeedback() {
		boolean sentMsg = false;
		String msg = content;
		String phone = contact;
		if (msg == null || msg.equals("")) {
			Toast.makeText(this, "意见内容不能为空", Toast.LENGTH_SHORT).show();
		} else {
			// Length 140 or more is rejected, so 139 characters is the longest text accepted.
			if (msg.length() >= 140) {
				Toast.makeText(this, "意见内容长度不能超过140", Toast.LENGTH_SHORT).show();
			} else {
				// An empty contact is accepted; contact starts as "", so an untouched form takes
				// this branch.
				if (phone == null || phone.equals("")) {
					Log.i("FeedbackActivity", "没有填写联系方式");
					sentMsg = true;
				} else {
					Pattern regex = Pattern.compile("(?i)[a-z]");
					Matcher matcher = regex.matcher(phone);
					if (matcher.find()) {
						regex = Pattern
								.compile("^([a-zA-Z0-9_-])+@([a-zA-Z0-9_-])+(\\.([a-zA-Z0-9_-])+)+$");
						matcher = regex.matcher(phone);
						if (matcher.matches()) {
							Log.i("FeedbackActivity", "填写的联系方式是QQ邮箱");
							sentMsg = true;
						} else {
							Toast.makeText(this, "请填写正确的联系方式", Toast.LENGTH_SHORT).show();
						}
					} else {
						// Otherwise the contact must be 5 to 11 digits without a leading zero:
						// "12345" passes, while "1234" and "01234" fail.
						regex = Pattern.compile("^[1-9]\\d{4,10}$");
						matcher = regex.matcher(phone);
						if (matcher.matches()) {
							Log.i("FeedbackActivity", "填写的联系方式是QQ");
							sentMsg = true;
						} else {
							Toast.makeText(this, "请填写正确的联系方式", Toast.LENGTH_SHORT).show();
						}
					}
				}
			}
		}
		// Only input that passed every check reaches the sender, which gets "0", the text and the
		// contact.
		if (sentMsg) {
			FeedbackSender feedbackSender = new FeedbackSender(this);
			feedbackSender.setActivity(this);
			feedbackSender.submitFeedback("0", content, contact);
		}
	}

	@Override
	public void onCreate(Bundle savedInstance) {
		super.onCreate(savedInstance);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_feed_back);

		backImageView = (ImageView) findViewById(R.id.img_title_back);
		titleView = (TextView) findViewById(R.id.about_copyright_text);
		inputEdit = (EditText) findViewById(R.id.advice_edit);
		submitButton = (Button) findViewById(R.id.btn_submit);

		titleView.setText(getString(R.string.feed_back));
		backImageView.setOnClickListener(new FinishClickListener2(this));
		submitButton.setOnClickListener(new SubmitClickListener(this));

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
