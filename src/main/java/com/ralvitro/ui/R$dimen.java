/*
 * Holds int constants that share the upper bytes 0x7f06 and are listed by name rather than by
 * value. The lowest, 0x7f060000, belongs to indicator_right_padding and the highest, 0x7f06004e,
 * to default_title_indicator_top_padding. Every field is a compile-time constant, so a changed
 * number reaches other classes only when they are recompiled.
 */
package com.ralvitro.ui;

public final class R$dimen
{
    /**
     * The about_margin entries count down as the names run: large is 0x26, large_half 0x25, medium
     * 0x24, medium_half 0x23 and small 0x22. The about_padding entries repeat the pattern from
     * 0x2a down to 0x27.
     */
    public static final int about_margin_large = 0x7f060026;
    public static final int about_margin_large_half = 0x7f060025;
    public static final int about_margin_medium = 0x7f060024;
    public static final int about_margin_medium_half = 0x7f060023;
    public static final int about_margin_small = 0x7f060022;
    public static final int about_padding_large = 0x7f06002a;
    public static final int about_padding_medium = 0x7f060029;
    public static final int about_padding_small = 0x7f060028;
    public static final int about_padding_small_half = 0x7f060027;
    /**
     * The sixteen names beginning with abs__ take the values 0x05 through 0x14, with
     * abs__config_prefDialogWidth lowest at 0x7f060005 although it is declared ninth.
     */
    public static final int abs__action_bar_default_height = 0x7f060006;
    public static final int abs__action_bar_icon_vertical_padding = 0x7f060007;
    public static final int abs__action_bar_subtitle_bottom_margin = 0x7f06000b;
    public static final int abs__action_bar_subtitle_text_size = 0x7f060009;
    public static final int abs__action_bar_subtitle_top_margin = 0x7f06000a;
    public static final int abs__action_bar_title_text_size = 0x7f060008;
    public static final int abs__action_button_min_width = 0x7f06000c;
    public static final int abs__alert_dialog_title_height = 0x7f06000d;
    public static final int abs__config_prefDialogWidth = 0x7f060005;
    public static final int abs__dialog_min_width_major = 0x7f06000e;
    public static final int abs__dialog_min_width_minor = 0x7f06000f;
    public static final int abs__dropdownitem_icon_width = 0x7f060012;
    public static final int abs__dropdownitem_text_padding_left = 0x7f060010;
    public static final int abs__dropdownitem_text_padding_right = 0x7f060011;
    public static final int abs__search_view_preferred_width = 0x7f060014;
    public static final int abs__search_view_text_min_width = 0x7f060013;
    public static final int activity_horizontal_margin = 0x7f060016;
    public static final int activity_vertical_margin = 0x7f060017;
    public static final int alphabet_size = 0x7f06001e;
    public static final int article_comment_textsize = 0x7f06003b;
    public static final int article_comment_textsize2 = 0x7f06003c;
    public static final int article_introduce_large = 0x7f06003d;
    public static final int article_introduce_medium = 0x7f06003e;
    public static final int article_introduce_small = 0x7f06003f;
    public static final int article_main_large = 0x7f060034;
    public static final int article_main_medium = 0x7f060035;
    public static final int article_main_small = 0x7f060036;
    public static final int article_new_informationTextView = 0x7f06003a;
    public static final int article_time_key = 0x7f060038;
    public static final int article_title = 0x7f060039;
    /**
     * The default indicator entries run from 0x43 to 0x4e, and this radius, at 0x7f060043
     * (2131099715 in decimal), is the lowest of them.
     */
    public static final int default_circle_indicator_radius = 0x7f060043;
    /**
     * gap_width is 0x45, while line_width, declared after it, is 0x44, so each name must be looked
     * up rather than counted from a neighbour.
     */
    public static final int default_line_indicator_gap_width = 0x7f060045;
    public static final int default_line_indicator_line_width = 0x7f060044;
    public static final int default_line_indicator_stroke_width = 0x7f060046;
    public static final int default_title_indicator_clip_padding = 0x7f060047;
    public static final int default_title_indicator_footer_indicator_height = 0x7f060049;
    public static final int default_title_indicator_footer_indicator_underline_padding = 0x7f06004a;
    public static final int default_title_indicator_footer_line_height = 0x7f060048;
    public static final int default_title_indicator_footer_padding = 0x7f06004b;
    public static final int default_title_indicator_text_size = 0x7f06004c;
    public static final int default_title_indicator_title_padding = 0x7f06004d;
    public static final int default_title_indicator_top_padding = 0x7f06004e;
    public static final int header_footer_left_right_padding = 0x7f060003;
    public static final int header_footer_top_bottom_padding = 0x7f060004;
    public static final int height_bottom_menu = 0x7f060018;
    public static final int height_title_bar = 0x7f060015;
    /**
     * indicator_right_padding holds the lowest value here, 0x7f060000, followed by
     * indicator_corner_radius at 0x7f060001 and indicator_internal_padding at 0x7f060002.
     */
    public static final int indicator_corner_radius = 0x7f060001;
    public static final int indicator_internal_padding = 0x7f060002;
    public static final int indicator_right_padding = 0x7f060000;
    public static final int introduceTextSize = 0x7f060032;
    public static final int list_padding = 0x7f06001a;
    public static final int loading_size = 0x7f06001d;
    public static final int more_large_textsize = 0x7f06002f;
    public static final int more_medium_textsize = 0x7f060030;
    public static final int more_small_textsize = 0x7f060031;
    /**
     * The digit in padding_5dip belongs to the name only; its value is 0x7f06001c.
     */
    public static final int padding_5dip = 0x7f06001c;
    public static final int padding_large = 0x7f06002c;
    public static final int padding_medium = 0x7f06002d;
    public static final int padding_small = 0x7f06002e;
    public static final int picker_text_size = 0x7f060041;
    public static final int picker_title_text_size = 0x7f060042;
    public static final int pvTextSize = 0x7f060033;
    public static final int search_text_size = 0x7f06002b;
    public static final int shadow_width = 0x7f06001b;
    public static final int slidingmenu_offset = 0x7f060019;
    /**
     * titleTextSize is declared before title_bar_text_size because uppercase T sorts before
     * underscore in character order, while their values, 0x21 and 0x40, are far apart.
     */
    public static final int titleTextSize = 0x7f060021;
    public static final int title_bar_text_size = 0x7f060040;
    public static final int top_tuji_textsize = 0x7f060037;
    /**
     * The last two fields hold 0x1f and 0x20, so the final declaration is not the highest value.
     */
    public static final int umeng_socialize_pad_window_height = 0x7f06001f;
    public static final int umeng_socialize_pad_window_width = 0x7f060020;
}
