/*
 * Serializable record for a detail view, with every value held as a String. Each field has a
 * setter that stores its argument unchanged, nulls included, and only summary, catname and status
 * have getters. The other values can still leave the object through Java serialization, which
 * writes all non-transient fields, so renaming or removing a field changes the serialized form.
 */
package com.ralvitro.bean;

import java.io.Serializable;

public final class DetailBean implements Serializable {
    private String id;

    private String typeid;

    private String catname;

    private String title;

    private String thumb;

    private String keywords;

    private String description;

    private String url;

    private String content;

    private String author;

    private String source;

    /**
     * Dates and times here, as in updatetime, inputTime, creatAt and lastUpdate, stay as text; no
     * parsing or format check happens in this class.
     */
    private String pubdate;

    private String updatetime;

    private String summary; // 摘要

    private String imageurl;

    private String status;

    private String link;

    private String remark; // 备注

    private String sort;

    private String flag;

    private String extra;

    private String extra2;

    /**
     * total, support, anti and neutral are strings too, so any arithmetic on them needs a
     * conversion outside this class.
     */
    private String total;

    private String support;

    private String anti;

    private String direction;

    private String userId;

    private String neutral;

    private String inputTime;

    /**
     * Kept as plain text with no address validation.
     */
    private String ip;

    private String creatAt;

    private String lastUpdate;

    private String tableId;

    private String reply;

    private String siteId;

    private String square;

    private String displayType;

    /**
     * Returns the reference stored by setSummary, or null if it was never set.
     */
    public final String getSummary() {
        return summary;
    }

    /**
     * Each setter below stores its argument as is; nothing is trimmed or validated, and a later
     * call simply overwrites the earlier value.
     */
    public final void setId(String value) {
        id = value;
    }

    /**
     * Null until setCatname runs; no default is supplied.
     */
    public final String getCatname() {
        return catname;
    }

    public final void setTitle(String value) {
        title = value;
    }

    /**
     * Returns the text given to setStatus; no mapping to codes happens here.
     */
    public final String getStatus() {
        return status;
    }

    public final void setThumb(String value) {
        thumb = value;
    }

    public final void setUrl(String value) {
        url = value;
    }

    public final void setKeywords(String value) {
        keywords = value;
    }

    public final void setDescription(String value) {
        description = value;
    }

    public final void setContent(String value) {
        content = value;
    }

    public final void setAuthor(String value) {
        author = value;
    }

    public final void setSource(String value) {
        source = value;
    }

    public final void setPubdate(String value) {
        pubdate = value;
    }

    public final void setUpdatetime(String value) {
        updatetime = value;
    }

    public final void setSummary(String value) {
        summary = value;
    }

    public final void setTypeid(String value) {
        typeid = value;
    }

    public final void setCatname(String value) {
        catname = value;
    }

    public final void setImageurl(String value) {
        imageurl = value;
    }

    public final void setStatus(String value) {
        status = value;
    }

    public final void setLink(String value) {
        link = value;
    }

    public final void setRemark(String value) {
        remark = value;
    }

    public final void setSort(String value) {
        sort = value;
    }

    public final void setFlag(String value) {
        flag = value;
    }

    public final void setExtra(String value) {
        extra = value;
    }

    /**
     * Independent of extra; setting one leaves the other unchanged.
     */
    public final void setExtra2(String value) {
        extra2 = value;
    }

    public final void setTotal(String value) {
        total = value;
    }

    public final void setSupport(String value) {
        support = value;
    }

    public final void setAnti(String value) {
        anti = value;
    }

    public final void setDirection(String value) {
        direction = value;
    }

    public final void setUserId(String value) {
        userId = value;
    }

    public final void setNeutral(String value) {
        neutral = value;
    }

    public final void setInputTime(String value) {
        inputTime = value;
    }

    public final void setIp(String value) {
        ip = value;
    }

    public final void setCreatAt(String value) {
        creatAt = value;
    }

    public final void setLastUpdate(String value) {
        lastUpdate = value;
    }

    public final void setTableId(String value) {
        tableId = value;
    }

    public final void setReply(String value) {
        reply = value;
    }

    public final void setSiteId(String value) {
        siteId = value;
    }

    public final void setSquare(String value) {
        square = value;
    }

    /**
     * Stored as text like every other field, so no set of allowed values is enforced.
     */
    public final void setDisplayType(String value) {
        displayType = value;
    }
}
