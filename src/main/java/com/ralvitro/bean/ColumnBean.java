/*
 * Serializable record of one column entry: strings for text, links and dates, plus a
 * two-dimensional array of image strings. Setters store exactly what they get. Source, pubdate,
 * title, thumb, url, images and author have getters; id, remark and description have setters only,
 * though Java serialization still writes them.
 */
package com.ralvitro.bean;

import java.io.Serializable;

public final class ColumnBean implements Serializable {
    private String id;

    private String title;

    private String url;

    private String author;

    private String remark;

    private String description;

    private String thumb;

    private String[][] images;

    /**
     * Kept as text; no date parsing happens in this class.
     */
    private String pubdate;

    private String source;

    public final String getSource() {
        return source;
    }

    public final void setSource(String value) {
        source = value;
    }

    /**
     * Keeps the caller's array itself, not a copy, so later edits to its rows show through
     * getImages.
     */
    public final void setImages(String[][] values) {
        images = values;
    }

    public final String getPubdate() {
        return pubdate;
    }

    public final void setPubdate(String value) {
        pubdate = value;
    }

    public final String getTitle() {
        return title;
    }

    public final void setId(String value) {
        id = value;
    }

    public final String getThumb() {
        return thumb;
    }

    public final void setTitle(String value) {
        title = value;
    }

    public final String getUrl() {
        return url;
    }

    public final void setThumb(String value) {
        thumb = value;
    }

    public final void setUrl(String value) {
        url = value;
    }

    public final String[][] getImages() {
        return images;
    }

    public final String getAuthor() {
        return author;
    }

    public final void setDescription(String value) {
        description = value;
    }

    public final void setRemark(String value) {
        remark = value;
    }

    public final void setAuthor(String value) {
        author = value;
    }
}
