/*
 * Holds int constants that share the upper bytes 0x7f0a, one per name, with low half-words ranging
 * from 0x0000 (black) to 0x0096 (vpi__light_theme). The fields are listed by name in alphabetical
 * character order, not by value. As compile-time constants they are copied into each class that
 * reads them, so changing one requires recompiling those readers.
 */
package com.ralvitro.ui;

/**
 * The dollar sign is part of a top-level class name, so callers write R$color.name. The class is
 * final and has only the implicit constructor.
 */
public final class R$color
{
    /**
     * The five about_new names hold 0x7f0a0037 through 0x7f0a003b, but in declaration order they
     * read 0x39, 0x37, 0x38, 0x3b, 0x3a, so a neighbouring value cannot be reached by adding one.
     */
    public static final int about_new_autolink_color = 0x7f0a0039;
    public static final int about_new_bgcolor = 0x7f0a0037;
    public static final int about_new_contentcolor = 0x7f0a0038;
    public static final int about_new_titlecolor = 0x7f0a003b;
    public static final int about_new_version_color = 0x7f0a003a;
    public static final int ac_image_pop_color = 0x7f0a005b;
    public static final int all_bg_color = 0x7f0a0075;
    /**
     * all_bg_color (0x7f0a0075) and this night entry (0x7f0a0076) are separate identifiers, and
     * nothing in this class links them, so code that picks between them must name each one.
     */
    public static final int all_bg_color_night = 0x7f0a0076;
    public static final int app_share_appname_color = 0x7f0a004a;
    public static final int app_share_describe_color = 0x7f0a004c;
    public static final int app_share_info_color = 0x7f0a004b;
    public static final int atlas_bg_color = 0x7f0a0070;
    public static final int atlas_comment_bg_color = 0x7f0a0072;
    public static final int atlas_count_color = 0x7f0a006c;
    public static final int atlas_recommend_bg_color = 0x7f0a006e;
    public static final int atlas_recommend_text_color = 0x7f0a006f;
    public static final int atlas_text_color = 0x7f0a0071;
    public static final int atlas_title_color = 0x7f0a006b;
    public static final int atlas_write_color = 0x7f0a006d;
    public static final int background_dark = 0x7f0a0048;
    /**
     * black holds the lowest value in the class, 0x7f0a0000, which is 2131361792 in decimal;
     * black_dark follows at 0x7f0a0001 and white at 0x7f0a0002.
     */
    public static final int black = 0x7f0a0000;
    /**
     * The digits in black_333 and black_7000 belong to the names only and play no part in their
     * values, 0x7f0a001c and 0x7f0a001b.
     */
    public static final int black_333 = 0x7f0a001c;
    public static final int black_7000 = 0x7f0a001b;
    public static final int black_dark = 0x7f0a0001;
    /**
     * btn_pressed_bg1 and btn_pressed_bg2 are 0x63 and 0x64, while simple_btn_pressed_bg2 is a
     * third, separate constant at 0x7f0a007f.
     */
    public static final int btn_pressed_bg1 = 0x7f0a0063;
    public static final int btn_pressed_bg2 = 0x7f0a0064;
    public static final int cell_title_color = 0x7f0a0084;
    public static final int cell_top_color = 0x7f0a0051;
    public static final int comment_color = 0x7f0a0058;
    public static final int comments_pop_btn_color = 0x7f0a005c;
    public static final int comments_pop_btn_sel_color = 0x7f0a005d;
    public static final int comments_show_review_nouser = 0x7f0a005f;
    public static final int comments_show_review_user = 0x7f0a005e;
    public static final int config_about_bg_color = 0x7f0a002e;
    public static final int config_about_bottom_text_color = 0x7f0a0030;
    public static final int config_about_content_text_color = 0x7f0a002f;
    public static final int config_about_font_set = 0x7f0a0031;
    public static final int config_page_text_color = 0x7f0a002d;
    public static final int content_list_bg_color = 0x7f0a0077;
    public static final int content_list_bg_select = 0x7f0a0078;
    public static final int contents_text = 0x7f0a0003;
    /**
     * The eight default indicator names hold the consecutive low half-words 0x8d through 0x94, in
     * the same order as they are declared.
     */
    public static final int default_circle_indicator_fill_color = 0x7f0a008d;
    public static final int default_circle_indicator_page_color = 0x7f0a008e;
    public static final int default_line_indicator_selected_color = 0x7f0a008f;
    public static final int default_line_indicator_unselected_color = 0x7f0a0090;
    public static final int default_title_indicator_footer_color = 0x7f0a0091;
    public static final int default_title_indicator_selected_color = 0x7f0a0092;
    public static final int default_title_indicator_text_color = 0x7f0a0093;
    public static final int default_underline_indicator_selected_color = 0x7f0a0094;
    /**
     * The three drawable_ names are numbered 0x79, 0x7b and 0x7a in declaration order, so
     * setting_select lies between the two content entries in value.
     */
    public static final int drawable_content_baground_no_select = 0x7f0a0079;
    public static final int drawable_content_baground_select = 0x7f0a007b;
    public static final int drawable_setting_baground_select = 0x7f0a007a;
    public static final int encode_view = 0x7f0a0004;
    /**
     * exp_status_new_color is 0x7f0a0021, ok is 0x7f0a0022 and back is 0x7f0a0023, so value order
     * differs from the alphabetical declaration order back, new, ok.
     */
    public static final int exp_status_back_color = 0x7f0a0023;
    public static final int exp_status_new_color = 0x7f0a0021;
    public static final int exp_status_ok_color = 0x7f0a0022;
    public static final int help_button_view = 0x7f0a0005;
    public static final int help_view = 0x7f0a0006;
    public static final int holo_blue = 0x7f0a0047;
    public static final int id_mobile_bg_color = 0x7f0a0028;
    public static final int image_botm_pg = 0x7f0a0040;
    public static final int information_time = 0x7f0a0057;
    public static final int information_title = 0x7f0a0056;
    public static final int introduction_content = 0x7f0a0043;
    public static final int introduction_pv = 0x7f0a0044;
    public static final int introduction_title_clicked = 0x7f0a0042;
    public static final int introduction_title_default = 0x7f0a0041;
    public static final int layout_press = 0x7f0a0027;
    public static final int left_bg_color = 0x7f0a0061;
    public static final int left_bg_color2 = 0x7f0a0062;
    public static final int left_version = 0x7f0a0065;
    public static final int login_with_other_plat_text_color = 0x7f0a0050;
    public static final int more_feedback_textcolor = 0x7f0a0036;
    public static final int more_item_lefttextcolor = 0x7f0a0034;
    public static final int more_item_righttextcolor = 0x7f0a0035;
    public static final int more_simple_bg_color = 0x7f0a0032;
    public static final int more_title_textcolor = 0x7f0a0033;
    public static final int my_love_apptextcolor = 0x7f0a003d;
    public static final int my_textcolor = 0x7f0a003c;
    public static final int new_comments_color = 0x7f0a0052;
    public static final int new_comments_person_color = 0x7f0a0059;
    public static final int new_comments_time_color = 0x7f0a005a;
    public static final int new_title_color = 0x7f0a0053;
    public static final int new_title_redcount = 0x7f0a0055;
    public static final int new_titletag_color = 0x7f0a0054;
    public static final int nightmodel_color = 0x7f0a0073;
    public static final int nightmodel_txtcolor = 0x7f0a0074;
    public static final int orange_color = 0x7f0a002a;
    public static final int other_login_logo_text_color = 0x7f0a004e;
    public static final int other_login_page_color = 0x7f0a004d;
    public static final int other_login_show_text = 0x7f0a004f;
    public static final int possible_result_points = 0x7f0a0007;
    public static final int query_btn_color = 0x7f0a0029;
    /**
     * red_ (0x7f0a0045) and red_color (0x7f0a007c) are distinct constants despite their shared
     * prefix.
     */
    public static final int red_ = 0x7f0a0045;
    public static final int red_color = 0x7f0a007c;
    public static final int result_image_border = 0x7f0a0008;
    public static final int result_minor_text = 0x7f0a0009;
    public static final int result_points = 0x7f0a000a;
    public static final int result_text = 0x7f0a000b;
    public static final int result_view = 0x7f0a000c;
    public static final int right_text_color = 0x7f0a0060;
    public static final int sbc_header_text = 0x7f0a000d;
    public static final int sbc_header_view = 0x7f0a000e;
    public static final int sbc_layout_view = 0x7f0a0010;
    public static final int sbc_list_item = 0x7f0a000f;
    public static final int sbc_page_number_text = 0x7f0a0011;
    public static final int sbc_snippet_text = 0x7f0a0012;
    public static final int search = 0x7f0a002c;
    /**
     * The four search_result names hold 0x1d through 0x20, with divider_line lowest and
     * status_line highest.
     */
    public static final int search_result_content_normal = 0x7f0a001f;
    public static final int search_result_divider_line = 0x7f0a001d;
    public static final int search_result_status_line = 0x7f0a0020;
    public static final int search_result_status_time_zone = 0x7f0a001e;
    public static final int share_text = 0x7f0a0013;
    public static final int share_view = 0x7f0a0014;
    public static final int simple_btn_pressed_bg2 = 0x7f0a007f;
    public static final int simple_detail_content = 0x7f0a0083;
    public static final int simple_list_bg = 0x7f0a0080;
    public static final int simple_list_content = 0x7f0a0082;
    public static final int simple_list_title = 0x7f0a0081;
    public static final int simple_login_title_color = 0x7f0a007e;
    public static final int simple_right_text_color = 0x7f0a007d;
    public static final int status_text = 0x7f0a0016;
    public static final int status_view = 0x7f0a0015;
    public static final int tab_main_divider = 0x7f0a0025;
    public static final int tab_symptom_divider = 0x7f0a0024;
    public static final int text_information_bg = 0x7f0a003e;
    public static final int text_information_bg_norm = 0x7f0a003f;
    public static final int title_text_color = 0x7f0a0026;
    public static final int transparent = 0x7f0a0017;
    public static final int user_acount_regist_tvshow = 0x7f0a0068;
    public static final int user_client_tv_color = 0x7f0a0069;
    public static final int user_exit_tv_color = 0x7f0a006a;
    public static final int user_info_color = 0x7f0a0066;
    public static final int user_name_color = 0x7f0a0067;
    public static final int viewfinder_frame = 0x7f0a0018;
    public static final int viewfinder_laser = 0x7f0a0019;
    public static final int viewfinder_mask = 0x7f0a001a;
    /**
     * The ten names beginning with vpi__ run from 0x85 to 0x8c and then jump to 0x95 and 0x96 for
     * the two theme entries, with the default indicator entries filling the values in between.
     */
    public static final int vpi__background_holo_dark = 0x7f0a0085;
    public static final int vpi__background_holo_light = 0x7f0a0086;
    public static final int vpi__bright_foreground_disabled_holo_dark = 0x7f0a0089;
    public static final int vpi__bright_foreground_disabled_holo_light = 0x7f0a008a;
    public static final int vpi__bright_foreground_holo_dark = 0x7f0a0087;
    public static final int vpi__bright_foreground_holo_light = 0x7f0a0088;
    public static final int vpi__bright_foreground_inverse_holo_dark = 0x7f0a008b;
    public static final int vpi__bright_foreground_inverse_holo_light = 0x7f0a008c;
    public static final int vpi__dark_theme = 0x7f0a0095;
    public static final int vpi__light_theme = 0x7f0a0096;
    /**
     * white, white1 and white2 are three separate constants, 0x7f0a0002, 0x7f0a002b and
     * 0x7f0a0046, so code choosing among them must use the exact name.
     */
    public static final int white = 0x7f0a0002;
    public static final int white1 = 0x7f0a002b;
    public static final int white2 = 0x7f0a0046;
    /**
     * wt comes last because of name order, but its value 0x7f0a0049 is not the largest;
     * vpi__light_theme at 0x7f0a0096 is.
     */
    public static final int wt = 0x7f0a0049;
}
