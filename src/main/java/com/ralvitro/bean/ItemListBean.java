/*
 * Serializable wrapper around one raw List, stored and returned as the same reference.
 */
package com.ralvitro.bean;

import java.io.Serializable;
import java.util.List;

public final class ItemListBean implements Serializable {
    private List items;

    public final List getItems() {
        return items;
    }

    public final void setItems(List value) {
        items = value;
    }
}
