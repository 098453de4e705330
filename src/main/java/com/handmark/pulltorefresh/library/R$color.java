/*
 * Maps color names to integer IDs, each a compile-time constant that Java inlines into any code
 * that reads it. All 151 values share the upper half 0x7f0a and run from 2131361792 (0x7f0a0000)
 * to 2131361942 (0x7f0a0096), offsets 0 through 150. Names are sorted alphabetically, so a field's
 * place in the list says nothing about its number, and changing any value requires rebuilding
 * every class that reads it.
 */
package com.handmark.pulltorefresh.library;

public final class R$color {
    /**
     * The five about_new_ colors occupy offsets 55 through 59, but not in list order: bgcolor is
     * 55, contentcolor 56, autolink 57, version 58 and titlecolor 59.
     */
    public static final int about_new_autolink_color = 2131361849;
    public static final int about_new_bgcolor = 2131361847;
    public static final int about_new_contentcolor = 2131361848;
    public static final int about_new_titlecolor = 2131361851;
    public static final int about_new_version_color = 2131361850;
    public static final int ac_image_pop_color = 2131361883;
    /**
     * all_bg_color (117) and all_bg_color_night (118) are adjacent. So are nightmodel_color (115)
     * and nightmodel_txtcolor (116), which keeps each plain and night-named pair side by side in
     * the number space.
     */
    public static final int all_bg_color = 2131361909;
    public static final int all_bg_color_night = 2131361910;
    public static final int app_share_appname_color = 2131361866;
    public static final int app_share_describe_color = 2131361868;
    public static final int app_share_info_color = 2131361867;
    /**
     * The eight atlas_ colors fill offsets 107 to 114 as one block. atlas_title_color is the first
     * (107) and atlas_comment_bg_color the last (114).
     */
    public static final int atlas_bg_color = 2131361904;
    public static final int atlas_comment_bg_color = 2131361906;
    public static final int atlas_count_color = 2131361900;
    public static final int atlas_recommend_bg_color = 2131361902;
    public static final int atlas_recommend_text_color = 2131361903;
    public static final int atlas_text_color = 2131361905;
    public static final int atlas_title_color = 2131361899;
    public static final int atlas_write_color = 2131361901;
    public static final int background_dark = 2131361864;
    /**
     * black, at 2131361792, is offset 0 and the lowest value in the class. black_dark (1) and
     * white (2) follow it, even though white is listed near the end.
     */
    public static final int black = 2131361792;
    /**
     * The digits are only part of the names: black_7000 is offset 27 and black_333 is 28, so their
     * value order is the reverse of their listing.
     */
    public static final int black_333 = 2131361820;
    public static final int black_7000 = 2131361819;
    public static final int black_dark = 2131361793;
    public static final int btn_pressed_bg1 = 2131361891;
    public static final int btn_pressed_bg2 = 2131361892;
    public static final int cell_title_color = 2131361924;
    public static final int cell_top_color = 2131361873;
    public static final int comment_color = 2131361880;
    public static final int comments_pop_btn_color = 2131361884;
    public static final int comments_pop_btn_sel_color = 2131361885;
    public static final int comments_show_review_nouser = 2131361887;
    public static final int comments_show_review_user = 2131361886;
    public static final int config_about_bg_color = 2131361838;
    public static final int config_about_bottom_text_color = 2131361840;
    public static final int config_about_content_text_color = 2131361839;
    public static final int config_about_font_set = 2131361841;
    public static final int config_page_text_color = 2131361837;
    public static final int content_list_bg_color = 2131361911;
    public static final int content_list_bg_select = 2131361912;
    public static final int contents_text = 2131361795;
    /**
     * The eight default_ indicator colors run from 141 to 148 in the same order as listed, one of
     * the few stretches where list order and value order agree.
     */
    public static final int default_circle_indicator_fill_color = 2131361933;
    public static final int default_circle_indicator_page_color = 2131361934;
    public static final int default_line_indicator_selected_color = 2131361935;
    public static final int default_line_indicator_unselected_color = 2131361936;
    public static final int default_title_indicator_footer_color = 2131361937;
    public static final int default_title_indicator_selected_color = 2131361938;
    public static final int default_title_indicator_text_color = 2131361939;
    public static final int default_underline_indicator_selected_color = 2131361940;
    public static final int drawable_content_baground_no_select = 2131361913;
    public static final int drawable_content_baground_select = 2131361915;
    public static final int drawable_setting_baground_select = 2131361914;
    public static final int encode_view = 2131361796;
    /**
     * exp_status_new_color (33), exp_status_ok_color (34) and exp_status_back_color (35) form a
     * consecutive run, in a different order from the list.
     */
    public static final int exp_status_back_color = 2131361827;
    public static final int exp_status_new_color = 2131361825;
    public static final int exp_status_ok_color = 2131361826;
    public static final int help_button_view = 2131361797;
    public static final int help_view = 2131361798;
    public static final int holo_blue = 2131361863;
    public static final int id_mobile_bg_color = 2131361832;
    public static final int image_botm_pg = 2131361856;
    public static final int information_time = 2131361879;
    public static final int information_title = 2131361878;
    public static final int introduction_content = 2131361859;
    public static final int introduction_pv = 2131361860;
    public static final int introduction_title_clicked = 2131361858;
    public static final int introduction_title_default = 2131361857;
    public static final int layout_press = 2131361831;
    public static final int left_bg_color = 2131361889;
    public static final int left_bg_color2 = 2131361890;
    public static final int left_version = 2131361893;
    public static final int login_with_other_plat_text_color = 2131361872;
    public static final int more_feedback_textcolor = 2131361846;
    public static final int more_item_lefttextcolor = 2131361844;
    public static final int more_item_righttextcolor = 2131361845;
    public static final int more_simple_bg_color = 2131361842;
    public static final int more_title_textcolor = 2131361843;
    public static final int my_love_apptextcolor = 2131361853;
    public static final int my_textcolor = 2131361852;
    public static final int new_comments_color = 2131361874;
    public static final int new_comments_person_color = 2131361881;
    public static final int new_comments_time_color = 2131361882;
    public static final int new_title_color = 2131361875;
    public static final int new_title_redcount = 2131361877;
    public static final int new_titletag_color = 2131361876;
    public static final int nightmodel_color = 2131361907;
    public static final int nightmodel_txtcolor = 2131361908;
    public static final int orange_color = 2131361834;
    public static final int other_login_logo_text_color = 2131361870;
    public static final int other_login_page_color = 2131361869;
    public static final int other_login_show_text = 2131361871;
    public static final int possible_result_points = 2131361799;
    public static final int query_btn_color = 2131361833;
    /**
     * red_ and red_color are two distinct IDs, offsets 69 and 124, not aliases of one another, so
     * one cannot stand in for the other.
     */
    public static final int red_ = 2131361861;
    public static final int red_color = 2131361916;
    public static final int result_image_border = 2131361800;
    public static final int result_minor_text = 2131361801;
    public static final int result_points = 2131361802;
    public static final int result_text = 2131361803;
    public static final int result_view = 2131361804;
    public static final int right_text_color = 2131361888;
    /**
     * In the sbc_ run (offsets 13 to 18), sbc_list_item is 15 and sbc_layout_view is 16, the
     * opposite of their alphabetical order.
     */
    public static final int sbc_header_text = 2131361805;
    public static final int sbc_header_view = 2131361806;
    public static final int sbc_layout_view = 2131361808;
    public static final int sbc_list_item = 2131361807;
    public static final int sbc_page_number_text = 2131361809;
    public static final int sbc_snippet_text = 2131361810;
    public static final int search = 2131361836;
    public static final int search_result_content_normal = 2131361823;
    public static final int search_result_divider_line = 2131361821;
    public static final int search_result_status_line = 2131361824;
    public static final int search_result_status_time_zone = 2131361822;
    public static final int share_text = 2131361811;
    public static final int share_view = 2131361812;
    public static final int simple_btn_pressed_bg2 = 2131361919;
    public static final int simple_detail_content = 2131361923;
    public static final int simple_list_bg = 2131361920;
    public static final int simple_list_content = 2131361922;
    public static final int simple_list_title = 2131361921;
    public static final int simple_login_title_color = 2131361918;
    public static final int simple_right_text_color = 2131361917;
    /**
     * status_view (21) comes before status_text (22) by value, although it is listed after it.
     */
    public static final int status_text = 2131361814;
    public static final int status_view = 2131361813;
    public static final int tab_main_divider = 2131361829;
    public static final int tab_symptom_divider = 2131361828;
    public static final int text_information_bg = 2131361854;
    public static final int text_information_bg_norm = 2131361855;
    public static final int title_text_color = 2131361830;
    public static final int transparent = 2131361815;
    public static final int user_acount_regist_tvshow = 2131361896;
    public static final int user_client_tv_color = 2131361897;
    public static final int user_exit_tv_color = 2131361898;
    public static final int user_info_color = 2131361894;
    public static final int user_name_color = 2131361895;
    /**
     * viewfinder_frame, viewfinder_laser and viewfinder_mask are 24, 25 and 26, directly after
     * transparent at 23.
     */
    public static final int viewfinder_frame = 2131361816;
    public static final int viewfinder_laser = 2131361817;
    public static final int viewfinder_mask = 2131361818;
    /**
     * The vpi__ holo colors take offsets 133 to 140, with the disabled pair (137, 138) above the
     * plain bright pair (135, 136). vpi__dark_theme and vpi__light_theme hold the two highest
     * values in the class, 149 and 150.
     */
    public static final int vpi__background_holo_dark = 2131361925;
    public static final int vpi__background_holo_light = 2131361926;
    public static final int vpi__bright_foreground_disabled_holo_dark = 2131361929;
    public static final int vpi__bright_foreground_disabled_holo_light = 2131361930;
    public static final int vpi__bright_foreground_holo_dark = 2131361927;
    public static final int vpi__bright_foreground_holo_light = 2131361928;
    public static final int vpi__bright_foreground_inverse_holo_dark = 2131361931;
    public static final int vpi__bright_foreground_inverse_holo_light = 2131361932;
    public static final int vpi__dark_theme = 2131361941;
    public static final int vpi__light_theme = 2131361942;
    /**
     * white, white1 and white2 are three unrelated IDs at offsets 2, 43 and 70; the digit in a
     * name gives no hint of its value.
     */
    public static final int white = 2131361794;
    public static final int white1 = 2131361835;
    public static final int white2 = 2131361862;
    public static final int wt = 2131361865;
}
