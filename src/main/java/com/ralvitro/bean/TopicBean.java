/*
 * Mutable topic record of six strings with a setter for each. url has no getter here, and keyword
 * starts as an empty string while the others start null.
 */
package com.ralvitro.bean;

public final class TopicBean {
    private String id;

    private String title;

    private String thumb;

    private String url;

    private String summary;

    /**
     * Starts non-null, unlike the other fields; setKeyword accepts null, after which getKeyword
     * returns null.
     */
    private String keyword = "";

    public final String getSummary() {
        return summary;
    }

    public final void setSummary(String value) {
        summary = value;
    }

    public final String getKeyword() {
        return keyword;
    }

    public final void setKeyword(String value) {
        keyword = value;
    }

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

    public final void setUrl(String value) {
        url = value;
    }
}
