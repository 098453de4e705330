/*
 * Shows one topic's detail page for the category id passed in the "catid" intent extra. onCreate
 * hides the scroll view, shows dialog 0, requests the category article and builds one section view
 * per menuItems row, each loading its own data for that id. showTopicHeader fills the top image
 * and the indented title from the first item of a loaded ItemListHolder. Page statistics are
 * reported in onResume and onPause.
 */
package com.ralvitro.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ralvitro.util.volley.ImageLoader;
import com.baidu.mobstat.StatService;
import com.ralvitro.R;
import com.ralvitro.bean.ColumnBean;
import com.ralvitro.bean.ItemListHolder;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.json.CategoryRequests;
import com.ralvitro.util.CommonUtils;
import com.ralvitro.util.ShareDialogHelper;
import com.ralvitro.view.TopicCommentView;
import com.ralvitro.view.TopicPictureGridView;

/**
 * 专题详情页 
 *
 */
public class TopicDetailActivity extends BaseActivity {

  /**
   * Category id from the "catid" extra, passed to the article request and to every section view.
   */
  private String catId;
  private ColumnBean topicBean;
  private LinearLayout contentLayout;

  // 滚动视图
  ScrollView scrollView;
  TextView titleView;
  // 顶部图片
  ImageView topImage;
  /**
   * Screen size array whose index 0 is the width, used for full-width images; screenSizeCopy holds
   * the same lookup for showTopicHeader.
   */
  private int[] screenSize;
  int[] screenSizeCopy;
  ShareDialogHelper shareDialog;
  /**
   * Each row is {section title, type code}. Sections are added to the page in this order, and the
   * code picks the view type.
   */
  private String[][] menuItems = new String[][] {
      {"热点追踪", "1"}, {"背景资料", "3"}, {"独家解读", "6"}, {"精彩观点", "8"},
      {"推荐阅读", "7"}, {"往期回顾", "5"}, {"精彩图集", "2"}, {"相关新闻", "4"},
  };
  String shareImageUrl = "", shareText = "", shareUrl = "", shareTitle = "";

  /**
   * Makes the image span the full screen width and sets its height from the given width and height
   * strings through CommonUtils.scaleValue. Fresh LinearLayout params are set first so the cast of
   * getLayoutParams succeeds. If either string fails to parse, the stack trace is printed and that
   * value stays 0 when passed on.
   */
  final ImageView sizeImageView(ImageView imageView, String width,
      String height) {
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
    imageView.setLayoutParams(params);
    LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) imageView
        .getLayoutParams();
    imageParams.width = this.screenSize[0];
    float ratioWidth = 0F;
    float ratioHeight = 0F;
    try {
      ratioWidth = Float.parseFloat(width);
      ratioHeight = Float.parseFloat(height);
    } catch (Exception e) {
      e.printStackTrace();
    }
    imageParams.height = CommonUtils.scaleValue((int) ratioHeight,
        (int) ratioWidth, imageParams.width);
    imageView.setLayoutParams(imageParams);
    imageView.setScaleType(ImageView.ScaleType.FIT_XY);
    return imageView;
  }

  // 显示专题头图与导语
  static void showTopicHeader(TopicDetailActivity activity, ItemListHolder holder) {
    ImageLoader.ImageListener listener = ImageLoader.getImageMiddleListener(new TopicDetailImageListener(activity),
        activity.topImage, 0, 0);
    DecodeApplication.volleyImageLoader.get(((ColumnBean) holder.getItems().get(0)).getUrl(), listener);
    TextView titleView = activity.titleView;
    // 根据屏幕宽度决定首行缩进
    String indent = activity.screenSizeCopy[0] < 700 ? "\t\t\t" : "\t\t\t\t";
    String prefix = activity.screenSizeCopy[0] > 800 ? "\t\t\t\t\t" : indent;
    titleView.setText(prefix + ((ColumnBean) holder.getItems().get(0)).getTitle());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_topic_detail);
    setTitle(getResources().getString(R.string.topic_detail_title));
    this.screenSizeCopy = CommonUtils.getScreenSize(this);
    Intent i = getIntent();
    catId = (String) i.getSerializableExtra("catid");
    scrollView = (ScrollView) findViewById(R.id.scroll_view);
    scrollView.setVisibility(View.GONE);
    topImage = (ImageView) findViewById(R.id.top_image);
    titleView = (TextView) findViewById(R.id.title);
    contentLayout = (LinearLayout) findViewById(R.id.content_container);
    screenSize = CommonUtils.getScreenSize(this);
    img_top_left.setImageResource(R.drawable.top_back);
    img_top_right.setImageResource(R.drawable.icon_latest_hightlight);
    img_top_left.setOnClickListener(new TopicDetailCloseListener(this));
    img_top_right.setOnClickListener(new TopicDetailLoadListener(this));
    // Dialog 0 is shown before the request, and the response or error listener receives the
    // result.
    showDialog(0);
    
    CategoryRequests.fetchCategoryArticle(catId, new TopicDetailResponseListener(this), new TopicDetailErrorListener(this));
    
    // Holds the menu rows as its images; only those rows are read back below.
    topicBean = new ColumnBean();
    topicBean.setId("001");
    topicBean.setAuthor("");
    topicBean.setRemark("");
    topicBean.setImages(menuItems);
    for (int j = 0; j < topicBean.getImages().length; j++) {
      LinearLayout sectionView;
      // Type "2" becomes a picture grid. Every other type becomes a comment view, and type "4"
      // also gets extra padding (left 0, top 25, right 15, bottom 5).
      if (topicBean.getImages()[j][1].equals("2")) {
        sectionView = new TopicPictureGridView(this);
        ((TopicPictureGridView) sectionView).bindData(topicBean.getImages()[j][0], topicBean.getImages()[j][1], catId);

      } else {
        sectionView = new TopicCommentView(this);
        ((TopicCommentView) sectionView).loadComments(topicBean.getImages()[j][0], topicBean.getImages()[j][1], catId);
        if (topicBean.getImages()[j][1].equals("4")) {
          sectionView.setPadding(0, 25, 15, 5);
        }
      }
      contentLayout.addView(sectionView);
    }
    // Posting defers the runnable until after the views just added are laid out.
    scrollView.post(new TopicDetailScrollRunnable(this));
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }
  
  @Override
  public void onPause() {
    super.onPause();
    StatService.onPause(this);
  }

  @Override
  public void onResume() {
    super.onResume();
    StatService.onResume(this);
  }
  
}
