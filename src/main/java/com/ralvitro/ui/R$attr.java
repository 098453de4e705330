/*
 * Holds sixty-eight int constants that all share the upper bytes 0x7f01 and whose low bytes cover
 * 0x00 through 0x43, each exactly once. Declaration order does not follow value order: the names
 * with the ptr prefix hold the lowest values, 0x7f010000 to 0x7f010012, yet are declared last.
 * Every field is a compile-time constant, so classes that read one must be recompiled when its
 * number changes.
 */
package com.ralvitro.ui;

/**
 * The dollar sign is part of a top-level class name, so code refers to it as R$attr. The class is
 * final, has only the implicit constructor and declares nothing but static fields.
 */
public final class R$attr
{
    /**
     * Values do not follow the alphabetical order of the names: activeColor is 0x7f010017, while
     * activeRadius, declared next, is 0x7f01001f, so no value can be derived from its neighbour by
     * adding one.
     */
    public static final int activeColor = 0x7f010017;
    public static final int activeRadius = 0x7f01001f;
    public static final int activeType = 0x7f01001d;
    public static final int centered = 0x7f01002b;
    public static final int centeredFlow = 0x7f01001b;
    public static final int circleSeparation = 0x7f01001e;
    public static final int clipPadding = 0x7f010036;
    public static final int fadeDelay = 0x7f010042;
    public static final int fadeEnabled = 0x7f010022;
    public static final int fadeLength = 0x7f010043;
    public static final int fadeOut = 0x7f010019;
    public static final int fades = 0x7f010041;
    public static final int fillColor = 0x7f01002f;
    public static final int footerColor = 0x7f010037;
    public static final int footerIndicatorHeight = 0x7f01003a;
    public static final int footerIndicatorStyle = 0x7f010039;
    public static final int footerIndicatorUnderlinePadding = 0x7f01003b;
    public static final int footerLineHeight = 0x7f010038;
    public static final int footerPadding = 0x7f01003c;
    public static final int gapWidth = 0x7f010035;
    public static final int inactiveColor = 0x7f010018;
    public static final int inactiveType = 0x7f01001c;
    public static final int isAutoLoadOnBottom = 0x7f010015;
    public static final int isDropDownStyle = 0x7f010013;
    public static final int isOnBottomStyle = 0x7f010014;
    public static final int linePosition = 0x7f01003d;
    public static final int lineWidth = 0x7f010034;
    public static final int mul = 0x7f010020;
    public static final int outlineColor = 0x7f010024;
    public static final int outlineEnabled = 0x7f010023;
    public static final int pageColor = 0x7f010030;
    public static final int radius = 0x7f010031;
    public static final int radiusFlow = 0x7f01001a;
    public static final int selectedBold = 0x7f01003e;
    public static final int selectedColor = 0x7f01002c;
    public static final int sidebuffer = 0x7f010016;
    public static final int snap = 0x7f010032;
    public static final int strokeColor = 0x7f010033;
    public static final int strokeWidth = 0x7f01002d;
    /**
     * A field may be named style because that is an ordinary Java identifier; its value 0x7f010021
     * is 2130772001 in decimal.
     */
    public static final int style = 0x7f010021;
    public static final int titlePadding = 0x7f01003f;
    public static final int topPadding = 0x7f010040;
    public static final int unselectedColor = 0x7f01002e;
    /**
     * The six names beginning with vpi take the consecutive values 0x7f010025 through 0x7f01002a,
     * but the title style (0x28) sits below the tab style (0x29) even though it is declared after
     * it.
     */
    public static final int vpiCirclePageIndicatorStyle = 0x7f010025;
    public static final int vpiIconPageIndicatorStyle = 0x7f010026;
    public static final int vpiLinePageIndicatorStyle = 0x7f010027;
    public static final int vpiTabPageIndicatorStyle = 0x7f010029;
    public static final int vpiTitlePageIndicatorStyle = 0x7f010028;
    public static final int vpiUnderlinePageIndicatorStyle = 0x7f01002a;
    public static final int ptrAdapterViewBackground = 0x7f010010;
    public static final int ptrAnimationStyle = 0x7f01000c;
    public static final int ptrDrawable = 0x7f010006;
    public static final int ptrDrawableBottom = 0x7f010012;
    public static final int ptrDrawableEnd = 0x7f010008;
    public static final int ptrDrawableStart = 0x7f010007;
    public static final int ptrDrawableTop = 0x7f010011;
    public static final int ptrHeaderBackground = 0x7f010001;
    public static final int ptrHeaderSubTextColor = 0x7f010003;
    public static final int ptrHeaderTextAppearance = 0x7f01000a;
    public static final int ptrHeaderTextColor = 0x7f010002;
    public static final int ptrListViewExtrasEnabled = 0x7f01000e;
    public static final int ptrMode = 0x7f010004;
    public static final int ptrOverScroll = 0x7f010009;
    public static final int ptrRefreshableViewBackground = 0x7f010000;
    public static final int ptrRotateDrawableWhilePulling = 0x7f01000f;
    public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01000d;
    public static final int ptrShowIndicator = 0x7f010005;
    public static final int ptrSubHeaderTextAppearance = 0x7f01000b;
}
