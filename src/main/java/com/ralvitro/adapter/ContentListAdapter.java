/*
 * Binds the ContentBean items of an ItemListBean to a list with two row layouts: bean type 1 gets
 * a row with three thumbnails, and every other type gets a text row with one avatar image.
 * getItemViewType and getViewTypeCount keep recycled rows matched to their layout. getView fills
 * or reuses a ContentViewHolder before bindItem writes the data. Binding row position 1 can start
 * a RefreshThread, which polls the shared AppState timing fields. Through RefreshHandler, that
 * thread calls notifyDataSetChanged once more than 100 ms have passed since startRefresh stamped
 * AppState.lastLoadTime.
 */
package com.ralvitro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvitro.R;
import com.ralvitro.bean.ContentBean;
import com.ralvitro.bean.ItemListBean;
import com.ralvitro.bean.NewsItem;
import com.ralvitro.global.AppState;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.ui.TabMainActivity;
import com.ralvitro.util.CommonUtils;
import com.ralvitro.util.TextNormalizer;
import com.ralvitro.util.TipView;

public final class ContentListAdapter extends BaseAdapter
{
  /**
   * Non-null only while a watch thread exists; startRefresh sets it and RefreshHandler clears it
   * when the watch ends.
   */
  RefreshThread refreshThread = null;

  /**
   * The no-argument Handler is bound to the looper of the thread that builds the adapter, so
   * RefreshThread's messages run there and may call notifyDataSetChanged.
   */
  @SuppressLint({"HandlerLeak"})
  Handler refreshHandler = new RefreshHandler(this);
  private Context context;
  private ItemListBean contentData;
  private LayoutInflater inflater;
  private NewsItem cellInfo;

  public ContentListAdapter(Context context, ItemListBean itemListBean, NewsItem newsItem)
  {
    this.context = context;
    contentData = itemListBean;
    inflater = ((LayoutInflater)context.getSystemService("layout_inflater"));
    cellInfo = newsItem;
  }

  /**
   * Casts without a bounds check; the position must be below getCount.
   */
  private ContentBean getContent(int position)
  {
    return (ContentBean)contentData.getItems().get(position);
  }

  /**
   * Stamps the start time and turns watching on before the thread starts, because RefreshThread
   * exits as soon as it sees loadWatching false. A second call while a thread exists only renews
   * the stamp, which pushes the refresh back.
   */
  private void startRefresh()
  {
    AppState.lastLoadTime = System.currentTimeMillis();
    AppState.loadWatching = true;
    if (this.refreshThread == null)
    {
      refreshThread = new RefreshThread(this);
      refreshThread.start();
    }
  }

  /*
   * 把数据绑定到View
   * */
  private void bindItem(int type, int style, ContentBean contentBean, ContentViewHolder holder, int position)
  {
    RelativeLayout.LayoutParams layoutParams;
    switch (type)
    {
    // Picture layout: every thumb view is resized and loaded, whatever number of URLs the bean
    // holds.
    case 1:
    	holder.nameView.setText(contentBean.getTitle());
        setTypeIcon(style, holder.iconView);
        String thumbUrl = contentBean.getThumb();
        
        // 对于多张相片名字,根据逗号分割
        if (!TextUtils.isEmpty(thumbUrl))
        {
        	// thumb holds comma-separated URLs, such as "a,b"; a view without its URL is cleared.
        	String[] thumbUrls = thumbUrl.split(",");
        	int parentWidth ;
        	int parentHeight;
        	for(int index = 0; index < holder.thumbViews.length; index++)
        	{
        		// Each thumb is a third of the screen width less 30 px, with a 1.33 aspect ratio.
        		// A 1080 px screen gives 330 wide and 248 high (330 / 1.33 = 248.1, truncated).
        		parentWidth = CommonUtils.getScreenWidth((TabMainActivity)context) /3 - 30;
        		parentHeight = (int) (parentWidth / 1.33D);
        		layoutParams = (RelativeLayout.LayoutParams)holder.thumbViews[index].getLayoutParams();
        		layoutParams.width = parentWidth;
        		layoutParams.height = parentHeight;
        		// 15 is RelativeLayout.CENTER_VERTICAL.
        		layoutParams.addRule(15);
        		holder.thumbViews[index].setLayoutParams(layoutParams);
        		try {
        			DecodeApplication.imageLoader.displayImage(index < thumbUrls.length ? thumbUrls[index] : null, holder.thumbViews[index],DecodeApplication.cellOptions, DecodeApplication.fadeInListener);
        		}
        		catch (OutOfMemoryError error) {
        			Toast.makeText(context, "内存不足", Toast.LENGTH_SHORT).show();
        		}catch (Exception e) {
            		e.printStackTrace();
				}
        			
        		// Starts the watch the first time row 1 binds while no load time has been
        		// recorded. Once startRefresh sets loadWatching, the later thumbs of the same row
        		// skip this, and the nonzero load time RefreshHandler leaves keeps it from
        		// starting again. Rows with an empty thumb string never reach the check.
        		if ((position == 1) && (AppState.lastLoadTime == 0L) && (AppState.loadWatching == false))
        			startRefresh();
        	}
        }
    	break;
    default:
    	 // Text layout.
    	 holder.nameView.setText(contentBean.getTitle());
        String description = TextNormalizer.normalizePunctuation(contentBean.getDescription());
holder.titleView.setText(description, TextView.BufferType.NORMAL);
// The list order value is shown in the time view.
holder.timeView.setText(contentBean.getListorder());
setTypeIcon(style, holder.iconView);

// Type 2 rows hide the action layout and show the action icon; other types show the layout's
// defaults again, as a recycled row may come from a type 2 row.
holder.actionLayout.setVisibility(View.VISIBLE);
holder.actionIcon.setVisibility(View.GONE);
if (contentBean.getType() == 2)
{
switch (contentBean.getType())
{
case 2:
 holder.actionLayout.setVisibility(View.GONE);
 holder.actionIcon.setVisibility(View.VISIBLE);
default:
}
}

String thumbImage = contentBean.getThumb();
if (!TextUtils.isEmpty(thumbImage))
{
	// Only the first of the comma-separated URLs is shown, in the avatar view.
	String[] thumbUrls = thumbImage.toString().split(",");
	holder.avatarView.setLayoutParams(TipView.layoutParams);

	try {
		DecodeApplication.imageLoader.displayImage(thumbUrls[0], holder.avatarView, DecodeApplication.cellOptions, DecodeApplication.fadeInListener);
	}
	catch (OutOfMemoryError error) {
		Toast.makeText(context, "内存不足", Toast.LENGTH_SHORT).show();
	}catch (Exception e) {
		e.printStackTrace();
	}

	// Same start condition as in the picture layout; a text row with no thumb never starts the
	// watch.
	if ((position == 1) && (AppState.lastLoadTime == 0L) && (AppState.loadWatching == false))
		startRefresh();
	break;
}
    }
  }

