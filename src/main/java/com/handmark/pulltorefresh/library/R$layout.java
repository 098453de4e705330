/*
 * Gives each layout name a constant int under the 0x7f03 prefix, seventy-seven entries in all. The
 * values are numbered without gaps in declaration order, from ac_image_hot_head at 0x7f030000 to
 * welcome at 0x7f03004c. A layout is named by passing one of these ints where Android expects a
 * layout resource, such as an inflate or setContentView call. As with the id constants, the values
 * are compile-time constants that javac copies into the classes that read them.
 */
package com.handmark.pulltorefresh.library;

/**
 * Every value here starts with 0x7f03 and every R$id value starts with 0x7f05, so no layout
 * constant equals an id constant. Both are plain ints, though, so passing a layout constant to
 * code that expects an id still compiles.
 */
public final class R$layout {
	public static final int ac_image_hot_head = 0x7f030000;
	public static final int ac_image_pager = 0x7f030001;
	public static final int ac_image_pager_buttom_popipwindow = 0x7f030002;
	public static final int ac_image_pager_popupwindow = 0x7f030003;
	public static final int ac_image_pager_popupwindow_item = 0x7f030004;
	public static final int ac_image_pager_top_popipwindow = 0x7f030005;
	public static final int ac_image_recommend = 0x7f030006;
	public static final int ac_image_write_reply = 0x7f030007;
	public static final int activity_about = 0x7f030008;
	public static final int activity_app_share = 0x7f030009;
	public static final int activity_content = 0x7f03000a;
	public static final int activity_feedback = 0x7f03000b;
	public static final int activity_fontsize = 0x7f03000c;
	public static final int activity_more = 0x7f03000d;
	public static final int activity_toast = 0x7f03000e;
	public static final int activity_topic_detail = 0x7f03000f;
	public static final int activity_topic_list = 0x7f030010;
	public static final int atlas_comment_item = 0x7f030011;
	public static final int atlas_comment_loadmore = 0x7f030012;
	public static final int atlas_content_relative_hot_commend = 0x7f030013;
	public static final int atlas_item_image = 0x7f030014;
	public static final int atlas_two_item_image = 0x7f030015;
	/**
	 * base_container also exists in R$id, as 0x7f0500af, while this one is 0x7f030016, so the
	 * class that qualifies the name decides which number is used.
	 */
	public static final int base_container = 0x7f030016;
	public static final int cells_main = 0x7f030017;
	public static final int change_name_diagol = 0x7f030018;
	public static final int column_item = 0x7f030019;
	public static final int comment_item = 0x7f03001a;
	public static final int comment_loadmore = 0x7f03001b;
	public static final int content_detail_guide = 0x7f03001c;
	public static final int content_list_item = 0x7f03001d;
	public static final int content_list_item_three = 0x7f03001e;
	public static final int contentlist_activity = 0x7f03001f;
	public static final int contentlist_head = 0x7f030020;
	public static final int contentlist_head_itemview = 0x7f030021;
	public static final int decode_webview_activity = 0x7f030022;
	public static final int drag_item = 0x7f030023;
	public static final int drag_view = 0x7f030024;
	public static final int item_pager_image = 0x7f030025;
	public static final int list_footer = 0x7f030026;
	public static final int more_activity = 0x7f030027;
	public static final int more_title_top = 0x7f030028;
	public static final int other_login_page = 0x7f030029;
	/**
	 * The horizontal and vertical pull-to-refresh headers are neighbours at 0x7f03002a and
	 * 0x7f03002b, following the alphabetical order that every entry here keeps.
	 */
	public static final int pull_to_refresh_header_horizontal = 0x7f03002a;
	public static final int pull_to_refresh_header_vertical = 0x7f03002b;
	public static final int refurbish_dialog_view = 0x7f03002c;
	public static final int right = 0x7f03002d;
	public static final int right_list_item = 0x7f03002e;
	public static final int setting_activity_font_set = 0x7f03002f;
	public static final int tab_main = 0x7f030030;
	public static final int tab_main_guide = 0x7f030031;
	public static final int tab_main_item = 0x7f030032;
	public static final int tag_viewpager_itemview = 0x7f030033;
	public static final int title_bar = 0x7f030034;
	public static final int topic_list_item = 0x7f030035;
	public static final int tuji_activity_layout = 0x7f030036;
	/**
	 * update is 0x7f030037 here but 0x7f050118 in R$id, and a reference qualified with the wrong
	 * class still compiles and picks the other number.
	 */
	public static final int update = 0x7f030037;
	public static final int user_collect_view = 0x7f030038;
	public static final int user_list_item = 0x7f030039;
	public static final int user_list_item_three = 0x7f03003a;
	public static final int user_manage = 0x7f03003b;
	public static final int view_content_bottom_bar = 0x7f03003c;
	public static final int view_content_commend_edit = 0x7f03003d;
	public static final int view_content_like_share = 0x7f03003e;
	public static final int view_content_linear = 0x7f03003f;
	public static final int view_content_middle = 0x7f030040;
	public static final int view_content_relative_hot_commend = 0x7f030041;
	public static final int view_content_relative_hot_picture = 0x7f030042;
	public static final int view_content_relative_hot_read = 0x7f030043;
	public static final int view_content_review = 0x7f030044;
	public static final int view_content_setting = 0x7f030045;
	public static final int view_tips_loading = 0x7f030046;
	public static final int view_topic_detail_album = 0x7f030047;
	public static final int view_topic_detail_album_item = 0x7f030048;
	public static final int view_topic_detail_content_item = 0x7f030049;
	public static final int view_topic_detail_tag = 0x7f03004a;
	public static final int view_zan_toast = 0x7f03004b;
	/**
	 * welcome holds the highest value, 0x7f03004c, because it is declared last and the numbering
	 * rises by one per entry.
	 */
	public static final int welcome = 0x7f03004c;
}
