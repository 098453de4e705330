/*
 * Base activity that wraps each subclass layout in a shared frame with a custom title bar.
 * onCreate inflates activity_base and installs it through super.setContentView. After that, the
 * overridden setContentView methods only swap what sits inside main_container, then call initTitle
 * to reset the title to the activity label. Title text, image, buttons or a custom view are
 * switched by setters that hide the competing views, and all four title buttons share one click
 * listener. A managed progress dialog with id DIALOG_ID_PROGRESS can be closed through
 * tryDismissDialog, which then notifies an optional Callback.
 */
package com.ralvitro.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralvitro.R;

public class BaseActivity extends Activity {

	/**
	 * Id that onCreateDialog builds itself; any other id falls through to the framework.
	 */
	protected static final int DIALOG_ID_PROGRESS = 0;
	/**
	 * 原始基层容器
	 */
	public View baseView;

	/**
	 * 基层容器
	 */
	private FrameLayout baseContainer;

	/**
	 * 标题栏布局
	 */
	public RelativeLayout title_bar_rl;

	/**
	 * 标题栏文字
	 */
	public TextView titleView;

	/**
	 * 标题栏图片
	 */
	public ImageView titleImg;

	/**
	 * 标题栏文字按钮左
	 */
	private Button leftButton;

	/**
	 * 标题栏图片按钮左
	 */
	private ImageButton leftImageButton;

	/**
	 * 标题栏文字按钮右
	 */
	private Button rightButton;

	/**
	 * 标题栏图片按钮右
	 */
	private ImageButton rightImageButton;

	/**
	 * Told by tryDismissDialog, and only after a dismissDialog call that did not throw; when null,
	 * no one is notified.
	 */
	private Callback customDialogListener;

	/**
	 * 两个小图标
	 */
	public ImageView img_top_left, img_top_right;

	/**
	 * 标题栏传入的View值
	 */
	private FrameLayout titleContent;

	/**
	 * 标题栏点击事件
	 */
	private View.OnClickListener titleClickListener = new BaseActivityClickListener(
			this);

	/**
	 * 初始化标题栏
	 */
	private void initTitle() {
		// 隐藏标题栏上的自定义View布局
		titleContent.setVisibility(View.GONE);
		// This goes through the setTitle(CharSequence) override, so the text title shows the
		// activity label. Because the overrides never call super.setTitle, a title set before
		// setContentView is replaced by the label here.
		setTitle(getTitle());

		// 替换默认的window背景
		View decorView = (View) findViewById(android.R.id.content).getParent();
		// This is the parent of the content frame, so the custom background replaces the default
		// window background behind the whole layout.
		decorView.setBackgroundResource(R.drawable.window_bg_custom);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// A window feature must be requested before any content is set, so this precedes the
		// inflate and the super.setContentView call; requesting it afterwards throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		baseView = LayoutInflater.from(this).inflate(R.layout.activity_base,
				null);

		super.setContentView(baseView); // 父类设置的布局始终指向 baseView
		title_bar_rl = (RelativeLayout) findViewById(R.id.title_bar_ll);

		baseContainer = (FrameLayout) findViewById(R.id.main_container);
		titleView = (TextView) findViewById(R.id.txt_title);
		titleImg = (ImageView) findViewById(R.id.img_title);
		img_top_left = (ImageView) findViewById(R.id.img_top_left);
		img_top_right = (ImageView) findViewById(R.id.img_top_right);

		leftButton = (Button) findViewById(R.id.btn_title_left);
		leftImageButton = (ImageButton) findViewById(R.id.img_title_left);
		rightButton = (Button) findViewById(R.id.btn_title_right);
		rightImageButton = (ImageButton) findViewById(R.id.img_title_right);

		titleContent = (FrameLayout) findViewById(R.id.layout_title_content);
		leftButton.setOnClickListener(titleClickListener);
		leftImageButton.setOnClickListener(titleClickListener);
		rightButton.setOnClickListener(titleClickListener);
		rightImageButton.setOnClickListener(titleClickListener);

