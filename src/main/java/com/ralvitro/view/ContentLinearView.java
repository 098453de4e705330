/*
 * Builds the article body of the detail screen. bind fills the title, a source line with the
 * publish time and a read count, adds the description paragraph, then calls fillContent for the
 * first gallery page. fillContent lays out each tag paragraph, with keyword links added by
 * applyLinks, followed by the image at the same index. Each image is either loaded right away or
 * recorded in DecodeApplication.viewHolders when auto-loading is off. screenSize is set in bind
 * and sizes every image, so bind must run before any image is built; openDetail opens a new detail
 * screen and closes this one.
 */
package com.ralvitro.view;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvitro.R;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.bean.GalleryBean;
import com.ralvitro.bean.TagBean;
import com.ralvitro.bean.ViewHolder;
import com.ralvitro.feedback.FeedbackMarker;
import com.ralvitro.global.AppState;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.ui.ContentDetailActivity;
import com.ralvitro.ui.MoreActivity;
import com.ralvitro.util.CommonUtils;
import com.ralvitro.util.ClickableSpanHelper;
import com.ralvitro.util.ReceiverRegistry;
import com.ralvitro.util.image.ImageLoader2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("SimpleDateFormat")
public class ContentLinearView extends LinearLayout {
	ContentBean contentBean;

	private SpannableString spannable;
	private ImageLoader2 imageLoader;
	SharedPreferences prefs;
	boolean autoLoadImages;

	/**
	 * Parallel lists filled in fillContent, one entry per image in order; imageIndex grows with
	 * them, so each image's click listener gets that image's position in all three.
	 */
	List imageIds = new ArrayList();
	List imageTitles = new ArrayList();
	List imageHints = new ArrayList();

	private TextView titleView;

	private TextView sourceView;

	private TextView readCountView;

	private TextView contentText;

	private LinearLayout contentContainer;

	/**
	 * Concatenation of every keyword already turned into a link in this view, across all
	 * paragraphs, so a keyword is linked only once per view.
	 */
	private String linkedText = "";

	private int[] screenSize;

	private int imageWidth;

	private int imageHeight;

	/**
	 * Images added since fillContent last ran for page 0; fillContent adds no more once this
	 * passes 3.
	 */
	private int imageCount = 0;

	private int imageIndex;

	private BroadcastReceiver imageReceiver = new ContentImageReceiver(this);

	Context context;

	public ContentLinearView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflater.inflate(R.layout.t6_content_read_article, this);

