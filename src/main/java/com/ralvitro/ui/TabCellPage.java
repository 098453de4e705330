/*
 * Tab page for subscribed channels. createView builds its view once: it loads child tags of tagId
 * from TagDatabase and splits them into the static CellActivity lists. It then pages over cellList
 * with a JazzyViewPager and its indicator. openCellPage launches CellActivity with request code 1.
 * onActivityResultHandled refreshes the pages when that request returns RESULT_OK. currentPage is
 * kept up to date by TabPageChangeListener and read by onResume.
 */
package com.ralvitro.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import com.ralvitro.R;
import com.ralvitro.adapter.TagPagerAdapter;
import com.ralvitro.bean.NewsItem;
import com.ralvitro.cache2.TagDatabase;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.view.JazzyViewPager;
import com.ralvitro.view.PageTransformerStyle;
import com.ralvitro.view.TabPageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅频道.
 * 
 * @ClassName: TabCellPage
 * 
 */
public final class TabCellPage extends TabPageBase {

    /** The view. */
    private View view = null;
    private JazzyViewPager pager;
    /** 图片指针. */
    private TabPageIndicator indicator;
    /** 频道列表. */
    public static List cells = new ArrayList();

    /** The adapter. */
    TagPagerAdapter adapter;

    /** 当前选中的显示页. */
    int currentPage = 0;
    /** 父频道ID. */
    private String tagId;

    /**
     * Instantiates a new cell page.
     * 
     * @param activity
     *            the activity
     * @param parentTagId
     *            the parent tag id
     */
    public TabCellPage(TabMainActivity activity, String parentTagId) {
        // Also makes the activity this ContextWrapper's base, which getString in getTitle relies
        // on.
        super(activity);
        // Used both to load child tags and as the "parentTagId" extra for CellActivity.
        this.tagId = parentTagId;
    }

    /*
     * (non-Javadoc)
     * @see com.ralvitro.ui.TabPageBase#createView()
     */
    @Override
    public final View createView() {
        // Later calls return the cached view, so the split and adapter setup run once per page
        // object.
        if (view == null) {

            view = LayoutInflater.from(activity).inflate(R.layout.page_tab_cell, null);

            // 从数据库获取频道内容
            TagDatabase.getInstance(this);
            // The static cells list is replaced on each build.
            cells = TagDatabase.loadChildTags(tagId);

            // Filling only an empty cellList means a second page object does not add the same tags
            // again to the static lists.
            if (CellActivity.cellList.size() == 0 && cells != null && cells.size() > 0) {
                // Tags with pubdate "0" go to cellList and are paged; all others go to
                // selectedList.
                for (int i = 0; i < cells.size(); i++) {
                    // 跳过指定的频道
                    if (((NewsItem) cells.get(i)).getThumb().equals(
                            DecodeApplication.thumbs[DecodeApplication.thumbs.length - 3])) {
                        // Skips tags whose thumb equals the third-from-last thumbs entry. With 10
                        // thumbs, that is thumbs[7].
                        continue;
                    }
                    if ("0".equalsIgnoreCase(((NewsItem) cells.get(i)).getPubdate())) {
                        CellActivity.cellList.add((NewsItem) cells.get(i));
                    } else {
                        CellActivity.selectedList.add((NewsItem) cells.get(i));
                    }
                }
            }

            pager = (JazzyViewPager) view.findViewById(R.id.cellPager);
            indicator = (TabPageIndicator) view.findViewById(R.id.cellIndicator);

            // 初始化
            adapter = new TagPagerAdapter(activity, CellActivity.cellList);
            pager.setTransitionEffect(PageTransformerStyle.Standard);
            // The adapter reads CellActivity.cellList, so later changes to that list appear only
            // after updateItems.
            pager.setAdapter(adapter);
            // The gap between pages is 30 pixels.
            pager.setPageMargin(30);
            indicator.setViewPager(pager);
            // Index of the first cell whose thumb equals selectedCategory (set by a push). It stays
            // 0 when nothing matches or the list is empty.
            int selectedIndex = 0;
            for (int i = 0; i < CellActivity.cellList.size(); i++) {
                NewsItem newsItem = (NewsItem) CellActivity.cellList.get(i);
                if (newsItem.getThumb().equals(DecodeApplication.selectedCategory)) {
                    selectedIndex = i;
                    break;
                }

            }
            // With an empty cellList the loop is skipped and the pager is asked for item 0.
            pager.setCurrentItem(selectedIndex);

            // The listener is attached to the indicator, which passes page changes on from the
            // pager.
            indicator.setOnPageChangeListener(new TabPageChangeListener(this));

        }
        return view;
    }

    /**
     * 处理频道设置页面返回的结果.
     * 
     * @param requestCode
     *            the request code
     * @param resultCode
     *            the result code
     */
    @Override
    public final void onActivityResultHandled(final int requestCode, final int resultCode) {

        // 如果为频道设置回调，并且修改过内容 则刷新栏目
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // requestCode 1 matches openCellPage, so other results are ignored here.
            adapter.updateItems(CellActivity.cellList);
            // The indicator keeps its own tab list, so it needs its own refresh after the adapter.
            indicator.notifyDataSetChanged();
        }
    }

    /**
     * 打开频道设置页面
     */
    public final void openCellPage() {
        Intent i = new Intent();
        i.setClass(activity, CellActivity.class);
        i.putExtra("parentTagId", tagId);
        activity.startActivityForResult(i, 1);
    }

    /*
     * (non-Javadoc)
     * @see com.ralvitro.ui.TabPageBase#onResume()
     */
    @Override
    public final void onResume() {
        activity.setTitleImg(R.drawable.decode_tab_cell);

        // adapter is null until createView has run, so an early resume only sets the title image.
        if (adapter != null) {
            adapter.recyclePage(currentPage);
        }

        super.onResume();
    }

    @Override
    public final int getLeftButtonIcon() {
        // All four title button getters return 0.
        return 0;
    }

    @Override
    public final int getLeftButtonId() {
        return 0;
    }

    @Override
    public final int getRightButtonIcon() {
        return 0;
    }

    @Override
    public final int getRightButtonId() {
        return 0;
    }

    @Override
    public final String getTitle() {
        return getString(R.string.tab_cell);
    }
}
