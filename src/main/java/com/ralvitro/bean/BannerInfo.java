/*
 * Mutable three-string record with a getter and setter for each field; nothing is checked, so any
 * field may be null.
 */
package com.ralvitro.bean;

public final class BannerInfo {
    private String id;

    private String title;

    private String thumb;

    public final String getId() {
        return id;
    }

    public final void setId(String value) {
        id = value;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String value) {
        title = value;
    }

    public final String getThumb() {
        return thumb;
    }

    public final void setThumb(String value) {
        thumb = value;
    }

    @Override
    public final String toString() {
        // Builds the text by concatenation, so an unset field shows as null, as in BannerInfo
        // [id=null, ...].
        return "BannerInfo [id=" + id + ", title=" + title + ", thumb=" + thumb
                + "]";
    }
}
