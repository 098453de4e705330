/*
 * Maps dimension names to integer IDs. The values share the upper half 0x7f06 and run from
 * 0x7f060000 to 2131099726 (0x7f06004e), offsets 0 to 78 across 79 fields. Because they are
 * compile-time constants, callers hold copies of the numbers and must be rebuilt if any value
 * changes.
 */
package com.handmark.pulltorefresh.library;

public final class R$dimen {
    /**
     * The about_ margins take offsets 34 to 38 and the paddings 39 to 42, each rising from small
     * to large, whereas the list runs from large to small.
     */
    public static final int about_margin_large = 2131099686;
    public static final int about_margin_large_half = 2131099685;
    public static final int about_margin_medium = 2131099684;
    public static final int about_margin_medium_half = 2131099683;
    public static final int about_margin_small = 2131099682;
    public static final int about_padding_large = 2131099690;
    public static final int about_padding_medium = 2131099689;
    public static final int about_padding_small = 2131099688;
    public static final int about_padding_small_half = 2131099687;
    /**
     * The sixteen abs__ dimensions fill offsets 5 to 20. abs__config_prefDialogWidth, listed in
     * the middle, is the first at 5, and abs__search_view_preferred_width is the last at 20.
     */
    public static final int abs__action_bar_default_height = 2131099654;
    public static final int abs__action_bar_icon_vertical_padding = 2131099655;
    public static final int abs__action_bar_subtitle_bottom_margin = 2131099659;
    public static final int abs__action_bar_subtitle_text_size = 2131099657;
    public static final int abs__action_bar_subtitle_top_margin = 2131099658;
    public static final int abs__action_bar_title_text_size = 2131099656;
    public static final int abs__action_button_min_width = 2131099660;
    public static final int abs__alert_dialog_title_height = 2131099661;
    public static final int abs__config_prefDialogWidth = 2131099653;
    public static final int abs__dialog_min_width_major = 2131099662;
    public static final int abs__dialog_min_width_minor = 2131099663;
    public static final int abs__dropdownitem_icon_width = 2131099666;
    public static final int abs__dropdownitem_text_padding_left = 2131099664;
    public static final int abs__dropdownitem_text_padding_right = 2131099665;
    public static final int abs__search_view_preferred_width = 2131099668;
    public static final int abs__search_view_text_min_width = 2131099667;
    public static final int activity_horizontal_margin = 2131099670;
    public static final int activity_vertical_margin = 2131099671;
    public static final int alphabet_size = 2131099678;
    public static final int article_comment_textsize = 2131099707;
    public static final int article_comment_textsize2 = 2131099708;
    public static final int article_introduce_large = 2131099709;
    public static final int article_introduce_medium = 2131099710;
    public static final int article_introduce_small = 2131099711;
    /**
     * The article_main_ sizes are 52 to 54 and the article_introduce_ sizes are 61 to 63, each
     * ordered large, medium, small. top_tuji_textsize, at 55, sits between article_main_small and
     * article_time_key (56).
     */
    public static final int article_main_large = 2131099700;
    public static final int article_main_medium = 2131099701;
    public static final int article_main_small = 2131099702;
    public static final int article_new_informationTextView = 2131099706;
    public static final int article_time_key = 2131099704;
    public static final int article_title = 2131099705;
    /**
     * The twelve default_ indicator dimensions hold the top offsets, 67 through 78.
     * default_title_indicator_top_padding, at 78, is the highest value in the class.
     */
    public static final int default_circle_indicator_radius = 2131099715;
    public static final int default_line_indicator_gap_width = 2131099717;
    public static final int default_line_indicator_line_width = 2131099716;
    public static final int default_line_indicator_stroke_width = 2131099718;
    public static final int default_title_indicator_clip_padding = 2131099719;
    public static final int default_title_indicator_footer_indicator_height = 2131099721;
    public static final int default_title_indicator_footer_indicator_underline_padding = 2131099722;
    public static final int default_title_indicator_footer_line_height = 2131099720;
    public static final int default_title_indicator_footer_padding = 2131099723;
    public static final int default_title_indicator_text_size = 2131099724;
    public static final int default_title_indicator_title_padding = 2131099725;
    public static final int default_title_indicator_top_padding = 2131099726;
    /**
     * header_footer_left_right_padding (3) and header_footer_top_bottom_padding (4) come directly
     * after the three indicator_ values and just before the abs__ block at 5.
     */
    public static final int header_footer_left_right_padding = 2131099651;
    public static final int header_footer_top_bottom_padding = 2131099652;
    public static final int height_bottom_menu = 2131099672;
    public static final int height_title_bar = 2131099669;
    /**
     * indicator_corner_radius (1) and indicator_internal_padding (2) follow
     * indicator_right_padding at offset 0, which is listed after them.
     */
    public static final int indicator_corner_radius = 2131099649;
    public static final int indicator_internal_padding = 2131099650;
    /**
     * This is the only hex literal in the class and also the lowest value: 0x7f060000 equals
     * 2131099648, one below indicator_corner_radius at 2131099649.
     */
    public static final int indicator_right_padding = 0x7f060000;
    public static final int introduceTextSize = 2131099698;
    public static final int list_padding = 2131099674;
    public static final int loading_size = 2131099677;
    public static final int more_large_textsize = 2131099695;
    public static final int more_medium_textsize = 2131099696;
    public static final int more_small_textsize = 2131099697;
    public static final int padding_5dip = 2131099676;
    public static final int padding_large = 2131099692;
    public static final int padding_medium = 2131099693;
    public static final int padding_small = 2131099694;
    public static final int picker_text_size = 2131099713;
    public static final int picker_title_text_size = 2131099714;
    public static final int pvTextSize = 2131099699;
    public static final int search_text_size = 2131099691;
    public static final int shadow_width = 2131099675;
    public static final int slidingmenu_offset = 2131099673;
    public static final int titleTextSize = 2131099681;
    public static final int title_bar_text_size = 2131099712;
    public static final int top_tuji_textsize = 2131099703;
    /**
     * The two umeng_socialize_pad_window_ entries are 31 and 32, the pair directly ahead of
     * titleTextSize at 33 and just after alphabet_size at 30.
     */
    public static final int umeng_socialize_pad_window_height = 2131099679;
    public static final int umeng_socialize_pad_window_width = 2131099680;
}
