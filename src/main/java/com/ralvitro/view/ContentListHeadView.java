/*
 * Shows the banner header of the main list: a ViewPager with a page indicator over the items list,
 * which the adapter holds by reference. loadBanner requests banners for a category. showBanners
 * replaces the list contents in place, then notifies the adapter and refreshes the indicator. Only
 * the one-argument constructor inflates the layout and wires these views; the attribute
 * constructor leaves them null.
 */
package com.ralvitro.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvitro.R;
import com.ralvitro.adapter.ImagePagerAdapter;
import com.ralvitro.bean.BannerInfo;
import com.ralvitro.bean.NewsItem;
import com.ralvitro.json.ArticleRequests;
import com.ralvitro.json.JsonParser;
import com.ralvitro.ui.TabMainActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class ContentListHeadView extends RelativeLayout {

	private ViewPager viewPager;
	CirclePageIndicator pageIndicator;

	private TabMainActivity activity;

	private ImagePagerAdapter adapter;

	/**
	 * Shared with the adapter, so the code here changes it in place and does not reassign it.
	 */
	List items = new ArrayList();

	private FrameLayout headContainer;
	TextView titleView;

	int currentIndex = 0;

	Context context;

	public ContentListHeadView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public ContentListHeadView(Context context) {
		super(context);
		this.context = context;
		// The context must be a TabMainActivity, which supplies the display height used below.
		activity = (TabMainActivity) context;

		LayoutInflater inflater = (LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		inflater.inflate(R.layout.t6_head_layout, this);

		viewPager = (ViewPager) findViewById(R.id.pager);
		pageIndicator = (CirclePageIndicator) findViewById(R.id.indicator);
		headContainer = (FrameLayout) findViewById(R.id.banner_pic);
		titleView = (TextView) findViewById(R.id.title);

		adapter = new ImagePagerAdapter(this.context, items);
		viewPager.setAdapter(adapter);
		pageIndicator.setViewPager(viewPager);

		int displayHeight = activity.getWindowManager().getDefaultDisplay()
				.getHeight();
		RelativeLayout.LayoutParams pParams = (LayoutParams) viewPager
				.getLayoutParams();
		// The pager is 100/345 of the screen height in integer math, e.g. 1380 pixels gives 400.
		pParams.height = displayHeight * 100 / 345 ;
		viewPager.setLayoutParams(pParams);

		viewPager
				.setOnPageChangeListener(new HeadPageChangeListener(this));

	}

	public final void refreshPages() {
		// Does nothing when the attribute constructor was used and no adapter exists.
		if (null != adapter && null != pageIndicator) {
			adapter.notifyDataSetChanged();
			pageIndicator.refresh();
		}
	}

	public final void loadBanner(NewsItem category) {
		ArticleRequests.fetchBanner(category.getCategory(),
				new HeadDataListener(this, category),
				new HeadErrorListener(this));
	}

	public final void showBanners(JSONArray jsonArray) {
		items.clear();
		items.addAll(JsonParser.parseThumbItems(jsonArray));
		// An empty list leaves the header hidden; a list shorter than the current page shows its
		// first banner's title.
		headContainer.setVisibility(items.isEmpty() ? View.GONE : View.VISIBLE);
		if (currentIndex >= items.size())
			currentIndex = 0;
		if (!items.isEmpty())
			titleView.setText(((BannerInfo) items.get(currentIndex)).getTitle());
		// The adapter reads this same list, so it is notified after the list has changed.
		adapter.notifyDataSetChanged();
		pageIndicator.refresh();
	}

}