  /**
   * style 1 and 2 show their icons; any other value hides the icon.
   */
  private static void setTypeIcon(int style, ImageView imageView)
  {
    switch (style)
    {
    case 1:
      imageView.setVisibility(View.VISIBLE);
      imageView.setImageResource(R.drawable.gossip);
      break;
    case 2:
      imageView.setVisibility(View.VISIBLE);
      imageView.setImageResource(R.drawable.post);
      break;
    default:
      imageView.setVisibility(View.GONE);
    }
  }

  /**
   * A null item list counts as empty.
   */
  public final int getCount()
  {
    if (contentData.getItems() == null)
      return 0;
    return contentData.getItems().size();
  }

  public final Object getItem(int position)
  {
    return getContent(position);
  }

  public final long getItemId(int position)
  {
    return position;
  }

  /**
   * 1 for the three-picture layout (bean type 1), 0 for the text layout (every other type);
   * ListView requires 0 or 1 because getViewTypeCount is 2.
   */
  public final int getItemViewType(int position)
  {
    return getContent(position).getType() == 1 ? 1 : 0;
  }

  @SuppressLint({"ParserError"})
  public final View getView(int position, View convertView, ViewGroup parent)
  {
	ContentViewHolder holder;
	// The bean's type picks the layout here and in getItemViewType, so the two always agree.
	ContentBean contentBean = (ContentBean)contentData.getItems().get(position);
	int type = contentBean.getType();
	int style = contentBean.getStyle();

	// A recycled view comes from the same layout, since getItemViewType follows the bean type.
	if (convertView == null)
    {
		// 根据viewtype生成View
		switch (type)
		{
		// 图片布局
		case 1:
			// The picture holder fills only the name, icon and three thumb views. The text-layout
			// fields stay null, and the type 1 branch of bindItem touches none of them.
			holder = new ContentViewHolder(this);
			convertView = inflater.inflate(R.layout.homecontent_activity_content_pic_item, null);
			holder.nameView = ((TextView)convertView.findViewById(R.id.user_name));
			holder.iconView = ((ImageView)convertView.findViewById(R.id.content_type));
			holder.thumbViews[0] = ((ImageView)convertView.findViewById(R.id.carousel_thumb_1));
			holder.thumbViews[1] = ((ImageView)convertView.findViewById(R.id.carousel_thumb_2));
			holder.thumbViews[2] = ((ImageView)convertView.findViewById(R.id.carousel_thumb_3));
			bindItem(type, style, contentBean, holder, position);
			convertView.setTag(holder);
		    break;
		// 文字布局
		default:
			 // The text holder leaves thumbViews empty, and the default branch of bindItem never
			 // reads them.
			 holder = new ContentViewHolder(this);
			 convertView = inflater.inflate(R.layout.homecontent_activity_content_item, null);
			 holder.nameView = ((TextView)convertView.findViewById(R.id.user_name));
		     holder.avatarView = ((ImageView)convertView.findViewById(R.id.cell_avatar));
		     holder.iconView = ((ImageView)convertView.findViewById(R.id.content_type));
		     holder.titleView = ((TextView)convertView.findViewById(R.id.cell_title));
		     holder.timeView = ((TextView)convertView.findViewById(R.id.cell_time));
		     holder.actionLayout = ((LinearLayout)convertView.findViewById(R.id.cell_ll_action));
		     holder.actionIcon = ((ImageView)convertView.findViewById(R.id.cell_action));
		     bindItem(type, style, contentBean, holder, position);
		     convertView.setTag(holder);
		     break;
        }
    }
    else
    {
    	// Both cases take the holder from the tag and bind. The tag holds the holder for this
    	// layout because getItemViewType follows the same type.
    	switch (type)
    	{
    	case 1:
    		// 使用已经缓存的结构
    		 holder = (ContentViewHolder)convertView.getTag();
    		 bindItem(type, style, contentBean, holder, position);
    		 break;
    	default:
    		holder = (ContentViewHolder)convertView.getTag();
    		 bindItem(type, style, contentBean, holder, position);
    		 break;
    	}
    }
    return convertView;
  }

  public final int getViewTypeCount()
  {
    // Must cover the two values getItemViewType returns, 0 and 1.
    return 2;
  }
}
