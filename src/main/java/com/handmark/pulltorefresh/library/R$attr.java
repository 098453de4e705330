/*
 * Maps each attribute name to its integer ID. The fields are compile-time constants, so Java
 * copies the numbers into any class that reads them, and changing a value means rebuilding those
 * classes. Every value shares the upper half 0x7f01, running from 2130771968 (0x7f010000) up to
 * 2130772035 (0x7f010043), which gives offsets 0 through 67 for the 68 fields.
 */
package com.handmark.pulltorefresh.library;

public final class R$attr {
    /**
     * Fields are sorted by name, not by value: activeColor is offset 0x17 and activeRadius is
     * 0x1f. Don't infer a field's value from its position in the list.
     */
    public static final int activeColor = 2130771991;
    public static final int activeRadius = 2130771999;
    public static final int activeType = 2130771997;
    public static final int centered = 2130772011;
    public static final int centeredFlow = 2130771995;
    public static final int circleSeparation = 2130771998;
    public static final int clipPadding = 2130772022;
    /**
     * fades (65), fadeDelay (66) and fadeLength (67) hold the three highest offsets in the class,
     * even though they are listed near the top.
     */
    public static final int fadeDelay = 2130772034;
    public static final int fadeEnabled = 2130772002;
    public static final int fadeLength = 2130772035;
    public static final int fadeOut = 2130771993;
    public static final int fades = 2130772033;
    public static final int fillColor = 2130772015;
    public static final int footerColor = 2130772023;
    public static final int footerIndicatorHeight = 2130772026;
    public static final int footerIndicatorStyle = 2130772025;
    public static final int footerIndicatorUnderlinePadding = 2130772027;
    public static final int footerLineHeight = 2130772024;
    public static final int footerPadding = 2130772028;
    public static final int gapWidth = 2130772021;
    public static final int inactiveColor = 2130771992;
    public static final int inactiveType = 2130771996;
    public static final int isAutoLoadOnBottom = 2130771989;
    public static final int isDropDownStyle = 2130771987;
    public static final int isOnBottomStyle = 2130771988;
    public static final int linePosition = 2130772029;
    public static final int lineWidth = 2130772020;
    public static final int mul = 2130772000;
    public static final int outlineColor = 2130772004;
    public static final int outlineEnabled = 2130772003;
    public static final int pageColor = 2130772016;
    /**
     * Offsets 0 through 18 all belong to ptr-prefixed fields: ptrRefreshableViewBackground is
     * 2130771968, offset 0, and ptrAdapterViewBackground is 2130771984, offset 16.
     */
    public static final int ptrAdapterViewBackground = 2130771984;
    public static final int ptrAnimationStyle = 2130771980;
    /**
     * ptrDrawable (6), ptrDrawableStart (7) and ptrDrawableEnd (8) are consecutive. ptrDrawableTop
     * (17) and ptrDrawableBottom (18) come after ptrAdapterViewBackground, so related names need
     * not have neighbouring values.
     */
    public static final int ptrDrawable = 2130771974;
    public static final int ptrDrawableBottom = 2130771986;
    public static final int ptrDrawableEnd = 2130771976;
    public static final int ptrDrawableStart = 2130771975;
    public static final int ptrDrawableTop = 2130771985;
    public static final int ptrHeaderBackground = 2130771969;
    public static final int ptrHeaderSubTextColor = 2130771971;
    public static final int ptrHeaderTextAppearance = 2130771978;
    public static final int ptrHeaderTextColor = 2130771970;
    public static final int ptrListViewExtrasEnabled = 2130771982;
    public static final int ptrMode = 2130771972;
    public static final int ptrOverScroll = 2130771977;
    public static final int ptrRefreshableViewBackground = 2130771968;
    public static final int ptrRotateDrawableWhilePulling = 2130771983;
    public static final int ptrScrollingWhileRefreshingEnabled = 2130771981;
    public static final int ptrShowIndicator = 2130771973;
    public static final int ptrSubHeaderTextAppearance = 2130771979;
    public static final int radius = 2130772017;
    public static final int radiusFlow = 2130771994;
    public static final int selectedBold = 2130772030;
    public static final int selectedColor = 2130772012;
    public static final int sidebuffer = 2130771990;
    public static final int snap = 2130772018;
    public static final int strokeColor = 2130772019;
    public static final int strokeWidth = 2130772013;
    public static final int style = 2130772001;
    public static final int titlePadding = 2130772031;
    public static final int topPadding = 2130772032;
    public static final int unselectedColor = 2130772014;
    /**
     * The six vpi style attributes run from 2130772005 to 2130772010 (offsets 37 to 42).
     * vpiTitlePageIndicatorStyle is 40 and vpiTabPageIndicatorStyle is 41, the reverse of their
     * listing order.
     */
    public static final int vpiCirclePageIndicatorStyle = 2130772005;
    public static final int vpiIconPageIndicatorStyle = 2130772006;
    public static final int vpiLinePageIndicatorStyle = 2130772007;
    public static final int vpiTabPageIndicatorStyle = 2130772009;
    public static final int vpiTitlePageIndicatorStyle = 2130772008;
    public static final int vpiUnderlinePageIndicatorStyle = 2130772010;
}
