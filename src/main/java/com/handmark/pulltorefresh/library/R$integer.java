/*
 * Assigns five integer-resource names the consecutive values 0x7f0c0000 to 0x7f0c0004, one apart
 * in declaration order, all under the 0x7f0c prefix.
 */
package com.handmark.pulltorefresh.library;

public final class R$integer {
	public static final int default_circle_indicator_orientation = 0x7f0c0000;
	public static final int default_title_indicator_footer_indicator_style = 0x7f0c0001;
	public static final int default_title_indicator_line_position = 0x7f0c0002;
	public static final int default_underline_indicator_fade_delay = 0x7f0c0003;
	public static final int default_underline_indicator_fade_length = 0x7f0c0004;
}
