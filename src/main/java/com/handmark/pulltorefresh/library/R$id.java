/*
 * Gives every view-identifier name in the app a fixed int constant, each written as a hex literal
 * beginning 0x7f05, from disabled at 0x7f050000 up to topic_detail_tag at 0x7f050172. Code that
 * needs a view refers to it through one of these names, for example as the int that Android's
 * findViewById accepts. The fields are listed by name, with uppercase-initial names first, while
 * their values follow a separate sequence, so a field's place in this list says nothing about its
 * number.
 */
package com.handmark.pulltorefresh.library;

/**
 * Holds only public static final int fields with literal initializers, which Java treats as
 * compile-time constants: javac copies the number itself into each class that reads, say,
 * R$id.loading, instead of referring to this field. A change to 0x7f0500dc here therefore reaches
 * only code that is recompiled against the new value, and classes compiled earlier keep the old
 * number. Being final also blocks subclassing.
 */
public final class R$id {
	/**
	 * Capitalised names come before every lowercase one because the list follows case-sensitive
	 * ordering. By value, though, ContentBottomView at 0x7f050077 sits right next to viewPager_bg
	 * at 0x7f050078.
	 */
	public static final int ContentBottomView = 0x7f050077;
	public static final int ContentLikeAndShareView = 0x7f050144;
	public static final int ContentLinearView = 0x7f050143;
	public static final int ContentRelativeCommentView = 0x7f050147;
	public static final int ContentRelativePictureView = 0x7f050146;
	public static final int ContentRelativeReadView = 0x7f050145;
	public static final int KeyboardLayout = 0x7f050157;
	/**
	 * Large_img 0x7f050086, Medium_img 0x7f050084 and Small_img 0x7f050082 each sit one above a
	 * textsize entry: more_textsizeLarge 0x7f050085, more_textsizeMedium 0x7f050083 and
	 * more_textsizeSmall 0x7f050081. Adding one to or subtracting one from an image id therefore
	 * lands on a text-size entry, not on another image.
	 */
	public static final int Large_img = 0x7f050086;
	public static final int LinearLayout01 = 0x7f050114;
	public static final int Medium_img = 0x7f050084;
	public static final int ProgressBar01 = 0x7f050116;
	public static final int Small_img = 0x7f050082;
	public static final int TopicDetailTagView_Layout = 0x7f05009c;
	public static final int TopicDetailThumView_Layout = 0x7f05009d;
	/**
	 * The fourteen about_ names fill the unbroken run 0x7f05004d to 0x7f05005a, starting with
	 * about_title, so no other name in the class takes a value inside that run.
	 */
	public static final int about_app_introduction_1 = 0x7f050053;
	public static final int about_app_introduction_2 = 0x7f050054;
	public static final int about_app_version = 0x7f050051;
	public static final int about_appname = 0x7f050052;
	public static final int about_appname_img = 0x7f050050;
	public static final int about_icon = 0x7f05004f;
	public static final int about_link_pc = 0x7f050056;
	public static final int about_link_pc_lable = 0x7f050055;
	public static final int about_title = 0x7f05004d;
	public static final int about_top = 0x7f05004e;
	public static final int about_wechat = 0x7f05005a;
	public static final int about_wechat_lable = 0x7f050059;
	public static final int about_weibo = 0x7f050058;
	public static final int about_weibo_lable = 0x7f050057;
	public static final int accordion = 0x7f050019;
	public static final int ac_buttom_view = 0x7f050027;
	public static final int ac_hot_head = 0x7f05001f;
	public static final int ac_image_divider = 0x7f050024;
	public static final int ac_image_layout = 0x7f050020;
	public static final int ac_popupwindow_list = 0x7f05002e;
	public static final int agree_linear = 0x7f050135;
	/**
	 * The share list uses a stride of five. app_share_itemxiaolinsi 0x7f05005c is followed by
	 * app_content_ralvitro 0x7f05005d, app_share_xiaolinsi 0x7f05005e, share_ralvitro_download
	 * 0x7f05005f and app_dirver_line_ralvitro 0x7f050060. The wangyi, zhengnengliang, mojiweather
	 * and sinanews groups repeat that order starting at 0x7f050061, 0x7f050066, 0x7f05006b and
	 * 0x7f050070. Names within one group do not all share a suffix, so the value, not the
	 * spelling, shows which entries belong together.
	 */
	public static final int app_content_mojiweather = 0x7f05006c;
	public static final int app_content_ralvitro = 0x7f05005d;
	public static final int app_content_sinanews = 0x7f050071;
	public static final int app_content_wangyi = 0x7f050062;
	public static final int app_content_zhengnengliang = 0x7f050067;
	public static final int app_dirver_line_mojiweather = 0x7f05006f;
	public static final int app_dirver_line_ralvitro = 0x7f050060;
	public static final int app_dirver_line_sinanews = 0x7f050074;
	public static final int app_dirver_line_wangyi = 0x7f050065;
	public static final int app_dirver_line_zhengnengliang = 0x7f05006a;
	/**
	 * Unlike the app_share_ family, app_share lies far from it at 0x7f05008f, between
	 * more_pussmessage_togglebutton 0x7f05008e and more_version 0x7f050090.
	 */
	public static final int app_share = 0x7f05008f;
	public static final int app_share_itemmojiweather = 0x7f05006b;
	public static final int app_share_itemsinanews = 0x7f050070;
	public static final int app_share_itemwangyi = 0x7f050061;
	public static final int app_share_itemxiaolinsi = 0x7f05005c;
	public static final int app_share_itemzhengnengliang = 0x7f050066;
	public static final int app_share_mojiweather = 0x7f05006d;
	public static final int app_share_sinanews = 0x7f050072;
	public static final int app_share_title = 0x7f05005b;
	public static final int app_share_wangyi = 0x7f050063;
	public static final int app_share_xiaolinsi = 0x7f05005e;
	public static final int app_share_zhengnengliang = 0x7f050068;
	public static final int atlas_buttom = 0x7f050028;
	public static final int atlas_comment_count = 0x7f050033;
	public static final int atlas_options = 0x7f050034;
	public static final int atlas_recommend = 0x7f050032;
	public static final int atlas_reply_top = 0x7f0500aa;
	public static final int atlas_rest = 0x7f050035;
	public static final int atlas_text = 0x7f0500ad;
	public static final int atlas_title = 0x7f050029;
	public static final int atlas_top = 0x7f050023;
	public static final int base_container = 0x7f0500af;
	/**
	 * both 0x7f050003 is one of the seven lowest values. The others are disabled 0x7f050000,
	 * pullFromStart 0x7f050001, pullFromEnd 0x7f050002, manualOnly 0x7f050004, pullDownFromTop
	 * 0x7f050005 and pullUpFromBottom 0x7f050006. These names are scattered alphabetically across
	 * the file but are consecutive by number.
	 */
	public static final int both = 0x7f050003;
	public static final int bottom = 0x7f05001d;
	public static final int bottom_line = 0x7f0500fc;
	public static final int bt_title_left = 0x7f050107;
	public static final int bt_title_right = 0x7f05010d;
	public static final int btn_back = 0x7f050127;
	public static final int btn_review = 0x7f05012a;
	public static final int btn_setting = 0x7f050130;
	public static final int btn_share = 0x7f05012d;
	public static final int buttom = 0x7f050026;
	public static final int buttonGroup = 0x7f050125;
	public static final int cancel = 0x7f050117;
	public static final int cancle_diagol = 0x7f0500b6;
	public static final int cell_grid_view = 0x7f0500b4;
	public static final int click_diagol = 0x7f0500b7;
	public static final int columnName = 0x7f0500b9;
	public static final int columnNameLayout = 0x7f0500b8;
	public static final int columnTxt = 0x7f0500b1;
	public static final int commentList = 0x7f0500ab;
	public static final int comment_addComment_submitbutton = 0x7f050134;
	public static final int comment_addcomment_edittext = 0x7f050133;
	public static final int comment_concnet = 0x7f0500a7;
	public static final int comment_paddingline = 0x7f0500a8;
	public static final int comment_title = 0x7f0500a1;
	public static final int commit = 0x7f050080;
	public static final int contact = 0x7f05007f;
	public static final int contact_lable = 0x7f05007e;
	public static final int content = 0x7f05007d;
	public static final int contentList_activity_layout = 0x7f0500cc;
	public static final int content_list_description = 0x7f0500bf;
	public static final int content_list_divider_view = 0x7f0500c3;
	public static final int content_list_pvShow = 0x7f0500c0;
	public static final int content_list_tag = 0x7f0500ba;
	public static final int content_list_thumb = 0x7f0500bc;
	/**
	 * content_list_thumb1 to content_list_thumb3 are consecutive, 0x7f0500c8 to 0x7f0500ca, with
	 * content_list_thumb_lay 0x7f0500c7 right before them. The unnumbered content_list_thumb is
	 * 0x7f0500bc and belongs to another run.
	 */
	public static final int content_list_thumb1 = 0x7f0500c8;
	public static final int content_list_thumb2 = 0x7f0500c9;
	public static final int content_list_thumb3 = 0x7f0500ca;
	public static final int content_list_thumb_lay = 0x7f0500c7;
	public static final int content_list_title = 0x7f0500be;
	public static final int content_list_title_lay = 0x7f0500c6;
	public static final int content_list_topicShow = 0x7f0500c2;
	public static final int content_review_close = 0x7f050159;
	public static final int content_review_edittext = 0x7f05015c;
	public static final int content_review_rule = 0x7f05015d;
	public static final int content_review_send = 0x7f05015b;
	public static final int content_review_title = 0x7f05015a;
	public static final int content_root = 0x7f0500cb;
	public static final int content_setting_cancle = 0x7f05016c;
	/**
	 * The text-size setting names run from 0x7f05015f to 0x7f050164: layout_textsize_setting,
	 * content_setting_textsize, layout_textsize_setting_choice, then small, middle and large.
	 * layout_other_setting follows at 0x7f050165.
	 */
	public static final int content_setting_textsize = 0x7f050160;
	public static final int content_setting_textsize_large = 0x7f050164;
	public static final int content_setting_textsize_middle = 0x7f050163;
	public static final int content_setting_textsize_small = 0x7f050162;
	public static final int contentbackground = 0x7f050148;
	/**
	 * A consecutive block near the bottom of the range starts with cubein 0x7f050010 and runs
	 * through zoomout 0x7f050016, rotateup 0x7f050017, rotatedown 0x7f050018 and accordion
	 * 0x7f050019. It comes just after the run from webview 0x7f05000a to tablet 0x7f05000f.
	 */
	public static final int cubein = 0x7f050010;
	public static final int cubeout = 0x7f050011;
	public static final int dialog_bg_content = 0x7f050105;
	public static final int disabled = 0x7f050000;
	public static final int draggridview = 0x7f0500b2;
	public static final int edit = 0x7f0500b5;
	public static final int feedback_layout = 0x7f050079;
	public static final int fill = 0x7f05000d;
	public static final int first_flow_text = 0x7f0500cf;
	public static final int fl_inner = 0x7f0500e6;
	public static final int fl_title_content = 0x7f05010c;
	public static final int flip = 0x7f050008;
	public static final int fliphorizontal = 0x7f050013;
	public static final int flipvertical = 0x7f050012;
	public static final int font_set_layout = 0x7f050100;
	public static final int font_type_list = 0x7f050101;
	public static final int frameLayout = 0x7f0500ce;
	public static final int g_one = 0x7f0500d8;
	/**
	 * gridView 0x7f05016e and gridview 0x7f050009 differ only in letter case. Java names are
	 * case-sensitive, so both exist side by side, and getting the case wrong compiles without
	 * error but yields the other number and so the other view.
	 */
	public static final int gridView = 0x7f05016e;
	public static final int gridview = 0x7f050009;
	public static final int hate_linear = 0x7f050138;
	public static final int head = 0x7f0500bb;
	public static final int head_content = 0x7f0500bd;
	public static final int head_three = 0x7f0500c5;
	/**
	 * The title-bar names fill 0x7f050106 to 0x7f05010e without gaps. In value order they are
	 * ib_title_left_image, bt_title_left, img_top_left, tv_title, img_title, img_top_right,
	 * fl_title_content, bt_title_right and ib_title_right_image.
	 */
	public static final int ib_title_left_image = 0x7f050106;
	public static final int ib_title_right_image = 0x7f05010e;
	public static final int image = 0x7f0500db;
	public static final int imageBack = 0x7f050031;
	public static final int imageDialog = 0x7f0500ec;
	public static final int image_agree = 0x7f050136;
	public static final int image_hate = 0x7f050139;
	public static final int image_title = 0x7f05002a;
	public static final int imgView = 0x7f0500d0;
	public static final int img_content_setting_favorite = 0x7f05016a;
	public static final int img_content_setting_night = 0x7f050168;
	public static final int img_content_setting_no_picture = 0x7f050166;
	public static final int img_title = 0x7f05010a;
	public static final int img_top_left = 0x7f050108;
	public static final int img_top_right = 0x7f05010b;
	public static final int index_details = 0x7f0500c1;
	public static final int indicator = 0x7f050021;
	public static final int indicatorNowText = 0x7f05002b;
	public static final int indicatorText = 0x7f05002c;
	public static final int item_buttom = 0x7f050041;
	public static final int item_buttom_left = 0x7f050042;
	public static final int item_buttom_right = 0x7f050045;
	public static final int item_middle = 0x7f05003e;
	/**
	 * The item_ block runs from item_top 0x7f050037 to tv_item_buttom1 0x7f050047, and each name
	 * ending in left or right is followed by its iv_ and tv_ entries. For example, item_top_left
	 * 0x7f050038 precedes iv_item_top 0x7f050039 and tv_item_top 0x7f05003a, and item_top_right
	 * 0x7f05003b precedes iv_item_top1 0x7f05003c and tv_item_top1 0x7f05003d.
	 */
	public static final int item_top = 0x7f050037;
	public static final int item_top_left = 0x7f050038;
	public static final int item_top_right = 0x7f05003b;
	public static final int iv_ac_popupwindow_item = 0x7f05002f;
	public static final int iv_back = 0x7f050049;
	public static final int iv_intro = 0x7f05009a;
	public static final int iv_item_buttom = 0x7f050043;
	public static final int iv_item_buttom1 = 0x7f050046;
	public static final int iv_item_middle = 0x7f05003f;
	public static final int iv_item_top = 0x7f050039;
	public static final int iv_item_top1 = 0x7f05003c;
	public static final int iv_login_sina_weibo = 0x7f0500f7;
	public static final int iv_login_tencent_qq = 0x7f0500f8;
	public static final int iv_login_tencent_weibo = 0x7f0500f9;
	public static final int iv_top = 0x7f050099;
	public static final int jazzy_pager = 0x7f050076;
	public static final int keyboard_linear_layout = 0x7f05015e;
	public static final int labelTitle = 0x7f0500b3;
	public static final int label_third = 0x7f0500f5;
	public static final int lay_label = 0x7f0500f4;
	public static final int layout = 0x7f050075;
	public static final int layout003 = 0x7f050151;
	public static final int layout_other_setting = 0x7f050165;
	public static final int layout_textsize_setting = 0x7f05015f;
	public static final int layout_textsize_setting_choice = 0x7f050161;
	/**
	 * line_view1 to line_view4 are not consecutive: they are 0x7f050128, 0x7f05012b, 0x7f05012e
	 * and 0x7f050131. Each step of three also holds one ral_ and one btn_ name, for example
	 * ral_review 0x7f050129 and btn_review 0x7f05012a. The plain line_view is 0x7f050132, right
	 * after line_view4.
	 */
	public static final int line_view = 0x7f050132;
	public static final int line_view1 = 0x7f050128;
	public static final int line_view2 = 0x7f05012b;
	public static final int line_view3 = 0x7f05012e;
	public static final int line_view4 = 0x7f050131;
	public static final int lisScrollView = 0x7f050142;
	public static final int listImageView = 0x7f0500ac;
	public static final int llayout = 0x7f050141;
	public static final int llayout001 = 0x7f05014b;
	public static final int llayout002 = 0x7f05014d;
	public static final int loading = 0x7f0500dc;
	public static final int loadmore_btn = 0x7f0500a9;
	/**
	 * Each login_ entry is paired with an _im entry one higher: login_sinaWeibo 0x7f0500e0 with
	 * login_sinaWeibo_im 0x7f0500e1, then QQ at 0x7f0500e2 and 0x7f0500e3, and tencentWeibo at
	 * 0x7f0500e4 and 0x7f0500e5.
	 */
	public static final int login_QQ = 0x7f0500e2;
	public static final int login_QQ_im = 0x7f0500e3;
	public static final int login_sinaWeibo = 0x7f0500e0;
	public static final int login_sinaWeibo_im = 0x7f0500e1;
	public static final int login_tencentWeibo = 0x7f0500e4;
	public static final int login_tencentWeibo_im = 0x7f0500e5;
	public static final int ly_login = 0x7f0500f6;
	public static final int ly_user = 0x7f0500f1;
	public static final int manualOnly = 0x7f050004;
	public static final int mlist = 0x7f0500ee;
	public static final int more_about = 0x7f050093;
	public static final int more_cache_size = 0x7f05008a;
	public static final int more_clearCache = 0x7f050089;
	public static final int more_current_textsize = 0x7f050088;
	public static final int more_current_version = 0x7f050092;
	public static final int more_feedback = 0x7f050094;
	public static final int more_loadImg = 0x7f05008b;
	public static final int more_loadimg_togglebutton = 0x7f05008c;
	public static final int more_pussmessage = 0x7f05008d;
	public static final int more_pussmessage_togglebutton = 0x7f05008e;
	public static final int more_simple_checkVersion_img = 0x7f050091;
	public static final int more_textsize = 0x7f050087;
	public static final int more_textsizeLarge = 0x7f050085;
	public static final int more_textsizeMedium = 0x7f050083;
	public static final int more_textsizeSmall = 0x7f050081;
	public static final int more_title = 0x7f05007a;
	public static final int more_title_back = 0x7f0500de;
	public static final int more_title_tv = 0x7f0500df;
	public static final int more_version = 0x7f050090;
	public static final int mpicDownLoadPicture = 0x7f050025;
	public static final int new_agree = 0x7f050137;
	public static final int new_commentslistView = 0x7f05014a;
	public static final int new_commentstextView = 0x7f050149;
	public static final int new_content = 0x7f050140;
	public static final int new_hate = 0x7f05013a;
	/**
	 * new_hot_img_show1 to new_hot_img_show3 are 0x7f05014e to 0x7f050150, but layout003 takes
	 * 0x7f050151, so show4 to show6 are 0x7f050152 to 0x7f050154. Computing show4 as show1 plus 3
	 * would therefore give layout003.
	 */
	public static final int new_hot_img_show1 = 0x7f05014e;
	public static final int new_hot_img_show2 = 0x7f05014f;
	public static final int new_hot_img_show3 = 0x7f050150;
	public static final int new_hot_img_show4 = 0x7f050152;
	public static final int new_hot_img_show5 = 0x7f050153;
	public static final int new_hot_img_show6 = 0x7f050154;
	public static final int new_hot_imgtextView = 0x7f05014c;
	public static final int new_information_textarea = 0x7f050156;
	public static final int new_title = 0x7f05013b;
	public static final int new_title2 = 0x7f05013d;
	public static final int new_titleTag = 0x7f05013f;
	public static final int new_titleTime = 0x7f05013e;
	public static final int new_titletextView = 0x7f05013c;
	public static final int new_tuijiantextView = 0x7f050155;
	public static final int none = 0x7f05001a;
	public static final int pager = 0x7f050022;
	public static final int picInfo = 0x7f05002d;
	public static final int progressBar1 = 0x7f050113;
	public static final int pullDownFromTop = 0x7f050005;
	public static final int pullFromEnd = 0x7f050002;
	public static final int pullFromStart = 0x7f050001;
	public static final int pullUpFromBottom = 0x7f050006;
	/**
	 * The pull_to_refresh_ header entries follow fl_inner 0x7f0500e6 without gaps:
	 * pull_to_refresh_image 0x7f0500e7, pull_to_refresh_progress 0x7f0500e8, pull_to_refresh_text
	 * 0x7f0500e9, update_time 0x7f0500ea and pull_to_refresh_sub_text 0x7f0500eb.
	 */
	public static final int pull_to_refresh_image = 0x7f0500e7;
	public static final int pull_to_refresh_list_view = 0x7f05009f;
	public static final int pull_to_refresh_progress = 0x7f0500e8;
	public static final int pull_to_refresh_sub_text = 0x7f0500eb;
	public static final int pull_to_refresh_text = 0x7f0500e9;
	public static final int pv_img = 0x7f05011c;
	public static final int quit = 0x7f050124;
	/**
	 * rLayout 0x7f0500cd and rlayout 0x7f0500c4 are a second pair told apart only by case, so each
	 * reference must keep the exact spelling.
	 */
	public static final int rLayout = 0x7f0500cd;
	public static final int ral_back = 0x7f050126;
	public static final int ral_review = 0x7f050129;
	public static final int ral_setting = 0x7f05012f;
	public static final int ral_share = 0x7f05012c;
	public static final int recommend_layout = 0x7f050036;
	public static final int refreshHint = 0x7f0500a0;
	public static final int right_about_enter = 0x7f0500fd;
	public static final int right_image_main = 0x7f0500fe;
	public static final int right_listview = 0x7f0500fa;
	public static final int right_setting_enter = 0x7f0500fb;
	public static final int right_text_main = 0x7f0500ff;
	public static final int right_top = 0x7f0500f0;
	public static final int rlayout = 0x7f0500c4;
	public static final int root = 0x7f0500ae;
	public static final int rotate = 0x7f050007;
	public static final int rotatedown = 0x7f050018;
	public static final int rotateup = 0x7f050017;
	public static final int scrollview = 0x7f05000b;
	public static final int send_suggestion_view = 0x7f05007b;
	public static final int share_mojiweather_download = 0x7f05006e;
	public static final int share_ralvitro_download = 0x7f05005f;
	public static final int share_sinanews_download = 0x7f050073;
	public static final int share_wangyi_download = 0x7f050064;
	public static final int share_zhengnengliang_download = 0x7f050069;
	public static final int stack = 0x7f050014;
	public static final int standard = 0x7f05000e;
	public static final int stroke = 0x7f05000c;
	public static final int tabButtonContent = 0x7f050102;
	public static final int tab_main_image = 0x7f050103;
	public static final int tab_main_text = 0x7f050104;
	public static final int tablet = 0x7f05000f;
	public static final int text1 = 0x7f0500da;
	public static final int textDialog = 0x7f0500ed;
	public static final int tips_loading_msg = 0x7f05016d;
	public static final int title_bar_rl = 0x7f0500b0;
	public static final int title_layout = 0x7f050158;
	public static final int title_relativeLayout = 0x7f0500dd;
	public static final int toast_layout = 0x7f050095;
	public static final int top = 0x7f05001e;
	public static final int top_cellect = 0x7f050119;
	public static final int topicLayout = 0x7f05009e;
	/**
	 * topic_detail_tag holds the largest value, 0x7f050172, although zoomout is declared last. It
	 * is preceded by topic_footView 0x7f05016f, topic_image_add 0x7f050170 and topic_image_desc
	 * 0x7f050171.
	 */
	public static final int topic_detail_tag = 0x7f050172;
	public static final int topic_footView = 0x7f05016f;
	public static final int topic_image_add = 0x7f050170;
	public static final int topic_image_desc = 0x7f050171;
	public static final int topic_lin = 0x7f050098;
	public static final int topic_list_description = 0x7f050111;
	public static final int topic_list_tag = 0x7f050112;
	public static final int topic_list_thumb = 0x7f05010f;
	public static final int topic_list_title = 0x7f050110;
	public static final int topic_scrollView = 0x7f050097;
	public static final int tpoic_pic = 0x7f05011b;
	public static final int triangle = 0x7f05001b;
	public static final int tv_ac_popupwindow_item = 0x7f050030;
	public static final int tv_delete_num = 0x7f05011a;
	public static final int tv_intro = 0x7f05009b;
	public static final int tv_invite = 0x7f0500ef;
	public static final int tv_item_buttom = 0x7f050044;
	public static final int tv_item_buttom1 = 0x7f050047;
	public static final int tv_item_middle = 0x7f050040;
	public static final int tv_item_top = 0x7f05003a;
	public static final int tv_item_top1 = 0x7f05003d;
	public static final int tv_title = 0x7f050109;
	public static final int tv_toast = 0x7f050096;
	/**
	 * Each txt_content_setting_ entry is one above its img_content_setting_ partner: no_picture at
	 * 0x7f050166 and 0x7f050167, night at 0x7f050168 and 0x7f050169, and favorite at 0x7f05016a
	 * and 0x7f05016b. content_setting_cancle comes next at 0x7f05016c.
	 */
	public static final int txt_content_setting_favorite = 0x7f05016b;
	public static final int txt_content_setting_night = 0x7f050169;
	public static final int txt_content_setting_no_picture = 0x7f050167;
	public static final int txt_userAge = 0x7f0500d9;
	public static final int underline = 0x7f05001c;
	public static final int update = 0x7f050118;
	public static final int update_message_show = 0x7f050115;
	public static final int update_time = 0x7f0500ea;
	public static final int userHead = 0x7f0500f2;
	public static final int userName = 0x7f0500f3;
	public static final int user_address = 0x7f0500a4;
	public static final int user_head_image = 0x7f0500a2;
	public static final int user_love = 0x7f0500a6;
	/**
	 * The user_manage and usermanage names alternate. user_manage_accoun_regist_tvshow 0x7f05011d
	 * is followed by usermanage_tencent_qq 0x7f05011e and user_manage_qq_togglebutton 0x7f05011f.
	 * The sina and tencent weibo pairs follow at 0x7f050120 and 0x7f050121, and at 0x7f050122 and
	 * 0x7f050123.
	 */
	public static final int user_manage_accoun_regist_tvshow = 0x7f05011d;
	public static final int user_manage_qq_togglebutton = 0x7f05011f;
	public static final int user_manage_sina_togglebutton = 0x7f050121;
	public static final int user_manage_tencent_weibo_togglebutton = 0x7f050123;
	public static final int user_name = 0x7f0500a3;
	public static final int user_review = 0x7f0500a5;
	public static final int usermanage_sina_weibo = 0x7f050120;
	public static final int usermanage_tencent_qq = 0x7f05011e;
	public static final int usermanage_tencent_weibo = 0x7f050122;
	public static final int viewPager_bg = 0x7f050078;
	public static final int web_component = 0x7f0500d4;
	public static final int web_goback = 0x7f0500d5;
	public static final int web_head = 0x7f0500d1;
	public static final int web_home = 0x7f0500d6;
	public static final int web_refresh = 0x7f0500d7;
	public static final int web_search_edittext = 0x7f0500d3;
	public static final int web_search_enter = 0x7f0500d2;
	public static final int webview = 0x7f05000a;
	public static final int write_reply_divider = 0x7f05004a;
	public static final int write_reply_et = 0x7f05004c;
	public static final int write_reply_middle = 0x7f05004b;
	public static final int write_reply_top = 0x7f050048;
	public static final int zoomin = 0x7f050015;
	public static final int zoomout = 0x7f050016;
}
