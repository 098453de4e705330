/*
 * Hosts one article's detail page and finds the child views for the body, the like and dislike
 * controls, related reads, pictures and comments. When the network is up, bind hands the article
 * to the related views, requests the article page and registers two receivers. When it is down,
 * bind shows the no-network tip instead. Child views reach this view through broadcasts and the
 * handler, and the receivers go into ReceiverRegistry so they can be unregistered together.
 * removeAllViews tears down the children and drops the references to them.
 */
package com.ralvitro.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.ralvitro.R;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.bean.GalleryBean;
import com.ralvitro.bean.TagBean;
import com.ralvitro.feedback.FeedbackMarker;
import com.ralvitro.json.ArticleRequests;
import com.ralvitro.ui.ContentDetailActivity;
import com.ralvitro.util.CommonUtils;
import com.ralvitro.util.ReceiverRegistry;

import java.util.ArrayList;

public class ContentMiddleView extends LinearLayout {
	ContentLinearView linearView;

	ContentLikeAndHateView likeAndHateView;

	private ContentRelativeReadView readView;

	private ContentRelativePictureView pictureView;

	private ContentRelativeCommentView commentView;

	/**
	 * Static, so one callback is shared by every instance and is replaced by each setCallback
	 * call.
	 */
	public static ContentMiddleCallback callback;

	public ArrayList items = new ArrayList();

	ContentBean contentBean;

	ListScrollView listScroll;

	int pageNumber = 1;

	int maxItems = 4;

	ImageView placeholderView;

	boolean ready;

	boolean loaded;

	Context context;

	RelativeLayout networkTipLayout;

	/**
	 * childViewReceiver listens for the same action that sendChildViewBroadcast sends.
	 */
	private BroadcastReceiver childViewReceiver = new TagReceiver(this);
	private BroadcastReceiver settingReceiver = new ResetReceiver(this);
	@SuppressLint("HandlerLeak")
	Handler handler = new MiddleHandler(this);

