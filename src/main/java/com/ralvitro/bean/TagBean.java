/*
 * Serializable tag record of six strings that also implements FeedbackMarker; every field has a
 * setter, and all but slug have getters.
 */
package com.ralvitro.bean;

import com.ralvitro.feedback.FeedbackMarker;

import java.io.Serializable;

/**
 * 标签
 * 
 * 
 */
public final class TagBean implements FeedbackMarker, Serializable {

    private String id;

    private String title;

    private String slug; // 缩略名

    private String image;

    /**
     * Stored as given; no URL parsing or validation happens.
     */
    private String url;

    /**
     * Free text with no length or null check.
     */
    private String hint;

    public final String getId() {
        return id;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final String getImage() {
        return image;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final String getUrl() {
        return url;
    }

    public final void setUrl(String url) {
        this.url = url;
    }

    public final String getHint() {
        return hint;
    }

    /**
     * Stores the slug; although this class has no getter for it, Java serialization still carries
     * it.
     */
    public final void setSlug(String slug) {
        this.slug = slug;
    }

    public final void setHint(String hint) {
        this.hint = hint;
    }

}
