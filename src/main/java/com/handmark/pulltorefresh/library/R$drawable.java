/*
 * Declares 298 int constants, one per drawable resource name, with values that start at 0x7f020000
 * and rise by one per line up to 0x7f020129. Other code reads these fields to pass a drawable id
 * to Android calls such as setImageResource or getDrawable, so it never has to write the number
 * itself. The class has no methods and no mutable state, so there is no call order to keep; the
 * table itself is the only rule. Names appear in character-code order and values follow that
 * order, so each field's value equals 0x7f020000 plus its position counted from zero.
 */
package com.handmark.pulltorefresh.library;

/**
 * Every field is static final and set from a constant expression, so Java treats each one as a
 * compile-time constant and copies its number into any class that reads it. A class compiled
 * against an earlier table keeps the earlier number until that class is rebuilt too.
 */
public final class R$drawable {
	/**
	 * Position zero gets the base value itself. about_app_icon sorts before about_appname_img
	 * because, after the shared text about_app, an underscore (0x5F) is smaller than the letter n
	 * (0x6E).
	 */
	public static final int about_app_icon = 0x7f020000;
	public static final int about_appname_img = 0x7f020001;
	public static final int about_top_bg = 0x7f020002;
	public static final int ac_image_collect = 0x7f020003;
	public static final int ac_image_comment_bg = 0x7f020004;
	public static final int ac_image_download = 0x7f020005;
	public static final int ac_image_pop_bg = 0x7f020006;
	public static final int ac_image_pop_option = 0x7f020007;
	public static final int ac_image_pop_write = 0x7f020008;
	public static final int ac_image_popup_bg = 0x7f020009;
	public static final int ac_image_recommend_bg = 0x7f02000a;
	public static final int ac_image_share = 0x7f02000b;
	public static final int ac_image_write_back = 0x7f02000c;
	public static final int ac_recommend_rest = 0x7f02000d;
	public static final int ac_reply_hot = 0x7f02000e;
	public static final int app_download_tag = 0x7f02000f;
	/**
	 * app_icon sits at position 16, so 0x7f020000 plus 16 gives 0x7f020010. The same
	 * base-plus-position sum holds on every line, so any value can be checked from where its name
	 * falls in the sorted list.
	 */
	public static final int app_icon = 0x7f020010;
	public static final int app_share_360safe = 0x7f020011;
	public static final int app_share_baidumobile = 0x7f020012;
	public static final int app_share_bg = 0x7f020013;
	public static final int app_share_dirver_line = 0x7f020014;
	public static final int app_share_hot_tag = 0x7f020015;
	public static final int app_share_mojiweather = 0x7f020016;
	public static final int app_share_sinanews = 0x7f020017;
	public static final int app_share_wandoujia = 0x7f020018;
	public static final int app_share_wangyi = 0x7f020019;
	public static final int app_share_xiaolinsi = 0x7f02001a;
	public static final int app_share_zhengnengliang = 0x7f02001b;
	public static final int atlas_bg_title = 0x7f02001c;
	public static final int atlas_share_back = 0x7f02001d;
	public static final int atlas_title_bg = 0x7f02001e;
	public static final int atlas_title_tag = 0x7f02001f;
	public static final int atlas_write_back_bg = 0x7f020020;
	public static final int auth_follow_cb_chd = 0x7f020021;
	public static final int auth_follow_cb_unc = 0x7f020022;
	public static final int back_btn = 0x7f020023;
	public static final int background_0 = 0x7f020024;
	public static final int banner_options_wait = 0x7f020025;
	public static final int base_empty_view = 0x7f020026;
	public static final int base_loading_small_icon = 0x7f020027;
	public static final int bg_anim_dialog = 0x7f020028;
	public static final int bg_title = 0x7f020029;
	public static final int btn_back_nor = 0x7f02002a;
	public static final int btn_cancel_back = 0x7f02002b;
	public static final int btn_image_back = 0x7f02002c;
	public static final int btn_pressed_bg = 0x7f02002d;
	public static final int btn_pressed_leftslide = 0x7f02002e;
	public static final int btn_title_left_bar = 0x7f02002f;
	public static final int btn_title_right_bar = 0x7f020030;
	public static final int cell_cut_line = 0x7f020031;
	public static final int cell_top_bt = 0x7f020032;
	public static final int clear_cache_loading = 0x7f020033;
	public static final int clear_cache_loading_bg = 0x7f020034;
	public static final int config_padding_line = 0x7f020035;
	public static final int config_toggle_switch = 0x7f020036;
	public static final int content_back_select_write = 0x7f020037;
	public static final int content_back_unselect_bg = 0x7f020038;
	public static final int content_baground = 0x7f020039;
	/**
	 * content_bottom_bg (0x3a) comes just before content_bottom_commend_bg (0x3b) because, after
	 * content_bottom_, b sorts before c. Names that look related stay adjacent only when their
	 * letters happen to sort that way.
	 */
	public static final int content_bottom_bg = 0x7f02003a;
	public static final int content_bottom_commend_bg = 0x7f02003b;
	public static final int content_bottom_select_bg = 0x7f02003c;
	public static final int content_bottom_text_color = 0x7f02003d;
	public static final int content_bottom_unselect_write = 0x7f02003e;
	public static final int content_command_huifu = 0x7f02003f;
	public static final int content_commend_close = 0x7f020040;
	public static final int content_commend_edit_bg = 0x7f020041;
	public static final int content_commend_submit_bg = 0x7f020042;
	public static final int content_commend_submit_clicked = 0x7f020043;
	public static final int content_commend_submit_unclicked = 0x7f020044;
	public static final int content_detail_guide = 0x7f020045;
	public static final int content_hate_select = 0x7f020046;
	public static final int content_hate_unselect = 0x7f020047;
	public static final int content_like_bg_sel = 0x7f020048;
	public static final int content_liness = 0x7f020049;
	public static final int content_list_banner_title_bg = 0x7f02004a;
	public static final int content_list_line = 0x7f02004b;
	public static final int content_list_line_night = 0x7f02004c;
	public static final int content_love_select = 0x7f02004d;
	public static final int content_love_unselect = 0x7f02004e;
	public static final int content_lsit_tag_hot = 0x7f02004f;
	public static final int content_lsit_tag_recomend = 0x7f020050;
	public static final int content_more = 0x7f020051;
	public static final int content_more_not = 0x7f020052;
	public static final int content_options_wait = 0x7f020053;
	public static final int content_piture_more_big_hint = 0x7f020054;
	public static final int content_quxiao = 0x7f020055;
	public static final int content_setting_bg = 0x7f020056;
	public static final int content_setting_collect_bg = 0x7f020057;
	public static final int content_setting_collect_select = 0x7f020058;
	public static final int content_setting_collect_unselect = 0x7f020059;
	public static final int content_setting_night_bg = 0x7f02005a;
	public static final int content_setting_night_select = 0x7f02005b;
	public static final int content_setting_night_unselect = 0x7f02005c;
	public static final int content_setting_nopicture_bg = 0x7f02005d;
	public static final int content_setting_nopicture_selected = 0x7f02005e;
	public static final int content_setting_nopicture_unselected = 0x7f02005f;
	public static final int content_share = 0x7f020060;
	public static final int content_share_select = 0x7f020061;
	public static final int content_title_line = 0x7f020062;
	public static final int content_viewpager_bg = 0x7f020063;
	public static final int content_zitizhongxin = 0x7f020064;
	/**
	 * custom_tab_indicator (0x65) comes before its eight longer variants, 0x66 through 0x6d,
	 * because a name that is a prefix of another sorts first. Within the selected and unselected
	 * forms, the bare form again precedes its focused and pressed forms.
	 */
	public static final int custom_tab_indicator = 0x7f020065;
	public static final int custom_tab_indicator_divider = 0x7f020066;
	public static final int custom_tab_indicator_focused = 0x7f020067;
	public static final int custom_tab_indicator_selected = 0x7f020068;
	public static final int custom_tab_indicator_selected_focused = 0x7f020069;
	public static final int custom_tab_indicator_selected_pressed = 0x7f02006a;
	public static final int custom_tab_indicator_unselected = 0x7f02006b;
	public static final int custom_tab_indicator_unselected_focused = 0x7f02006c;
	public static final int custom_tab_indicator_unselected_pressed = 0x7f02006d;
	public static final int default_ptr_flip = 0x7f02006e;
	public static final int default_ptr_rotate = 0x7f02006f;
	public static final int dialog_bg = 0x7f020070;
	public static final int dialog_bg_content = 0x7f020071;
	public static final int dialog_btn = 0x7f020072;
	public static final int dialog_btn_sep_vertical = 0x7f020073;
	public static final int dialog_fontsize_line = 0x7f020074;
	public static final int dialog_line = 0x7f020075;
	/**
	 * dialog_line (0x75) precedes dialog_line_480 (0x76) under the same prefix rule: the shorter
	 * name ends first, so it sorts lower and takes the smaller value.
	 */
	public static final int dialog_line_480 = 0x7f020076;
	public static final int dibuxian = 0x7f020077;
	public static final int down_load_picture_view = 0x7f020078;
	public static final int drawable_content_bottom_back = 0x7f020079;
	public static final int drawable_content_bottom_review = 0x7f02007a;
	public static final int drawable_content_bottom_setting = 0x7f02007b;
	public static final int drawable_content_bottom_share = 0x7f02007c;
	public static final int drawable_list_baground = 0x7f02007d;
	public static final int drawable_setting_baground = 0x7f02007e;
	public static final int edittext_back = 0x7f02007f;
	public static final int feedback_bg = 0x7f020080;
	public static final int feedback_sumitutton_clicked = 0x7f020081;
	public static final int feedback_sumitutton_unclick = 0x7f020082;
	public static final int first_flow_line = 0x7f020083;
	/**
	 * font_divider (0x84) comes before fontset_listitem_selected (0x85) because, after font, an
	 * underscore (0x5F) is smaller than s (0x73). Underscores therefore pull shorter stems ahead
	 * of longer words that share their first letters.
	 */
	public static final int font_divider = 0x7f020084;
	public static final int fontset_listitem_selected = 0x7f020085;
	public static final int gray_point = 0x7f020086;
	public static final int ic_over_data = 0x7f020087;
	public static final int img_cancel = 0x7f020088;
	public static final int img_loading_error = 0x7f020089;
	public static final int img_options_wait = 0x7f02008a;
	public static final int indicator_arrow = 0x7f02008b;
	public static final int indicator_bg_bottom = 0x7f02008c;
	public static final int indicator_bg_top = 0x7f02008d;
	public static final int left_enter_btn = 0x7f02008e;
	public static final int left_enter_line_bg = 0x7f02008f;
	public static final int left_item_bg = 0x7f020090;
	public static final int list_options_wait = 0x7f020091;
	/**
	 * The numbered frames do not follow numeric order. loader_10 and loader_11 sort between
	 * loader_1 and loader_2 because names are compared character by character, not as numbers. So
	 * loader_0 is 0x7f020092 but loader_2 is 0x7f020096, not 0x7f020094. Adding a frame index of 2
	 * to loader_0 would therefore give loader_10, so code that steps through frames has to name
	 * each field.
	 */
	public static final int loader_0 = 0x7f020092;
	public static final int loader_1 = 0x7f020093;
	/**
	 * loader_10 (0x94) and loader_11 (0x95) take the slots that frames 2 and 3 would fill under
	 * numeric sorting. The run ends with loader_9 at 0x9d, so all twelve frames occupy 0x92
	 * through 0x9d without a gap.
	 */
	public static final int loader_10 = 0x7f020094;
	public static final int loader_11 = 0x7f020095;
	public static final int loader_2 = 0x7f020096;
	public static final int loader_3 = 0x7f020097;
	public static final int loader_4 = 0x7f020098;
	public static final int loader_5 = 0x7f020099;
	public static final int loader_6 = 0x7f02009a;
	public static final int loader_7 = 0x7f02009b;
	public static final int loader_8 = 0x7f02009c;
	public static final int loader_9 = 0x7f02009d;
	/**
	 * The logo group restarts right after loader_9, at 0x9e, and runs to 0xa5. Its eight entries
	 * are ordered by the text after logo_, not by any grouping of their purpose.
	 */
	public static final int logo_email = 0x7f02009e;
	public static final int logo_qq = 0x7f02009f;
	public static final int logo_qzone = 0x7f0200a0;
	public static final int logo_shortmessage = 0x7f0200a1;
	public static final int logo_sinaweibo = 0x7f0200a2;
	public static final int logo_tencentweibo = 0x7f0200a3;
	public static final int logo_wechat = 0x7f0200a4;
	public static final int logo_wechatmoments = 0x7f0200a5;
	public static final int main_title_img = 0x7f0200a6;
	public static final int more_about_tag = 0x7f0200a7;
	public static final int more_apptuijian = 0x7f0200a8;
	public static final int more_clearcache_tag = 0x7f0200a9;
	public static final int more_feedback_tag = 0x7f0200aa;
	public static final int more_font_select = 0x7f0200ab;
	public static final int more_fontsize_tag = 0x7f0200ac;
	public static final int more_loadimg_tag = 0x7f0200ad;
	public static final int more_pushmessage_tag = 0x7f0200ae;
	public static final int more_simple_app_newversion = 0x7f0200af;
	public static final int more_simple_arrow_right = 0x7f0200b0;
	public static final int more_simple_bottom_nor = 0x7f0200b1;
	public static final int more_simple_content_nor = 0x7f0200b2;
	public static final int more_simple_dividing_line = 0x7f0200b3;
	public static final int more_simple_title_bg = 0x7f0200b4;
	public static final int more_simple_title_close_clicked = 0x7f0200b5;
	public static final int more_simple_title_close_unclick = 0x7f0200b6;
	public static final int more_simple_top_nor = 0x7f0200b7;
	public static final int more_toggle_switch = 0x7f0200b8;
	public static final int more_version_tag = 0x7f0200b9;
	public static final int my_roletouxiang = 0x7f0200ba;
	public static final int my_roletouxiang_night = 0x7f0200bb;
	public static final int my_roletouxiang_select = 0x7f0200bc;
	public static final int new_citation_bg = 0x7f0200bd;
	public static final int new_column_left_tag = 0x7f0200be;
	public static final int new_column_right_tag = 0x7f0200bf;
	/**
	 * new_column_right_tag (0xbf) precedes its _night (0xc0) and _select (0xc1) forms because the
	 * bare name is a prefix of both. Night comes before select because n (0x6E) is less than s
	 * (0x73).
	 */
	public static final int new_column_right_tag_night = 0x7f0200c0;
	public static final int new_column_right_tag_select = 0x7f0200c1;
	public static final int new_comment_bg = 0x7f0200c2;
	public static final int new_comment_clickarea = 0x7f0200c3;
	public static final int new_comment_line = 0x7f0200c4;
	public static final int new_comment_list_item_color_bg = 0x7f0200c5;
	public static final int new_comment_submit = 0x7f0200c6;
	public static final int new_content_bottom_btn_bg = 0x7f0200c7;
	public static final int new_content_bottom_btn_bg_click = 0x7f0200c8;
	public static final int new_content_bottom_btn_night = 0x7f0200c9;
	public static final int new_information_tag = 0x7f0200ca;
	public static final int new_share = 0x7f0200cb;
	public static final int other_login_padding_line = 0x7f0200cc;
	public static final int other_login_qq = 0x7f0200cd;
	public static final int other_login_showpage = 0x7f0200ce;
	public static final int other_login_sinaweibo = 0x7f0200cf;
	public static final int other_login_tencentweibo = 0x7f0200d0;
	/**
	 * pic_cell (0xd1) comes first as the shortest name. The numbered pic_cell_itme_1 to _3 forms
	 * (0xd2 to 0xd4) precede pic_cell_itme_fixed (0xd5) because the digits 1 to 3 (0x31 to 0x33)
	 * are smaller than f (0x66).
	 */
	public static final int pic_cell = 0x7f0200d1;
	public static final int pic_cell_itme_1 = 0x7f0200d2;
	public static final int pic_cell_itme_2 = 0x7f0200d3;
	public static final int pic_cell_itme_3 = 0x7f0200d4;
	public static final int pic_cell_itme_fixed = 0x7f0200d5;
	public static final int pic_cell_select = 0x7f0200d6;
	public static final int pic_indicator_bg = 0x7f0200d7;
	public static final int pic_lin_bg = 0x7f0200d8;
	public static final int pin = 0x7f0200d9;
	public static final int probar_line = 0x7f0200da;
	public static final int probar_line_now = 0x7f0200db;
	public static final int progressbar_bg = 0x7f0200dc;
	public static final int pv_tag = 0x7f0200dd;
	public static final int right_bg = 0x7f0200de;
	public static final int right_day_day = 0x7f0200df;
	public static final int right_day_night = 0x7f0200e0;
	/**
	 * right_enter_bg (0xe1), right_enter_bg_clicked (0xe2) and right_enter_btn (0xe3) appear in
	 * that order. bg and its longer form come before btn because g (0x67) is less than t (0x74).
	 */
	public static final int right_enter_bg = 0x7f0200e1;
	public static final int right_enter_bg_clicked = 0x7f0200e2;
	public static final int right_enter_btn = 0x7f0200e3;
	public static final int right_login_default_btn = 0x7f0200e4;
	public static final int right_my_clean = 0x7f0200e5;
	public static final int right_my_collect = 0x7f0200e6;
	public static final int right_my_comment = 0x7f0200e7;
	public static final int right_new_line1 = 0x7f0200e8;
	public static final int right_new_line2 = 0x7f0200e9;
	public static final int right_new_line3 = 0x7f0200ea;
	/**
	 * right_selector (0xeb) and right_selector_img (0xec) come before right_setup (0xed). After
	 * right_se, l (0x6C) is less than t (0x74), and the bare selector name precedes its _img form.
	 */
	public static final int right_selector = 0x7f0200eb;
	public static final int right_selector_img = 0x7f0200ec;
	public static final int right_setup = 0x7f0200ed;
	public static final int selector_feedback_submit = 0x7f0200ee;
	public static final int selector_more_title_close = 0x7f0200ef;
	public static final int setting_dialog_bg = 0x7f0200f0;
	public static final int shadow = 0x7f0200f1;
	public static final int share_tb_back = 0x7f0200f2;
	public static final int share_vp_back = 0x7f0200f3;
	public static final int simple_menu_night_drawleft = 0x7f0200f4;
	public static final int sina_weibo = 0x7f0200f5;
	public static final int ssdk_back_arr = 0x7f0200f6;
	public static final int system_arrows_left = 0x7f0200f7;
	public static final int tab_bg_normal = 0x7f0200f8;
	public static final int tab_button_top_divider = 0x7f0200f9;
	public static final int tab_divider = 0x7f0200fa;
	public static final int tab_main_guide = 0x7f0200fb;
	public static final int tencent_qq = 0x7f0200fc;
	public static final int tencent_weibo = 0x7f0200fd;
	public static final int title_back = 0x7f0200fe;
	public static final int title_bg = 0x7f0200ff;
	public static final int title_shadow = 0x7f020100;
	public static final int title_shadow_item = 0x7f020101;
	public static final int toast_bg = 0x7f020102;
	/**
	 * toggle_switch_off (0x103) precedes toggle_switch_on (0x104) because f (0x66) is less than n
	 * (0x6E). The two values differ by exactly one only because no other name sorts between them.
	 */
	public static final int toggle_switch_off = 0x7f020103;
	public static final int toggle_switch_on = 0x7f020104;
	public static final int topic_hot_tag = 0x7f020105;
	public static final int topic_intro = 0x7f020106;
	public static final int topic_line = 0x7f020107;
	public static final int topic_pic = 0x7f020108;
	public static final int topic_red_lin = 0x7f020109;
	public static final int topic_share = 0x7f02010a;
	public static final int topic_tag = 0x7f02010b;
	public static final int update_cc = 0x7f02010c;
	public static final int update_dialog_button = 0x7f02010d;
	public static final int update_jj = 0x7f02010e;
	public static final int user_cancel = 0x7f02010f;
	public static final int user_choose = 0x7f020110;
	public static final int user_clear = 0x7f020111;
	public static final int user_delete_anim = 0x7f020112;
	public static final int user_delete_anim_click = 0x7f020113;
	public static final int user_manage_client_bg_bottom = 0x7f020114;
	public static final int user_manage_client_bg_content = 0x7f020115;
	public static final int user_manage_client_bg_top = 0x7f020116;
	public static final int user_manage_deaful_role = 0x7f020117;
	public static final int user_manage_diving_line = 0x7f020118;
	public static final int user_manage_info_bg = 0x7f020119;
	public static final int user_manage_logout_bg = 0x7f02011a;
	public static final int user_manage_qq = 0x7f02011b;
	public static final int user_manage_sina = 0x7f02011c;
	public static final int user_manage_tencentweibo = 0x7f02011d;
	public static final int vertical_divide = 0x7f02011e;
	public static final int web_component_bg = 0x7f02011f;
	public static final int web_goback = 0x7f020120;
	public static final int web_home = 0x7f020121;
	public static final int web_refresh = 0x7f020122;
	public static final int web_search_bg = 0x7f020123;
	/**
	 * web_search_editbg_left (0x124) and web_search_editbg_right (0x125) come before
	 * web_search_enter (0x126) because, after web_search_e, d (0x64) is less than n (0x6E).
	 */
	public static final int web_search_editbg_left = 0x7f020124;
	public static final int web_search_editbg_right = 0x7f020125;
	public static final int web_search_enter = 0x7f020126;
	public static final int welcome_bg = 0x7f020127;
	public static final int white_point = 0x7f020128;
	/**
	 * zan_toast_bg sorts last and holds 0x7f020129. Since 0x129 is 297, the table holds 298
	 * constants at positions 0 through 297, with no gaps and no repeated value.
	 */
	public static final int zan_toast_bg = 0x7f020129;
}
