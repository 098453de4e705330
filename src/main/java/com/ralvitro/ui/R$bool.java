/*
 * Holds five int constants with the consecutive values 0x7f0b0000 to 0x7f0b0004; the fields are
 * ints, not booleans, whatever their names suggest.
 */
package com.ralvitro.ui;

public final class R$bool
{
    public static final int default_circle_indicator_centered = 0x7f0b0000;
    public static final int default_circle_indicator_snap = 0x7f0b0001;
    public static final int default_line_indicator_centered = 0x7f0b0002;
    public static final int default_title_indicator_selected_bold = 0x7f0b0003;
    public static final int default_underline_indicator_fades = 0x7f0b0004;
}