		// super.onCreate runs last, after every view field is bound. Subclasses must call
		// super.onCreate before their own setContentView, or baseContainer is still null there.
		super.onCreate(savedInstanceState);
	}

	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		if (id == DIALOG_ID_PROGRESS) {
			dialog = new Dialog(this, R.style.progress_diaog_custom);
			LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.custom_progress_dialog, null);
			ImageView imageView = (ImageView) view
					.findViewById(R.id.img_loading);

			// The img_loading background must be an AnimationDrawable, or this cast fails; the
			// frame animation starts as soon as the dialog is built.
			AnimationDrawable frameAnimation = (AnimationDrawable) imageView
					.getBackground();
			frameAnimation.start();
			dialog.setCanceledOnTouchOutside(true);
			dialog.getWindow().setGravity(Gravity.CENTER);
			dialog.setContentView(view);

		} else {
			// For other ids the framework default is returned, which in Activity is null.
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}

	/**
	 * Empty by default, like onRightTitleButtonClick; nothing in this class calls either of them.
	 */
	protected void onLeftTitleButtonClick() {
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	protected void onRightTitleButtonClick() {
	}

	/**
	 * 设置内容区自定义布局view
	 * 
	 * @param layoutResID
	 *            自定义布局layout
	 */
	@Override
	public void setContentView(int layoutResID) {
		// Clearing first makes each call replace the previous content instead of stacking it; the
		// title is then reset.
		baseContainer.removeAllViews();
		LayoutInflater.from(this).inflate(layoutResID, baseContainer, true);
		initTitle();
	}

	@Override
	public void setContentView(View view) {
		baseContainer.removeAllViews();
		baseContainer.addView(view);
		initTitle();
	}

	@Override
	public void setContentView(View view, ViewGroup.LayoutParams params) {
		baseContainer.removeAllViews();
		baseContainer.addView(view, params);
		initTitle();
	}

	public void setCustomDialogListener(Callback callback) {
		customDialogListener = callback;
	}

	/**
	 * 设置标题左边文字按钮
	 * 
	 * @param textId
	 * @param bgResId
	 */
	public void setLeftTitleButton(int textId, int bgResId) {
		// -1 and 0 both mean none. If both arguments are none, both left buttons are hidden;
		// otherwise the text button is shown, the image button hidden, and only the values that
		// are not none are applied. Example: (R.string.back, 0) shows that text on the button's
		// default background.
		if (((bgResId == -1) || (bgResId == 0)) && ((textId == -1) || textId == 0)) {
			leftButton.setVisibility(View.GONE);
			leftImageButton.setVisibility(View.GONE);
		} else {
			leftButton.setVisibility(View.VISIBLE);
			leftImageButton.setVisibility(View.GONE);
		}
		if (bgResId != -1 && bgResId!=0)
			leftButton.setBackgroundResource(bgResId);
		if (textId != -1 && textId!=0)
			leftButton.setText(textId);
	}

	/**
	 * 设置标题左边按钮的图标
	 * 
	 * @param imgResId
	 * @param bgResId
	 */
	public void setLeftTitleImageButton(int imgResId, int bgResId) {
		// Same sentinels, but here the image button is the one shown and the text button is
		// hidden. imgResId is applied whenever it is not -1.
		if (((bgResId == -1)|| (bgResId == 0)) && ((imgResId == -1) || (imgResId == 0))) {
			leftButton.setVisibility(View.GONE);
			leftImageButton.setVisibility(View.GONE);
		} else {
			leftButton.setVisibility(View.GONE);
			leftImageButton.setVisibility(View.VISIBLE);
			if (bgResId != -1 && bgResId!=0)
				leftImageButton.setBackgroundResource(bgResId);
			if (imgResId != -1)
				leftImageButton.setImageResource(imgResId);
		}
	}

	/**
	 * 设置标题在右边文字按钮
	 * 
	 * @param textId
	 * @param bgResId
	 */
	public void setRightTitleButton(int textId, int bgResId) {
		if (((bgResId == -1) || (bgResId == 0)) && ((textId == -1) || (textId == 0))) {
			rightButton.setVisibility(View.GONE);
			rightImageButton.setVisibility(View.GONE);
		} else {
			rightButton.setVisibility(View.VISIBLE);
			rightImageButton.setVisibility(View.GONE);
		}
		if (bgResId != -1 && bgResId!=0)
			rightButton.setBackgroundResource(bgResId);
		if (textId != -1 && textId!=0)
			rightButton.setText(textId);

	}

	public void setRightTitleImageButton(int imgResId, int bgResId) {
		if (((bgResId == -1) || (bgResId == 0)) && ((imgResId == -1) || (imgResId == 0))) {
			rightButton.setVisibility(View.GONE);
			rightImageButton.setVisibility(View.GONE);
		} else {
			rightButton.setVisibility(View.GONE);
			rightImageButton.setVisibility(View.VISIBLE);
			if (bgResId != -1 && bgResId!=0)
				rightImageButton.setBackgroundResource(bgResId);
			if (imgResId != -1)
				rightImageButton.setImageResource(imgResId);
		}
	}

	/**
	 * 设置标题栏文字内容
	 */
	@Override
	public void setTitle(int titleId) {
		// Like the CharSequence version, this shows the text title and hides the custom content.
		// It leaves titleImg alone, so an image set by setTitleImg stays visible.
		String title = getResources().getString(titleId);
		titleView.setVisibility(View.VISIBLE);
		titleContent.setVisibility(View.GONE);
		titleView.setText(title);
	}

	/**
	 * 设置标题栏文字内容
	 */
	@Override
	public void setTitle(CharSequence title) {
		titleView.setVisibility(View.VISIBLE);
		titleContent.setVisibility(View.GONE);
		titleView.setText(title);
	}

	/**
	 * 设置标题栏文字颜色
	 */
	@Override
	public void setTitleColor(int textColor) {
		titleView.setVisibility(View.VISIBLE);
		titleContent.setVisibility(View.GONE);
		titleView.setTextColor(textColor);
	}

	/**
	 * 设置标题栏内容为自定义布局
	 * 
	 * @param view
	 */
	public void setTitleContent(View view) {
		titleContent.setVisibility(View.VISIBLE);
		titleView.setVisibility(View.GONE);
		// Only a view without a parent is attached. A view that already has one is not re-added,
		// though titleContent is still made visible. Missing layout params default to wrap-content
		// and centered, and removeAllViews keeps at most one custom view.
		if (view.getParent() == null) {
			ViewGroup.LayoutParams params = view.getLayoutParams();
			if (params == null) {
				params = new FrameLayout.LayoutParams(
						ViewGroup.LayoutParams.WRAP_CONTENT,
						ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
			}
			titleContent.removeAllViews();
			titleContent.addView(view, params);
		}
	}

	/**
	 * 设置标题栏图片
	 * 
	 * @param imgResId
	 *            图片资源
	 */
	public void setTitleImg(int imgResId) {
		titleImg.setVisibility(View.VISIBLE);
		titleView.setVisibility(View.GONE);
		titleContent.setVisibility(View.GONE);
		titleImg.setImageResource(imgResId);
	}

	/**
	 * 设置标题栏文字大小
	 * 
	 * @param textSize
	 */
	public void setTitleTextSize(int textSize) {
		titleView.setVisibility(View.VISIBLE);
		titleContent.setVisibility(View.GONE);
		// The one-argument setTextSize takes scaled pixels (sp).
		titleView.setTextSize(textSize);
	}

	/**
	 * Exceptions from dismissDialog and from the callback are both swallowed; the callback runs
	 * only when the dismiss did not throw.
	 */
	public void tryDismissDialog(int id) {
		try {
			dismissDialog(id);
			if (customDialogListener != null) {
				customDialogListener.onCompleted();
			}
		} catch (Exception e) {
			// 对话框未创建时 dismissDialog 会抛出 IllegalArgumentException
		}
	}
}