	public ContentMiddleView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.t6_content_detail, this);

		bindViews();
	}

	public ContentMiddleView(Context context) {
		super(context);
		this.context = context;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.t6_content_detail, this);
		bindViews();
	}

	public static void setCallback(ContentMiddleCallback callback) {
		ContentMiddleView.callback = callback;
	}

	private void bindViews() {
		listScroll = (ListScrollView) findViewById(R.id.content_feed_view_scroll);
		linearView = (ContentLinearView) findViewById(R.id.content_feedback);
		likeAndHateView = (ContentLikeAndHateView) findViewById(R.id.content_feedback_grid);
		readView = (ContentRelativeReadView) findViewById(R.id.previewpage);
		pictureView = (ContentRelativePictureView) findViewById(R.id.content_Comment_author);
		commentView = (ContentRelativeCommentView) findViewById(R.id.read_content_comment);
		placeholderView = (ImageView) findViewById(R.id.content_placeholder_view);
		networkTipLayout = (RelativeLayout) findViewById(R.id.no_network);
	}

	static void markLoaded(ContentMiddleView view) {
		view.loaded = true;
	}

	/**
	 * Returns 0 for an empty id before touching any view, 1 after either network branch, and 0 if
	 * a step throws, for example when the context is not a ContentDetailActivity.
	 */
	public final int bind(FeedbackMarker bean) {
		try {
			contentBean = (ContentBean) bean;

			if (TextUtils.isEmpty(contentBean.getId())) {
				return 0;
			}
			if (CommonUtils.isNetworkConnected((ContentDetailActivity) context)) {

				networkTipLayout.setVisibility(RelativeLayout.GONE);

				// The loading indicator is skipped when the activity reports position 1.
				if (((ContentDetailActivity) context).getPosition() != 1) {
					((ContentDetailActivity) context).showLoading();
				}

				bean = contentBean;
				if (null != readView) {
					// The related views get this view as their anchor before the page request is
					// sent.
					readView.bindWithAnchor(contentBean, this);
				}
				if (null != pictureView) {
					pictureView.bindWithAnchor(contentBean, this);
				}
				if (null != commentView) {
					commentView.bindWithAnchor(contentBean, this);
				}
				contentBean = (ContentBean) bean;

				ArticleRequests.fetchArticlePage(contentBean.getId() , "",
						new ContentMiddleResponseListener(this),
						new ContentMiddleErrorListener(this));

				// Each bind registers both receivers again and adds them to ReceiverRegistry, so a
				// single unregisterAll call removes them.
				context.registerReceiver(childViewReceiver, new IntentFilter(
						"com.ralvitro.ui.reiverChildView"));
				ReceiverRegistry.receivers.add(childViewReceiver);
				context.registerReceiver(settingReceiver, new IntentFilter(
						"com.ralvitro.ui.reiverSettingView"));
				ReceiverRegistry.receivers.add(settingReceiver);
				if (listScroll != null) {
					// Reaching the bottom of the scroll view is handled by
					// ContentMiddleLoadListener.
					listScroll
							.setOnBottomListener(new ContentMiddleLoadListener(
									this));
				}

			} else {
				// Offline, the tip is shown, the scroll view hidden and a tap on the tip handed to
				// ContentMiddleClickListener; no request is sent.
				networkTipLayout.setVisibility(RelativeLayout.VISIBLE);
				if (listScroll != null) {
					listScroll.setVisibility(RelativeLayout.GONE);
				}

				CommonUtils.showShortToastFromResource(context,
						R.string.no_network_toast);
				networkTipLayout
						.setOnClickListener(new ContentMiddleClickListener(this));
			}
			return 1;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	public final void sendChangePagerBroadcast() {
		Intent broadcast;
		broadcast = new Intent();
		broadcast.setAction("com.ralvitro.ui.reiverChangePager");
		// The previous id is taken from getContent and the next id from getSubtitle.
		broadcast.putExtra("preId", contentBean.getContent());
		broadcast.putExtra("nextId", contentBean.getSubtitle());
		broadcast.putExtra("desc", this.contentBean.getDescription());
		broadcast.putExtra("url", this.contentBean.getUrl());
		try {
			broadcast.putExtra("title", this.contentBean.getTitle());
			// The share picture is the id of the first image in the first gallery. A missing
			// gallery or image, or an unexpected type, sends an empty string instead.
			broadcast.putExtra("sharePicture", ((TagBean) ((GalleryBean) this.contentBean
					.getImages().get(0)).getList().get(0)).getId());
		} catch (Exception e) {
			broadcast.putExtra("sharePicture", "");
		}

		context.sendBroadcast(broadcast);
	}

	public final void sendChildViewBroadcast(String tag) {
		Intent broadcast;
		broadcast = new Intent();
		broadcast.setAction("com.ralvitro.ui.reiverChildView");
		broadcast.putExtra("tag", tag);
		context.sendBroadcast(broadcast);
	}

	/**
	 * Only posts message 1 to the handler; the refresh itself runs in MiddleHandler when the
	 * message is handled.
	 */
	public final void postRefresh() {
		Message msg = new Message();
		msg.what = 1;
		handler.sendMessage(msg);
	}

	public final boolean isLoaded() {
		return loaded;
	}

	@Override
	public void removeAllViews() {
		// Children are cleared before their fields are nulled, and they are used here without null
		// checks, so this must run only once. networkTipLayout is emptied but kept.
		linearView.removeAllViews();
		likeAndHateView.removeAllViews();
		readView.removeAllViews();
		pictureView.removeAllViews();
		commentView.removeAllViews();
		networkTipLayout.removeAllViews();

		listScroll = null;
		linearView = null;
		likeAndHateView = null;
		readView = null;
		pictureView = null;
		commentView = null;
		System.gc();

		super.removeAllViews();
	}

}
