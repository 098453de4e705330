package com.ralvitro.view;

/** JazzyViewPager 的翻页效果；Standard 为普通的左右滑动 */
public enum PageTransformerStyle {
	Standard
}
