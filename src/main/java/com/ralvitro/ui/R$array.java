/*
 * Two int constants, 0x7f090000 and 0x7f090001, one per name.
 */
package com.ralvitro.ui;

public final class R$array
{
    public static final int jazzy_effects = 0x7f090000;
    public static final int left_menu_item = 0x7f090001;
}
