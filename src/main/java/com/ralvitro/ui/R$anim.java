/*
 * Holds thirteen int constants whose values run without a gap from 0x7f040000 to 0x7f04000c. Each
 * is static final with a constant initializer, so any class that reads one carries its own copy of
 * the number and sees a change only after it is recompiled.
 */
package com.ralvitro.ui;

public final class R$anim
{
    public static final int atlas_edit_hidden = 0x7f040000;
    public static final int atlas_edit_show = 0x7f040001;
    public static final int atlas_pop_hidden = 0x7f040002;
    public static final int atlas_pop_show = 0x7f040003;
    public static final int refurbish = 0x7f040004;
    public static final int right_back_enter = 0x7f040005;
    public static final int right_back_exit = 0x7f040006;
    public static final int right_open_enter = 0x7f040007;
    public static final int right_open_exit = 0x7f040008;
    public static final int slide_in_from_bottom = 0x7f040009;
    public static final int slide_in_from_top = 0x7f04000a;
    public static final int slide_out_to_bottom = 0x7f04000b;
    public static final int slide_out_to_top = 0x7f04000c;
}
