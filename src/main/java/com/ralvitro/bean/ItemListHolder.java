/*
 * Non-serializable wrapper around one raw List, held and returned uncopied.
 */
package com.ralvitro.bean;

import java.util.List;

public final class ItemListHolder {
    private List items;

    public final List getItems() {
        return items;
    }

    public final void setItems(List value) {
        items = value;
    }
}
