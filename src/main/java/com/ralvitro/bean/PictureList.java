/*
 * Serializable record of one picture article, with most values held as strings and the thumbnails
 * as a raw List. Setters store values unchanged, and getters exist for a subset. Among them is
 * getImage, which returns pictureurls rather than a field named image. toString prints every field
 * except extraInfo, and labels groupidsView and allowComment as groupids_view and allow_comment.
 */
package com.ralvitro.bean;

import com.ralvitro.feedback.FeedbackMarker;

import java.io.Serializable;
import java.util.List;

/**
 * 图片文章列表数据
 *
 */
public final class PictureList implements FeedbackMarker, Serializable {
	private String id;// 内容ID
	private String catid;// 栏目ID
	private String typeid;
	private String style;
	private String title;// 标题
	/**
	 * Unlike the other fields this is a raw List, and its element type is not fixed here, so
	 * callers cast what they read.
	 */
	private List thumb;
	private String keywords;
	private String description;
	/**
	 * Order value kept as text, so comparing two of them as strings gives text order; for example
	 * 10 sorts before 9.
	 */
	private String listorder;// 排序
	private String posids;
	private String url;// 网址
	private String status;
	private String sysadd;
	/**
	 * islink, status and allowComment are text flags; no conversion to boolean or number happens
	 * in this class.
	 */
	private String islink;
	private String username;// 作者名
	private String inputtime;// 录入时间
	private String updatetime;// 更新时间
	private String subtitle;
	private String content;
	private String groupidsView;
	private String paginationtype;
	private String maxcharperpage;
	private String template;
	private String paytype;
	private String relation;
	/**
	 * A single string, also returned by getImage; nothing here splits it into separate URLs.
	 */
	private String pictureurls;// 图片
	private String copyfrom;
	private String allowComment;
	/**
	 * thumbnum is a string held apart from thumb; nothing here keeps the two in step.
	 */
	private String thumbnum;
	private String extraInfo;

	public final void setAllowComment(String allow_comment) {
		this.allowComment = allow_comment;
	}

	public final void setThumbnum(String thumbnum) {
		this.thumbnum = thumbnum;
	}

	/**
	 * extraInfo is the one field left out of toString, so its value never shows in that text.
	 */
	public final void setExtraInfo(String extraInfo) {
		this.extraInfo = extraInfo;
	}

	public final String getId() {
		return id;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through getThumb.
	 */
	public final void setThumb(List thumb) {
		this.thumb = thumb;
	}

	public final void setId(String id) {
		this.id = id;
	}

	public final String getTitle() {
		return title;
	}

	public final void setCatid(String catid) {
		this.catid = catid;
	}

	/**
	 * Null if setThumb never ran; no empty list is created by default.
	 */
	public final List getThumb() {
		return thumb;
	}

	public final void setTypeid(String typeid) {
		this.typeid = typeid;
	}

	public final String getUrl() {
		return url;
	}

	public final void setStyle(String style) {
		this.style = style;
	}

	public final String getInputtime() {
		return inputtime;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final String getUpdatetime() {
		return updatetime;
	}

	public final void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	/**
	 * Returns the string last passed to setExtraInfo, or null if there was none.
	 */
	public final String getExtraInfo() {
		return extraInfo;
	}

	public final void setListorder(String listorder) {
		this.listorder = listorder;
	}

	public final void setDescription(String description) {
		this.description = description;
	}

	public final void setPosids(String posids) {
		this.posids = posids;
	}

	public final void setUrl(String url) {
		this.url = url;
	}

	public final void setStatus(String status) {
		this.status = status;
	}

	public final void setSysadd(String sysadd) {
		this.sysadd = sysadd;
	}

	public final void setIslink(String islink) {
		this.islink = islink;
	}

	public final void setUsername(String username) {
		this.username = username;
	}

	public final void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}

	public final void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}

	public final void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public final void setContent(String content) {
		this.content = content;
	}

	public final void setGroupidsView(String groupids_view) {
		this.groupidsView = groupids_view;
	}

	public final void setPaginationtype(String paginationtype) {
		this.paginationtype = paginationtype;
	}

	public final void setMaxcharperpage(String maxcharperpage) {
		this.maxcharperpage = maxcharperpage;
	}

	public final void setTemplate(String template) {
		this.template = template;
	}

	public final void setPaytype(String paytype) {
		this.paytype = paytype;
	}

	public final void setRelation(String relation) {
		this.relation = relation;
	}

	public final void setPictureurls(String pictureurls) {
		this.pictureurls = pictureurls;
	}

	/** The picture URL of a recommended album (JsonParser.parseSummaries). */
	public final String getImage() {
		return pictureurls;
	}

	public final void setCopyfrom(String copyfrom) {
		this.copyfrom = copyfrom;
	}

	@Override
	public final String toString() {
		// Concatenates every field but extraInfo; nulls print as null, and the thumb list prints
		// through its own toString.
		return "PictureList [id=" + id + ", catid=" + catid + ", typeid="
				+ typeid + ", style=" + style + ", title=" + title + ", thumb="
				+ thumb + ", keywords=" + keywords + ", listorder=" + listorder
				+ ", description=" + description + ", posids=" + posids
				+ ", url=" + url + ", status=" + status + ", sysadd=" + sysadd
				+ ", islink=" + islink + ", username=" + username
				+ ", inputtime=" + inputtime + ", updatetime=" + updatetime
				+ ", subtitle=" + subtitle + ", content=" + content
				+ ", groupids_view=" + groupidsView + ", paginationtype="
				+ paginationtype + ", maxcharperpage=" + maxcharperpage
				+ ", template=" + template + ", paytype=" + paytype
				+ ", relation=" + relation + ", pictureurls=" + pictureurls
				+ ", copyfrom=" + copyfrom + ", allow_comment=" + allowComment
				+ ", thumbnum=" + thumbnum + "]";
	}
}
