/*
 * Mutable news record of eleven string fields. Every field has a setter, and all but description
 * and tags have getters. Values pass through unchanged with no validation, so any field may be
 * null.
 */
package com.ralvitro.bean;

public final class NewsItem {
    private String id;

    private String title;

    private String url;

    private String source; // 来源

    private String author; // 作者

    /**
     * Held as text; no date parsing or format check happens in this class.
     */
    private String pubdate; // 发布时间

    /**
     * Free text; nothing checks it against a known set of categories.
     */
    private String category; // 分类

    private String description;

    /**
     * image and thumb are separate fields; setting one does not fill the other.
     */
    private String image;

    /**
     * One string, not a list; any splitting into separate tags happens outside this class.
     */
    private String tags; // 标签

    private String thumb; // 缩略图

    /**
     * Null until setAuthor is called.
     */
    public final String getAuthor() {
        return this.author;
    }

    public final void setDescription(String value) {
        this.description = value;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setAuthor(String value) {
        this.author = value;
    }

    public final String getPubdate() {
        return this.pubdate;
    }

    public final void setTitle(String value) {
        this.title = value;
    }

    public final String getSource() {
        return this.source;
    }

    public final void setPubdate(String value) {
        this.pubdate = value;
    }

    public final String getCategory() {
        return this.category;
    }

    public final void setSource(String value) {
        this.source = value;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setTags(String value) {
        this.tags = value;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setCategory(String value) {
        this.category = value;
    }

    public final String getId() {
        return this.id;
    }

    public final void setImage(String value) {
        this.image = value;
    }

    public final String getThumb() {
        return this.thumb;
    }

    public final void setUrl(String value) {
        this.url = value;
    }

    public final void setId(String value) {
        this.id = value;
    }

    public final void setThumb(String value) {
        this.thumb = value;
    }
}