		initViews();
	}

	public ContentLinearView(Context context) {
		super(context);
		this.context = context;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		inflater.inflate(R.layout.t6_content_read_article, this);

		initViews();
	}

	/**
	 * Width is the screen width minus 40, e.g. 680 on a 720-pixel screen. Height comes from
	 * CommonUtils.scaleValue with the parsed height and width, and a value that does not parse
	 * stays 0. FIT_XY stretches the bitmap to exactly that box.
	 */
	private ImageView createImageView(String width, String height) {
		int w = 0;
		int h = 0;
		ImageView image = new ContentLinearImageView(context);
		image.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
		LinearLayout.LayoutParams params = (LayoutParams) image
				.getLayoutParams();
		params.topMargin = 25;
		params.bottomMargin = 30;
		imageWidth = screenSize[0] - 40;
		params.width = imageWidth;
		try {
			w = Integer.parseInt(width);
			h = Integer.parseInt(height);
		} catch (Exception e) {
			e.printStackTrace();
		}

		imageHeight = CommonUtils.scaleValue(h, w, params.width);
		params.height = imageHeight;
		image.setLayoutParams(params);
		image.setScaleType(ImageView.ScaleType.FIT_XY);
		return image;
	}

	final void loadImage(RelativeLayout innerLayout, ImageView imageView,
			String id) {
		try {
			// With a usable, unlimited network the app-wide loader and its shared options are
			// used. Otherwise this view's ImageLoader2 is used, with the default background
			// resource passed for both of its drawables.
			if (AppState.netOk && !AppState.netLimited) {
				DecodeApplication.imageLoader.displayImage(id, imageView,
						DecodeApplication.displayOptions,
						DecodeApplication.loadingListener);
			} else {
				imageLoader.displayImage(
						imageView,
						id,
						AppState.buildDisplayOptions(context, false,
								R.drawable.main_defautl_bg,
								R.drawable.main_defautl_bg),
						new ContentImageLoadListener(this, imageView));
			}
			// The image is added before the overlay icon, so the icon, pinned to the bottom right
			// with an 8-pixel margin, is drawn on top of it.
			innerLayout.addView(imageView);
			ImageView imgView = new ImageView(context);
			imgView.setLayoutParams(new RelativeLayout.LayoutParams(
					LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			imgView.setBackgroundResource(R.drawable.picturtfocus);

			innerLayout.addView(imgView);

			RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imgView
					.getLayoutParams();
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
			layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
			layoutParams.rightMargin = 8;
			imgView.setLayoutParams(layoutParams);

		} catch (OutOfMemoryError e) {
			// Running out of memory only shows a short toast, and views from the failing step
			// onward are not added.
			Toast.makeText(context, "内存空间不足", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Links each keyword to the id at the same index of linkWords, so linkWords must be at least
	 * as long as keyWords. It is all or nothing per paragraph: if any non-empty keyword is missing
	 * from the text, the text is shown plain with no links.
	 */
	private void applyLinks(String destString, String[] keyWords,
			String[] linkWords, TextView textView) {

		spannable = new SpannableString(destString);
		if (keyWords == null || keyWords.length == 0) {
			textView.setText(destString);
			return;
		} else {
			for (int j = 0; j < keyWords.length; j++) {
				if (!TextUtils.isEmpty(keyWords[j]))
					if (!destString.contains(keyWords[j])) {
						textView.setText(destString);
						return;
					}
			}
			int count = 0;
			// Plain text first, so the paragraph shows even when no keyword gets its link here.
			textView.setText(destString);
			for (int j = 0; j < keyWords.length; j++) {
				if (!TextUtils.isEmpty(keyWords[j])) {
					String linkId = linkWords[j];
					// linkedText is checked as one string, so a keyword found anywhere in it is
					// skipped. After "ab" and "cd" are linked, linkedText is "abcd", and a keyword
					// "bc" gets no link.
					if (linkedText.contains(keyWords[j])) {
						count++;
						if (count == keyWords.length) {
							textView.setText(destString);
						}
					} else {
						linkedText = linkedText + keyWords[j];
						// Only the keyword's first occurrence in this paragraph gets the span.
						int[] spanRange = { destString.indexOf(keyWords[j]),
								destString.indexOf(keyWords[j])
										+ keyWords[j].length() };
						spannable = ClickableSpanHelper.applySpan(
								textView,
								new ContentLinkSpan(this, linkId),
								spannable, spanRange[0],
								spanRange[1]);
					}
				}
			}
		}
	}

	/**
	 * Sized exactly like createImageView, with the same margins, width and scaled height, so the
	 * image fills its container. DeReLativeLayout.visibility is static, so the setting is shared
	 * by every such layout and is written before the new one is constructed.
	 */
	private RelativeLayout createImageLayout(String width, String height) {
		int w = 0;
		int h = 0;

		if (!autoLoadImages) {
			DeReLativeLayout.visibility = GONE;
		} else {
			DeReLativeLayout.visibility = VISIBLE;
		}
		RelativeLayout innerLayout = new DeReLativeLayout(context);
		innerLayout.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
		LinearLayout.LayoutParams params = (LayoutParams) innerLayout
				.getLayoutParams();
		params.topMargin = 25;
		params.bottomMargin = 30;
		params.width = screenSize[0] - 40;
		try {
			w = Integer.parseInt(width);
			h = Integer.parseInt(height);
		} catch (Exception e) {
			e.printStackTrace();
		}

		params.height = CommonUtils.scaleValue(h, w, params.width);
		innerLayout.setLayoutParams(params);

		return innerLayout;
	}

	private void initViews() {
		imageLoader = new ImageLoader2(context);

		titleView = (TextView) findViewById(R.id.article_title);
		sourceView = (TextView) findViewById(R.id.article_source);
		readCountView = (TextView) findViewById(R.id.article_read_number);
		contentContainer = (LinearLayout) findViewById(R.id.article_content);
	}

	private TextView createTextView() {
		TextView content = new DeArticlMianTextView(context);
		content.setLayoutParams(new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.WRAP_CONTENT));
		content.setLineSpacing(10, 1.1f);
		content.setPadding(0, 10, 0, 10);
		content.getPaint().setAntiAlias(true);
		return content;
	}

	/**
	 * Returns 1 when filled and 0 if any step throws, for example when the context is not a
	 * ContentDetailActivity or the input time is not a number.
	 */
	public final int bind(FeedbackMarker bean) {
		try {

			contentBean = (ContentBean) bean;

			// The receiver is registered on every bind and added to ReceiverRegistry, so
			// unregisterAll, called from openDetail, can remove it.
			context.registerReceiver(imageReceiver, new IntentFilter(
					"com.ralvitro.ui.reiverNoPictureView"));
			ReceiverRegistry.receivers.add(imageReceiver);
			screenSize = CommonUtils.getScreenSize((ContentDetailActivity) context);

			if (titleView != null) {
				titleView.setText(contentBean.getTitle());
				titleView.getPaint().setFakeBoldText(true);
			}

			SimpleDateFormat dateFormat = new SimpleDateFormat(
					"yyyy-MM-dd HH:mm:ss");
			// Input time is in seconds and Date takes milliseconds, hence the factor of 1000.
			String timeText = dateFormat
					.format(new java.util.Date(
							Long.parseLong(contentBean.getInputtime()) * 1000));
			if (sourceView != null) {
				sourceView.setText("来源：趣闻解密" + "  " + timeText);
			}
			String content = "已有" + contentBean.getListorder() + "人阅读";
			SpannableStringBuilder builder = new SpannableStringBuilder(
					content);
			int color = getResources().getColor(R.color.marker_number);
			// Colors only the count. With a count of 25 the text is 7 characters long: the span
			// starts right after the character at index 1 and ends at index 4, covering indices 2
			// and 3.
			builder.setSpan(
					new ForegroundColorSpan(color),
					content.indexOf("有") + 1,
					content.indexOf("人"),
					Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			if (readCountView != null) {
				readCountView.setText(builder);
			}

			contentText = createTextView();
			if (contentText != null) {
				// Full-width parentheses become ASCII ones, and two ideographic spaces indent the
				// first line.
				String dest = contentBean.getDescription()
						.replaceAll("（", "(").replaceAll("）", ")");
				contentText.setText("　　" + dest);
				if (contentContainer != null) {
					contentContainer.addView(contentText);
				}
			}
			fillContent(contentBean, 0);
			return 1;
		} catch (Exception e) {
			e.printStackTrace();
			return 0;
		}
	}

	public final FeedbackMarker getBean() {
		return contentBean;
	}

	/**
	 * pageNumber selects the gallery in bean.getImages() and must be within range; an article
	 * without galleries adds nothing. The auto-load preference is read again on every call.
	 */
	public final void fillContent(ContentBean bean, int pageNumber) {
		prefs = context.getSharedPreferences(MoreActivity.PREF_NAME, 0);
		autoLoadImages = prefs.getBoolean("auto_Img_state", true);
		if (pageNumber == 0) {
			imageCount = 0;
		}
		if (bean.getImages().size() > 0) {
			GalleryBean gallery = (GalleryBean) bean.getImages().get(
					pageNumber);

			String[] tags = gallery.getTags();

			List images = gallery.getList();
			this.contentBean = bean;

			String str = this.contentBean.getSysadd();
			// sysadd is raised by one only while it is not above status. sysadd 2 with status 5
			// becomes 3, 5 with 5 becomes 6, and 6 with 5 stays 6. If either value is not a
			// number, the exception leaves this method.
			if (Integer.parseInt(str) <= Integer.parseInt(this.contentBean
					.getStatus())) {
				str = String.valueOf(Integer.parseInt(str) + 1);
			}
			this.contentBean.setSysadd(str);
			String title = bean.getTitle();
			// Tag paragraph i is followed by image i. Images past the number of tags are not
			// shown, and tags past the number of images get no image.
			for (int i = 0; i < tags.length; i++) {

				if (!TextUtils.isEmpty(tags[i])) {
					TextView contentTextView = createTextView();

					applyLinks(tags[i], gallery.getImages(),
							gallery.getThumbs(), contentTextView);
					if (contentContainer != null) {
						contentContainer.addView(contentTextView);
					}
				}
				// With imageCount reset for page 0, images pass at counts 0 to 3, so at most four
				// are added until the next page-0 call.
				if (null != images && images.size() > 0 && imageCount <= 3
						&& images.size() - 1 >= i) {
					// The width is taken from getImage and the height from getUrl; both are parsed
					// as integers when the views are sized.
					String width = ((TagBean) images.get(i)).getImage();
					String height = ((TagBean) images.get(i)).getUrl();
					RelativeLayout imageLayout = createImageLayout(width,
							height);
					ImageView imageView = createImageView(width, height);

					String id = ((TagBean) images.get(i)).getId().toString();
					imageIds.add(((TagBean) images.get(i)).getId());
					imageTitles.add(((TagBean) images.get(i)).getTitle());
					imageHints.add(((TagBean) images.get(i)).getHint());

					imageView
							.setOnClickListener(new ImageClickListener(this,
									title, imageIndex));

					// setOnClickListener makes a view clickable, so this turns it back off after
					// the listener is attached.
					imageView.setClickable(false);
					imageIndex++;
					if (autoLoadImages) {
						loadImage(imageLayout, imageView, id);
					} else {
						// Nothing is loaded and the image is not put into its layout, which is
						// still added empty. The entry keeps the image, the layout and the id
						// together in DecodeApplication.viewHolders.
						ViewHolder vHolder = new ViewHolder();
						vHolder.setImage(imageView);
						vHolder.setContainer(imageLayout);
						vHolder.setLabel(id);
						DecodeApplication.viewHolders.add(vHolder);
					}
					if (contentContainer != null) {
						contentContainer.addView(imageLayout);
					}
					imageCount++;

				}
			}

		}
	}

	/**
	 * Starts the new detail screen, then unregisters every receiver in ReceiverRegistry and
	 * finishes the current one, so the context must be a ContentDetailActivity.
	 */
	public final void openDetail(String id) {
		Intent intent = new Intent(context,
				ContentDetailActivity.class);
		intent.putExtra("id", id);
		context.startActivity(intent);
		ReceiverRegistry.unregisterAll(context);
		((ContentDetailActivity) context).finish();
	}

}
