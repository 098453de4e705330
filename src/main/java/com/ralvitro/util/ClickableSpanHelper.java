package com.ralvitro.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.widget.TextView;

/**
 * Links in article text, and where the chosen font file is stored.
 */
public final class ClickableSpanHelper {
	/** Preferences file holding "fontType", the path of the chosen font. */
	public static String fontTypeKey = "fontType";
	/** The system's default font. */
	public static String defaultFontPath = "/system/fonts/DroidSans.ttf";
	/** The stored font path. */
	public static String fontPath = "";

	/**
	 * Makes start..end of the text a clickable link and shows the text.
	 */
	public static SpannableString applySpan(TextView textView, ClickableSpan span, SpannableString text, int start,
			int end) {
		text.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		textView.setText(text);
		textView.setMovementMethod(LinkMovementMethod.getInstance());
		return text;
	}
}
