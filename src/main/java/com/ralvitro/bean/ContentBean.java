/*
 * Parcelable record for content entries: identity, title, thumbnail, URL, an image list, several
 * string metadata fields, and int type, style and image-size values. Android rebuilds it through
 * CREATOR, which calls the Parcel constructor, so writeToParcel and that constructor must keep the
 * same field order. The image sizes are final and fixed by whichever constructor runs; every other
 * field can be changed through setters. The checked flag, images and template are not in the
 * parcel, so after a round trip checked is false, images is a new empty list and template is null.
 */
package com.ralvitro.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralvitro.feedback.FeedbackMarker;

import java.util.ArrayList;
import java.util.List;

public class ContentBean implements Parcelable, FeedbackMarker {
	/**
	 * Android looks up this public static field by name when unparceling and hands each parcel to
	 * ContentBean(Parcel).
	 */
	public static final Parcelable.Creator CREATOR = new ContentBeanCreator();
	private String id;
	private String thumb;//缩略图
	private String title;
	/**
	 * Starts empty under every constructor; setImages replaces the list object itself, and
	 * getImages returns it uncopied.
	 */
	private List images = new ArrayList<>();
	private int type;// 判断内容类型
	private int style;
	/**
	 * Selection flag kept only in memory; it is not written to the parcel.
	 */
	private boolean checked = false;
	/**
	 * Final and set once per constructor; the two-argument constructor takes explicit sizes, and
	 * the parcel carries them.
	 */
	public final int imgWidth;
	public final int imgHeight;
	private String commentCount = "0";
	private String url;
	public ContentBean(){
		// Field initializers run before this body and type and style have none, so both are still
		// 0 here and both sizes end up 0.
		imgWidth = type;
		imgHeight = style;
	}
	public ContentBean(int width, int height) {
		imgWidth = width;
		imgHeight = height;
	}
	/**
	 * Reads in exactly the order writeToParcel writes: strings, then type as an int after
	 * keywords, then strings again, then style and the image sizes as ints. Change both methods
	 * together, or every later field shifts.
	 */
	public ContentBean(Parcel in){
		id = in.readString();
				title = in.readString();
				thumb = in.readString();
				url = in.readString();
				updatetime = in.readString();
				listorder = in.readString();
				keywords = in.readString();
				type = in.readInt();
				typeid = in.readString();
				catid = in.readString(); 
				status = in.readString();
				sysadd = in.readString();
				inputtime = in.readString();
				username = in.readString();
				copyfrom = in.readString();
				description = in.readString();
				subtitle = in.readString();
				content = in.readString();
				style = in.readInt();
				// Final fields may be assigned here because this constructor assigns each one
				// exactly once.
				imgWidth = in.readInt();
				imgHeight = in.readInt();
	}
	private String keywords;
	private String inputtime;
	private String updatetime;
	private String listorder;
	private String typeid;
	private String catid;
	private String sysadd;
	private String username;
	private String copyfrom;
	private String subtitle;
	private String content;
	private String template;
	private String status;

	/**
	 * No range check; changing type after construction leaves imgWidth untouched, even on an
	 * object from the no-argument constructor.
	 */
	public final void setType(int type) {
		this.type = type;
	}

	public final void setTitle(String title) {
		this.title = title;
	}

	public final void setImages(List images) {
		this.images = images;
	}

	public final void setChecked(boolean checked) {
		this.checked = checked;
	}

	public final boolean isChecked() {
		return checked;
	}

	public final String getTitle() {
		return title;
	}

	public final void setStyle(int style) {
		this.style = style;
	}

	public final void setThumb(String thumb) {
		this.thumb = thumb;
	}

	public final String getThumb() {
		return thumb;
	}

	public final void setUrl(String url) {
		this.url = url;
	}

	public final String getUrl() {
		return url;
	}

	private String description;

	public final void setDescription(String description) {
		this.description = description;
	}

	@Override
	public int describeContents() {
		// Zero means the parcel holds no file descriptors, which matches the strings and ints that
		// writeToParcel writes.
		return 0;
	}

	public final String getDescription() {
		return description;
	}

	public final void setId(String id) {
		this.id = id;
	}

	public final String getId() {
		return id;
	}

	public final void setUpdatetime(String updatetime) {
		this.updatetime = updatetime;
	}

	public final String getUpdatetime() {
		return updatetime;
	}

	public final void setListorder(String listorder) {
		this.listorder = listorder;
	}

	public final String getListorder() {
		return listorder;
	}

	public final void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	public final String getInputtime() {
		return inputtime;
	}

	public final void setInputtime(String inputtime) {
		this.inputtime = inputtime;
	}

	public final int getType() {
		return type;
	}

	public final void setStatus(String status) {
		this.status = status;
	}

	public final String getStatus() {
		return status;
	}

	public final void setSysadd(String sysadd) {
		this.sysadd = sysadd;
	}

	public final String getSysadd() {
		return sysadd;
	}

	public final void setUsername(String username) {
		this.username = username;
	}

	public final String getUsername() {
		return username;
	}

	public final void setCopyfrom(String copyfrom) {
		this.copyfrom = copyfrom;
	}

	public final String getCopyfrom() {
		return copyfrom;
	}

	public final void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public final String getSubtitle() {
		return subtitle;
	}

	public final void setContent(String content) {
		this.content = content;
	}

	public final String getContent() {
		return content;
	}

	public final void setTemplate(String template) {
		this.template = template;
	}

	public final int getStyle() {
		return style;
	}

	public final String getTemplate() {
		return template;
	}

	public final List getImages() {
		return images;
	}

	@Override
	public String toString() {
		// Produces JSON-shaped text by concatenation: strings are quoted, type is quoted too, and
		// the sizes form a two-number array, for example "imgsize":[0,0] after the no-argument
		// constructor. Null strings appear as "null", and values go in unchanged.
		return "{\"id\":\"" + id + "\", \"title\":\"" + title
				+ "\", \"thumb\":\"" + thumb + "\", \"keywords\":\"" + keywords
				+ "\", \"inputtime\":\"" + inputtime + "\", \"uddatetime\":\""
				+ updatetime + "\", \"description\":\"" + description
				+ "\", \"url\":\"" + url + "\", \"imgsize\":[" + imgWidth + "," + imgHeight
				+ "], \"typeid\":\"" + typeid + "\", \"catid\":\"" + catid
				+ "\", \"type\":\"" + type + "\"}";
	}
	/**
	 * This order is the parcel format that ContentBean(Parcel) reads back; type, style and the
	 * image sizes are the ints.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Parcel.writeString accepts null and readString gives null back, so unset strings survive
		// the round trip.
		dest.writeString(id);
		dest.writeString(title);
		dest.writeString(thumb);
		dest.writeString(url);
		dest.writeString(updatetime);
		dest.writeString(listorder );
		dest.writeString(keywords);
		dest.writeInt(type);
		dest.writeString(typeid);
		dest.writeString(catid); 
		dest.writeString(status);
		dest.writeString(sysadd);
		dest.writeString(inputtime);
		dest.writeString(username);
		dest.writeString(copyfrom);
		dest.writeString(description);
		dest.writeString(subtitle);
		dest.writeString(content); 
		dest.writeInt(style);
		dest.writeInt(imgWidth);
		dest.writeInt(imgHeight);
		
	}
}
