/*
 * Holds the integer IDs of two array resources, 0x7f090000 and 0x7f090001.
 */
package com.handmark.pulltorefresh.library;

public final class R$array {
    public static final int jazzy_effects = 2131296256;
    public static final int left_menu_item = 2131296257;
}
