/*
 * Mutable subject record of five strings and a raw List of items, each with a getter and a setter
 * that pass references through uncopied. Edits made to the list after setItems therefore show in
 * getItems.
 */
package com.ralvitro.bean;

import java.util.List;

public final class SubjectBean {
    private String id;
    private String title;
    private String thumb;
    /**
     * Raw List with no element type, so callers cast each item they read; it stays null until
     * setItems runs.
     */
    private List items;
    private String url;
    private String remark;

    public final String getId() {
        return id;
    }

    public final void setId(String value) {
        id = value;
    }

    public final void setItems(List value) {
        items = value;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String value) {
        title = value;
    }

    public final List getItems() {
        return items;
    }

    public final void setThumb(String value) {
        thumb = value;
    }

    public final String getThumb() {
        return thumb;
    }

    public final void setUrl(String value) {
        url = value;
    }

    public final String getUrl() {
        return url;
    }

    public final void setRemark(String value) {
        remark = value;
    }

    public final String getRemark() {
        return remark;
    }
}
