/*
 * Shows up to five ContentBean pages in a pager. Each page is drawn by a ContentMiddleView bound
 * to its bean and kept in viewCache for reuse. notifyDataSetChanged makes the next getItemPosition
 * calls report POSITION_NONE, one per page, so the pager rebuilds its pages through
 * instantiateItem.
 */
package com.ralvitro.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ralvitro.R;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.feedback.FeedbackMarker;
import com.ralvitro.view.ContentMiddleView;
import com.ralvitro.view.OutlineContainer;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;

public final class ContentPagerAdapter extends PagerAdapter
{
  /**
   * Keyed by ContentBean; a value found null is replaced by a new view on the next
   * instantiateItem.
   */
  public HashMap viewCache = new HashMap();
  private Context context;
  private List contents = null;
  /**
   * Number of getItemPosition calls still to answer with POSITION_NONE after the latest
   * notifyDataSetChanged.
   */
  private int pendingRefresh = 0;

  public ContentPagerAdapter(Context context, List list)
  {
    this.context = context;
    contents = list;
  }

  public final void destroyItem(ViewGroup container, int position, Object object)
  {
    container.removeView((View)object);
  }

  public final int getCount()
  {
    // Seven contents give 5 pages, and three give 3.
    if (contents.size() <= 4)
      return contents.size();
    return 5;
  }

  public final int getItemPosition(Object object)
  {
    if (this.pendingRefresh > 0) {
      // With 5 pages, the first 5 calls after a change return POSITION_NONE, so each page is
      // removed and instantiated again. Later calls fall back to the default POSITION_UNCHANGED.
      this.pendingRefresh -= 1;
      return POSITION_NONE;
     }

    return super.getItemPosition(object);
  }

  public final CharSequence getPageTitle(int position)
  {
    return ((ContentBean)contents.get(position)).getTitle();
  }

  public final Object instantiateItem(ViewGroup container, int position)
  {
    ContentMiddleView middleView = null;

    // A bean seen for the first time gets a new view, bound to it and given the white background,
    // which is then cached.
    if (!this.viewCache.containsKey(contents.get(position)))
    {
      middleView = new ContentMiddleView(context);
      middleView.bind((FeedbackMarker)contents.get(position));
      WeakReference weakReference = new WeakReference(middleView);
      middleView.setBackgroundColor(context.getResources().getColor(R.color.white_bg));
      viewCache.put((ContentBean)contents.get(position), (ContentMiddleView)weakReference.get());
    }
    else
    {
      middleView = (ContentMiddleView)viewCache.get(contents.get(position));
      if (middleView == null)
      {
        viewCache.remove(contents.get(position));
        middleView = new ContentMiddleView(context);
        middleView.setBackgroundColor(context.getResources().getColor(R.color.white_bg));
        WeakReference weakReference = new WeakReference(middleView);
        viewCache.put((ContentBean)contents.get(position), (ContentMiddleView)weakReference.get());
      }

    }

    if (position == 0)
      container.addView(middleView, 0, -1);
    else
      container.addView(middleView, -1, -1);
    return middleView;
  }

  /**
   * An OutlineContainer matches when its first child is the page object; any other view matches
   * only itself.
   */
  public final boolean isViewFromObject(View view, Object object)
  {
    if ((view instanceof OutlineContainer)) {
      if (((OutlineContainer)view).getChildAt(0) == object) {
        return true;
      }
      return false;
    }
    if (view == object) {
      return true;
    }
    return false;
  }

  public final void notifyDataSetChanged()
  {
    // The counter is set before the super call, because that call is what leads the pager to ask
    // getItemPosition for each page.
    this.pendingRefresh = getCount();
    super.notifyDataSetChanged();
  }
}
