/*
 * Holds the integer resource IDs for animations, one constant per entry; each value is a
 * compile-time constant, so Java copies it into any class that reads it.
 */
package com.handmark.pulltorefresh.library;

public final class R$anim {
    public static final int atlas_edit_hidden = 2130968576;
    public static final int atlas_edit_show = 2130968577;
    public static final int atlas_pop_hidden = 2130968578;
    public static final int atlas_pop_show = 2130968579;
    public static final int refurbish = 2130968580;
    public static final int right_back_enter = 2130968581;
    public static final int right_back_exit = 2130968582;
    public static final int right_open_enter = 2130968583;
    public static final int right_open_exit = 2130968584;
    /**
     * Written in hex but continuing the decimal run above: 2130968584 is 0x7f040008, so 0x7f040009
     * here is simply the next entry.
     */
    public static final int slide_in_from_bottom = 0x7f040009;
    public static final int slide_in_from_top = 0x7f04000a;
    public static final int slide_out_to_bottom = 0x7f04000b;
    public static final int slide_out_to_top = 0x7f04000c;
}
