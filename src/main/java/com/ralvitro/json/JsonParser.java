/*
 * Turns JSON arrays from server responses into the app's bean objects, with one static method per
 * response shape. Each method walks its array by index, builds a fresh bean for each element,
 * copies named JSON values into setters and appends the bean to a result list. A JSONException on
 * one element is caught inside the loop, so that element is dropped and the rest still parse. Some
 * methods wrap the list in an ItemListBean or ItemListHolder. The methods share no state and can
 * be called in any order. parseContentDetails goes deepest, building per-page GalleryBean objects
 * with image TagBeans and text cleaned by TextNormalizer.
 */
package com.ralvitro.json;

import android.text.TextUtils;
import android.util.Log;

import com.ralvitro.bean.BannerInfo;
import com.ralvitro.bean.ColumnBean;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.bean.DetailBean;
import com.ralvitro.bean.GalleryBean;
import com.ralvitro.bean.ItemListBean;
import com.ralvitro.bean.ItemListHolder;
import com.ralvitro.bean.NewsItem;
import com.ralvitro.bean.PictureList;
import com.ralvitro.bean.SubjectBean;
import com.ralvitro.bean.TagBean;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.util.TextNormalizer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParser {

	/**
	 * Every scalar key is read with getString, so an element missing any one of these keys, or
	 * missing a "thumb" object, is left out of the result.
	 */
	public static List parseArticles(JSONArray array) {
		List list = new ArrayList();
		int length = array.length();
		for(int i = 0; i < length; i++) {
			PictureList article = new PictureList();
			JSONObject obj;
			try {

				obj = array.getJSONObject(i);
				
				article.setAllowComment(obj.getString("allow_comment"));
				article.setCatid(obj.getString("catid"));
				article.setContent(obj.getString("content"));
				article.setCopyfrom(obj.getString("copyfrom"));
				article.setDescription(obj.getString("description"));
				article.setGroupidsView(obj.getString("groupids_view"));
				article.setId(obj.getString("id"));
				article.setInputtime(obj.getString("inputtime"));
				article.setIslink(obj.getString("islink"));
				article.setKeywords(obj.getString("keywords"));
				article.setListorder(obj.getString("listorder"));
				article.setMaxcharperpage(obj.getString("maxcharperpage"));
				article.setPaginationtype(obj.getString("paginationtype"));
				article.setPaytype(obj.getString("paytype"));
				article.setPictureurls(obj.getString("pictureurls"));
				article.setPosids(obj.getString("posids"));
				article.setRelation(obj.getString("relation"));
				article.setStatus(obj.getString("status"));
				article.setStyle(obj.getString("style"));
				article.setSubtitle(obj.getString("subtitle"));
				article.setSysadd(obj.getString("sysadd"));
				article.setTemplate(obj.getString("template"));
				article.setThumbnum(obj.getString("thumbnum"));
				article.setTitle(obj.getString("title"));
				article.setTypeid(obj.getString("typeid"));
				article.setUpdatetime(obj.getString("updatetime"));
				article.setUrl(obj.getString("url") + "");
				article.setUsername(obj.getString("username"));
				
				JSONObject objThumb = obj.getJSONObject("thumb");
				List bodys=new ArrayList();
				// only the first length() - 4 numbered entries are read
				int length_Thumb=objThumb.length()-4;
				for(int j = 0; j < length_Thumb; j++) {
					// The thumb object is keyed by decimal strings, so j + "" looks up "0", "1"
					// and so on; an object with 7 keys yields entries "0" to "2", and one with
					// fewer than 5 keys yields an empty list.
					JSONObject body = objThumb.getJSONObject(j + "");
					TagBean tagBean=new TagBean();
					tagBean.setTitle(body.getString("alt"));
					// The image url is stored through setId and its alt text through setTitle.
					tagBean.setId(body.getString("url"));
					bodys.add(tagBean);
				}
				article.setThumb(bodys);
				list.add(article);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
	/**
	 * Reads a smaller set of fields than parseArticles: the JSON "state" goes to status and the
	 * "thumb" string goes straight into pictureurls.
	 */
	public static List parseSummaries(JSONArray array) {
		List list = new ArrayList();
		int length = array.length();
		for(int i = 0; i < length; i++) {
			PictureList article = new PictureList();
			JSONObject obj;
			try {

				obj = array.getJSONObject(i);
				article.setTitle(obj.getString("title"));
				article.setDescription(obj.getString("description"));
				article.setInputtime(obj.getString("inputtime"));
				article.setStyle(obj.getString("style"));
				article.setId(obj.getString("id"));
				article.setStatus(obj.getString("state"));
				article.setPictureurls(obj.getString("thumb"));
				article.setThumbnum(obj.getString("thumbnum"));

				list.add(article);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
	/**
	 * Both numeric fields come from getInt, so a non-numeric "type", "state" or "thumbnum" throws
	 * and drops the element without logging.
	 */
	public static ItemListBean parseGallery(JSONArray array) {
		List list = new ArrayList();
		ItemListBean listBean = new ItemListBean();
		int length = array.length();
		for(int i = 0; i < length; i++) {
			
			JSONObject obj;
			try {

				obj = array.getJSONObject(i);
				int type = obj.getInt("type");
				int state = obj.getInt("state");
				ContentBean content = new ContentBean(type,state);
				content.setDescription(obj.getString("description"));
				content.setId(obj.getString("id"));
				content.setListorder(obj.getString("pv"));
				
				int thumbNumCount = obj.getInt("thumbnum");
				content.setType(type);
				content.setStyle(state);
				// items without thumbnails are skipped
				if( thumbNumCount!=0){
					try{
						JSONArray  objThumb = obj.getJSONArray("thumb");
						String thumb="";
						int length_Thumb=objThumb.length();
							for(int j = 0; j < length_Thumb; j++) {	
								JSONObject body = objThumb.getJSONObject(j);
								String url=body.getString("url");
								// Each url is followed by a comma, so five thumbs give "u0,u1,u2,"
								// with a trailing comma.
								thumb += url + ",";
								// keep at most three thumbnail urls
								if (j>=2) {
									break;
								}

						}
							
						content.setThumb(thumb);
					}
					catch(Exception e){
						// A missing or malformed thumb array only clears the thumb, and the item
						// is still added below.
						content.setThumb(null);
					}
					// These keys are read outside the inner try, so a missing one goes to the
					// outer catch and silently drops the item.
					content.setUrl(obj.getString("url") + "");
					content.setUpdatetime(obj.getString("inputtime"));
					content.setTitle(obj.getString("title"));
					list.add(content);
				}
			} catch (JSONException e) {
			}
		}
		listBean.setItems(list);
		return listBean;
	}
	/**
	 * Values land in differently named fields: description goes to thumb, catid to source, the
	 * first thumb url to url, the item url to author and state to pubdate. An empty "thumb" array
	 * throws on getJSONObject(0) and drops the element.
	 */
	public static ItemListHolder parseLinkList(JSONArray array) {
		List list = new ArrayList();
		ItemListHolder holder=new ItemListHolder();
		int length = array.length();
		for(int i = 0; i < length; i++) {
			ColumnBean b=new ColumnBean();
			JSONObject obj;
			try {
				obj = array.getJSONObject(i);
				b.setThumb(obj.getString("description"));
				b.setSource(obj.getString("catid"));		
				b.setUrl(obj.getJSONArray("thumb").getJSONObject(0).getString("url"));
				b.setAuthor(obj.getString("url"));
				b.setTitle(obj.getString("title"));
				b.setPubdate(obj.getString("state"));
				list.add(b);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		holder.setItems(list);
		return holder;
	}
	
	/**
	 * Uses the same crosswise mapping as parseLinkList: description goes to thumb, image to url,
	 * catname to title and url to author.
	 */
	public static ItemListHolder parseImageLinks(JSONArray array) {
		List list = new ArrayList();
		ItemListHolder holder =new ItemListHolder();
		int length = array.length();
		for(int i = 0; i < length; i++) {
			ColumnBean b=new ColumnBean();
			JSONObject obj;
			try {
				obj = array.getJSONObject(i);
				b.setThumb(obj.getString("description"));
				b.setUrl(obj.getString("image"));		
				b.setTitle(obj.getString("catname"));
				b.setAuthor(obj.getString("url"));
				list.add(b);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		holder.setItems(list);
		return holder;
	}
	/**
	 * Each element needs "id", "title" and "thumb" as values that getString can read, or it is
	 * skipped.
	 */
	public static List parseThumbItems(JSONArray array) {
		List list = new ArrayList();
		int length = array.length();
		for(int i = 0; i < length; i++) {
			BannerInfo content=new BannerInfo();
			JSONObject obj;
			try {
				obj = array.getJSONObject(i);
				content.setId(obj.getString("id"));
				content.setTitle(obj.getString("title"));		
				content.setThumb(obj.getString("thumb"));
				list.add(content);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
	/**
	 * Paging and counter values are stored in reused fields: totalPage goes to status, currentPage
	 * to sysadd, love to username, share to copyfrom, pv to listorder, next to subtitle and pre to
	 * content. If "contentPage" or any page inside it fails, the inner catch skips setImages, but
	 * the bean itself is still added.
	 */
	public static List parseContentDetails(JSONArray array) {
		List list = new ArrayList();
		int length = array.length();
		for(int i = 0; i < length; i++) {
			ContentBean content=new ContentBean();
			JSONObject obj;
			try {
				obj = array.getJSONObject(i);

				content.setStatus(obj.getString("totalPage"));
				content.setSysadd(obj.getString("currentPage"));
				content.setId(obj.getString("id"));
				content.setTitle(obj.getString("title"));
				content.setInputtime(obj.getString("inputtime"));
				content.setUsername(obj.getString("love"));
				content.setCopyfrom(obj.getString("share"));
				content.setListorder(obj.getString("pv"));
				// Only the exact CRLF pair is removed; a lone "\n" or "\r" stays in the
				// description.
				content.setDescription(obj.getString("description").replace("\r\n", ""));
				content.setSubtitle(obj.getString("next"));
				content.setContent(obj.getString("pre"));
				content.setKeywords(obj.getString("keywords"));
				content.setUrl(obj.getString("url") + "");
				content.setUpdatetime(obj.getString("updatetime"));
				JSONArray contentPage;
				try {
					contentPage = obj.getJSONArray("contentPage");
				
					List mPagers = new ArrayList();
					int mPagers_length = contentPage.length();
					for (int k = 0; k < mPagers_length; k++) {

						JSONObject mPage = contentPage.getJSONObject(k);
						GalleryBean mGallery = new GalleryBean();
						try {
							JSONArray jsonArraySource = mPage.getJSONArray("imgsource");
							// The first image source becomes the page title, and a page with no
							// readable imgsource gets an empty title instead.
							String group_one=jsonArraySource.getString(0);
							mGallery.setTitle(group_one);
						} catch (Exception e) {
							mGallery.setTitle("");
						}
						// getJSONObject throws when "anchor" is absent or not an object, which
						// abandons this and all later pages through the contentPage catch.
						JSONObject anchor = mPage.getJSONObject("anchor");
						if (anchor!=null&&!anchor.equals("null")) {
							JSONArray jsonArrayAnchor = anchor.getJSONArray("outlink");
							JSONArray anchorArray=anchor.getJSONArray("anchor");
							// Outlinks and anchors are copied into two separate string arrays of
							// their own lengths, stored through setThumbs and setImages.
							String[] string_outlinks=new String[jsonArrayAnchor.length()];
							String[] string_anchors=new String[anchorArray.length()];
							int len=jsonArrayAnchor.length();
							for(int l=0;l<len;l++)
							string_outlinks[l]=jsonArrayAnchor.getString(l);
							mGallery.setThumbs(string_outlinks);
								len=anchorArray.length();
								for(int l=0;l<len;l++)
								string_anchors[l]=anchorArray.getString(l);
								mGallery.setImages(string_anchors);
							
						}
						// The content string is split into segments at each occurrence of the
						// literal marker. An empty string leaves the empty array, so setTags never
						// receives null.
						String contentString = mPage.getString("content");
						String[] splitedContents={};
						if(!TextUtils.isEmpty(contentString))
						{
							
							// The first page (k == 0) is cleaned with the flag false and every
							// later page with true.
							splitedContents = k==0? TextNormalizer.cleanArticleText(contentString, false).split("QWJM_IMG"): TextNormalizer.cleanArticleText(contentString, true).split("QWJM_IMG");
						}
						mGallery.setTags(splitedContents);
						JSONArray jsonArray, jsonArrayAlt;
						JSONArray imgSize;
						JSONArray imgSizeThumb;
						JSONArray imgsectionthumb;
						// The five arrays are read in parallel by index l, and the loop length
						// comes from imgsource only. If another array is shorter, the exception
						// ends the loop, and the page keeps the TagBeans built so far because
						// setList is called with the same list on each pass.
						try {
							jsonArray = mPage.getJSONArray("imgsource");
							jsonArrayAlt = mPage.getJSONArray("imgalt");
							imgSize = mPage.getJSONArray("imgsize");
							imgSizeThumb = mPage.getJSONArray("imgthumb");
							imgsectionthumb = mPage.getJSONArray("section");
							List mTagBeans = new ArrayList();
							int mLength = jsonArray.length();
							for (int l = 0; l < mLength; l++) {
								TagBean mTagBean = new TagBean();
								String tagBeanImgSource = jsonArray.getString(l)
										.toString();
								String tagBeanThumb = imgSizeThumb.getString(
										l).toString();
								String tagBeanImgAlt = jsonArrayAlt.getString(l)
										.toString();
								// Each imgsize entry is an object whose "0" key holds the width
								// and whose "1" key holds the height.
								String tagBeanWidth = imgSize.getJSONObject(l)
										.getString("0").toString();
								String tagBeanHeight = imgSize.getJSONObject(l)
										.getString("1").toString();
								String tagBeanSection = imgsectionthumb.getString(l);
								mTagBean.setId(tagBeanImgSource);
								mTagBean.setUrl(tagBeanThumb);

								mTagBean.setImage(tagBeanWidth);
								mTagBean.setUrl(tagBeanHeight);

								mTagBean.setTitle(tagBeanImgAlt);
								mTagBean.setHint(tagBeanSection);

								mTagBeans.add(mTagBean);
								mGallery.setList(mTagBeans);

							}

						} catch (Exception e) {
							e.printStackTrace();
						}

						// The page is added even when its image lists failed to parse, so page
						// order matches contentPage order.
						mPagers.add(mGallery);
					}
					content.setImages(mPagers);
				} catch (Exception e) {
					e.printStackTrace();
				}
				list.add(content);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
	/**
	 * thumb and description are optional here. Because both sit in one try, a missing thumb also
	 * skips the description, while a missing description still keeps the thumb already set.
	 */
	public static List parseContentSummaries(JSONArray array) {
		List list = new ArrayList();
		int length = array.length();
		for(int i = 0; i < length; i++) {
			ContentBean content=new ContentBean();
			JSONObject obj;
			try {
				obj = array.getJSONObject(i);
				content.setId(obj.getString("id"));
				content.setTitle(obj.getString("title"));
				content.setKeywords(obj.getString("keywords"));
				content.setUpdatetime(obj.getString("updatetime"));
				
				try {
					content.setThumb(obj.getString("thumb"));
					content.setDescription(obj.getString("description").replace("\r\n", ""));
				} catch (Exception e) {
				}
				content.setInputtime(obj.getString("inputtime"));
				String state = obj.getString("state");
				// The state string is parsed to an int for the style, so "2" becomes 2.
				content.setStyle(Integer.parseInt(state));
				list.add(content);
			} catch (JSONException e) {
				e.printStackTrace();
				Log.i("JsonParterToBean", e.toString());
			}
		}
		return list;
	}
	/**
	 * The thumb url goes into url, and the image size becomes a single TagBean with the width from
	 * "0" in image and the height from "1" in url.
	 */
	public static List parseTopArticles(JSONArray array) {
		List list = new ArrayList();
		int length = array.length();
		for(int i = 0; i < length; i++) {
			PictureList article = new PictureList();
			JSONObject obj;
			try {

				obj = array.getJSONObject(i);
				
				article.setId(obj.getString("id"));
				article.setTitle(obj.getString("title"));
				article.setInputtime(obj.getString("inputtime"));
	 
				article.setUrl(obj.getString("thumb"));
				JSONObject imgsize = obj.getJSONObject("imgsize");
				List mTags=new ArrayList();
				TagBean mTagBean = new TagBean();
				String tagBeanWidth = imgsize.getString("0").toString();
				String tagBeanHeight = imgsize.getString("1").toString();
				mTagBean.setImage(tagBeanWidth);
				mTagBean.setUrl(tagBeanHeight);
				mTags.add(mTagBean);
				article.setThumb(mTags);
				list.add(article);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
	/**
	 * Missing keys drop the comment with no trace, since the catch block is empty. The JSON
	 * "commentid" is stored as catname and "content" as summary.
	 */
	public static List parseComments(JSONArray array) {
		List list = new ArrayList();
		int length = array.length();
		for(int i = 0; i < length; i++) {
			try {
				DetailBean detail = new DetailBean();
						
				JSONObject obj = array.getJSONObject(i);
				
				detail.setTotal(obj.getString("total"));
				detail.setCatname(obj.getString("commentid"));
				detail.setSupport(obj.getString("support"));
				detail.setAnti(obj.getString("anti"));
				detail.setStatus(obj.getString("status"));
				detail.setDirection(obj.getString("direction"));
				detail.setUserId(obj.getString("userid"));
				detail.setNeutral(obj.getString("neutral"));
				detail.setInputTime(obj.getString("inputtime"));
				detail.setUrl(obj.getString("url"));
				detail.setIp(obj.getString("ip"));
				detail.setSummary(obj.getString("content"));
				detail.setCreatAt(obj.getString("creat_at"));
				detail.setId(obj.getString("id"));
				
				detail.setLastUpdate(obj.getString("lastupdate"));
				detail.setStatus(obj.getString("username"));
				detail.setTitle(obj.getString("title"));
				detail.setTableId(obj.getString("tableid"));
				detail.setReply(obj.getString("reply"));
				detail.setSiteId(obj.getString("siteid"));
				detail.setSquare(obj.getString("square"));
				detail.setDisplayType(obj.getString("display_type"));

				list.add(detail);
			} catch (JSONException e) {
			}
		}
		return list;
	}

	/**
	 * Each top-level category gets a position marker in url: "-1" for the first element and the
	 * index string for the rest, so the third element gets "2". "item" is required, and a category
	 * without that array is dropped by the catch.
	 */
	public static List parseCategories(JSONArray array) {
		List list = new ArrayList();
		int length = array.length();
		for(int i = 0; i < length; i++) {
			SubjectBean column = new SubjectBean();
			JSONObject obj;
			try {
				obj = array.getJSONObject(i);
				column.setId(obj.getString("catid"));
				column.setTitle(obj.getString("catname"));
				column.setRemark("0");
				if(i==0)
				column.setUrl("-1");
				else
				column.setUrl(i+"");
				column.setThumb("1");
				JSONArray items = obj.getJSONArray("item");
				if(items != null && items.length() != 0) {
					List columns = new ArrayList();
					int lengthSub = items.length();
					for(int j = 0; j < lengthSub; j++) {
						JSONObject objSub = items.getJSONObject(j);
							NewsItem column1 = new NewsItem();
							// Sub-item values are spread across reused fields: keyid goes to id,
							// catid to title, catname to thumb, bannerid to category and itemid to
							// url. The parent category's catid is stored as source.
							column1.setId(objSub.getString("keyid"));
							column1.setTitle(objSub.getString("catid"));
							column1.setThumb(objSub.getString("catname"));
							column1.setCategory(objSub.getString("bannerid"));
							column1.setUrl(objSub.getString("itemid") + "");
							column1.setDescription(j+"");
							column1.setSource(column.getId());
							column1.setPubdate("1");
							// An item that compares equal to the first entry of
							// DecodeApplication.defaultItems gets "-1" as its description, and
							// every other item keeps its position j as a string.
							if (column1.equals(DecodeApplication.defaultItems[0]))
								column1.setDescription("-1");
							else
								column1.setDescription(j + "");
							columns.add(column1);
						}
					column.setItems(columns);
				}
				list.add(column);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return list;
	}
}
