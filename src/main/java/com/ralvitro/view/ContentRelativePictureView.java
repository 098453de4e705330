/*
 * Shows up to six related pictures in fixed image slots of an inflated layout. bindWithAnchor
 * stores the anchor and runs loadData, which for a non-null ContentBean either requests pictures
 * through ArticleRequests with listeners that hold this view, or renders the list it already has.
 * renderPictures sizes each slot to a third of the screen, picks its height from the first thumb's
 * size strings, loads the image through the application's shared image loader and attaches a click
 * listener for that picture. The context must be a ContentDetailActivity, since rendering casts it
 * to read the screen size.
 */
package com.ralvitro.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ralvitro.R;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.bean.PictureList;
import com.ralvitro.bean.TagBean;
import com.ralvitro.feedback.FeedbackMarker;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.json.ArticleRequests;
import com.ralvitro.ui.ContentDetailActivity;
import com.ralvitro.util.CommonUtils;

import java.util.List;

public class ContentRelativePictureView extends LinearLayout {
	View anchorView;
	private ContentBean contentBean;
	Context context;

	/**
	 * Left null here; loadData requests pictures while it is null or empty and renders it
	 * otherwise.
	 */
	List pictures;

	private ImageView pictureView1;
	private ImageView pictureView2;
	private ImageView pictureView3;
	private ImageView pictureView4;
	private ImageView pictureView5;
	private ImageView pictureView6;
	
	/**
	 * Six slots in layout order; renderPictures puts picture i into slot i.
	 */
	private ImageView[] pictureViews;
	

	public ContentRelativePictureView(Context context) {
		super(context);
		this.context = context;
		LayoutInflater.from(context).inflate(
				R.layout.detail_extend_relative_pictures, this);
		bindViews();
	}

	public ContentRelativePictureView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		LayoutInflater.from(context).inflate(
				R.layout.detail_extend_relative_pictures, this);
		bindViews();
	}

	public final int bindWithAnchor(FeedbackMarker data, View anchor) {
		anchorView = anchor;
		// Returns loadData's result, which is always 1.
		return loadData(data);
	}

	@Override
	public void removeAllViews() {
		super.removeAllViews();
	}

	private int loadData(FeedbackMarker data) {
		try {
			contentBean = (ContentBean) data;
			// The inner if/else is the body of this if, so a null bean does nothing.
			if (contentBean != null)

				if (pictures == null || pictures.size() == 0) {
					ArticleRequests.fetchCheckPic("6",
							new PictureResponseListener(this),
							new PictureErrorListener(this));
				} else {
					renderPictures();
				}
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return 1;
	}

	private void bindViews() {
		pictureView1 = (ImageView) this.findViewById(R.id.detail_picture_1);
		pictureView2 = (ImageView) this.findViewById(R.id.detail_picture_2);
		pictureView3 = (ImageView) this.findViewById(R.id.detail_picture_3);
		pictureView4 = (ImageView) this.findViewById(R.id.detail_picture_4);
		pictureView5 = (ImageView) this.findViewById(R.id.detail_picture_5);
		pictureView6 = (ImageView) this.findViewById(R.id.detail_picture_6);
		pictureViews = new ImageView[]{
					 pictureView1,
					 pictureView2,
					 pictureView3,
					 pictureView4,
					 pictureView5,
					 pictureView6,
		
		};
	}

	/**
	 * 宽高比超出范围时按 238 x 160 计算高度
	 **/
	final void renderPictures() {
		int count = pictures.size();
		for (int i = 0; i < count; i++) {
			PictureList picture = (PictureList) pictures.get(i);
			String pictureUrl = picture.getUrl();
			// Width and height both come from the first thumb entry, read through getImage and
			// getUrl respectively.
			String pictureWidth = ((TagBean) picture.getThumb().get(0)).getImage();
			String pictureHeight = ((TagBean) picture.getThumb().get(0)).getUrl();
			ImageView pictureView = pictureViews[i];
			LinearLayout.LayoutParams params = (LayoutParams) pictureView
					.getLayoutParams();
			// Each slot takes a third of the screen width less 40; e.g. a 1080 px screen gives
			// (1080 - 40) / 3 = 346 with integer division.
			params.width = (CommonUtils
					.getScreenSize((ContentDetailActivity) context)[0] - 40) / 3;
			if (!TextUtils.isEmpty(pictureWidth)
					&& !TextUtils.isEmpty(pictureHeight)) {
				int pWidth = 0;
				int pHeight;
				try {
					pWidth = Integer.parseInt(pictureWidth);
					pHeight = Integer.parseInt(pictureHeight);
				} catch (Exception ex) {
					ex.printStackTrace();
					// If parsing fails, height is 0, so the ratio below becomes infinite or NaN,
					// fails the range test and falls back to 238 x 160.
					pHeight = 0;
				}
				final double MIN = 1.4575;
				final double MAX = 1.5175;
				double ratio = (double) pWidth / pHeight;
				// Example: 300 x 200 gives 1.5 and is kept; 400 x 200 gives 2.0 and is replaced.
				if (!(ratio >= MIN && ratio <= MAX)) {
					pWidth = 238;
					pHeight = 160;
				}
				// When either size string is empty this block is skipped and the slot keeps the
				// height its layout gave it.
				params.height = CommonUtils.scaleValue(pHeight, pWidth,
						params.width);
			}
			pictureView.setLayoutParams(params);
			pictureView.setScaleType(ImageView.ScaleType.FIT_XY);
			pictureView.setTag(i);

			try {
				DecodeApplication.imageLoader.displayImage(pictureUrl, pictureView,
						DecodeApplication.displayOptions,
						DecodeApplication.loadingListener);
			} catch (OutOfMemoryError oem) {
				Toast.makeText(context, "", 0).show();
			}
			pictureView
					.setOnClickListener(new PictureClickListener(this,picture));
		}
	}

}
