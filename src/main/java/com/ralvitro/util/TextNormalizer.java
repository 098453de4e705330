/*
 * Text cleanup for articles: normalizePunctuation maps full-width punctuation and drops CRLF
 * breaks, and cleanArticleText joins QWJM_IMG image markers to the surrounding text and trims
 * paragraph breaks.
 */
package com.ralvitro.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class TextNormalizer {
	public static String normalizePunctuation(String text) {
		// Only CRLF pairs are removed; a lone \n stays.
		text = text.replace("\r\n", "");
		text = text.replaceAll("，", ",");
		text = text.replaceAll("。", ".");
		text = text.replaceAll("！", "PP");
		text = text.replaceAll("、", ",");
		text = text.replaceAll("（", "(");
		text = text.replaceAll("）", ")");
		Pattern p = Pattern.compile("[『』]");
		Matcher m = p.matcher(text);
		text = m.replaceAll("");

		return text.trim();
	}

	public static String cleanArticleText(String text, boolean isFavoriteAndShare) {
		text = text.replace("\r\n\n", "");

		// Together these drop the line breaks next to markers, e.g. "a\r\nQWJM_IMG\r\nb" ends as
		// "aQWJM_IMGb".
		text = text.replaceAll("\n　　QWJM_IMG\r\n", "　　QWJM_IMG");
		text = text.replaceAll("QWJM_IMG\n", "QWJM_IMG");
		text = text.replaceFirst("QWJM_IMG\r\n", "QWJM_IMG");
		text = text.replaceAll("QWJM_IMG\r\n", "QWJM_IMG");
		text = text.replace("\r\nQWJM_IMG\r\n", "QWJM_IMG");
		text = text.replace("QWJM_IMG\r\n\n", "QWJM_IMG");
		text = text.replaceFirst("\r\nQWJM_IMG", "QWJM_IMG");
		text = text.replaceAll("\r\nQWJM_IMG", "QWJM_IMG");

		// 排除段末多余“\r\n”
		String tailString = text.substring(text.length() - 4, text.length());
		// Requires at least 4 characters, since the last four are always read above.
		if (tailString.equals("\r\n\r\n")) {
			text = text.substring(0, text.length() - 4);
		}

		// For favorites and shares, text that does not start with a marker loses its first
		// blank-line break.
		if ((isFavoriteAndShare) && (text.length() > 9)) {
			String textHead = text.substring(0, 8);
			if (!textHead.equals("QWJM_IMG")) {
				text = text.replaceFirst("\r\n\r\n", "");
			}
		}

		return text;
	}
}
