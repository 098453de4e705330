/*
 * Mutable gallery record: a title, three string arrays and a raw List, each stored and returned as
 * the same reference, with no copying and no length check between the arrays.
 */
package com.ralvitro.bean;

import java.util.List;

public final class GalleryBean {
    private String title;

    private String[] images;

    private String[] thumbs;

    private String[] tags;

    /**
     * Raw List, so element types are not checked at compile time; callers cast what they take out.
     */
    private List list;

    public final void setTitle(String value) {
        title = value;
    }

    public final void setList(List value) {
        list = value;
    }

    public final void setImages(String[] values) {
        images = values;
    }

    public final String[] getImages() {
        return images;
    }

    public final void setThumbs(String[] values) {
        thumbs = values;
    }

    public final String[] getThumbs() {
        return thumbs;
    }

    public final void setTags(String[] values) {
        tags = values;
    }

    public final String[] getTags() {
        return tags;
    }

    public final List getList() {
        return list;
    }
}
