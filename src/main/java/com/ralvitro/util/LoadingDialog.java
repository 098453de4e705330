/*
 * A modal, untitled, centered dialog whose image plays its frame animation, started once when the
 * dialog is built.
 */
package com.ralvitro.util;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.ImageView;

import com.ralvitro.R;

/**
 * The spinning "please wait" dialog, as CommonUtils.ensureLoadingDialog builds it.
 */
public final class LoadingDialog extends Dialog {

	public LoadingDialog(Context context) {
		super(context, R.style.customdialog);
		// Must come before setContentView, or Android throws when the feature is requested.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.loading_dialog);
		// Outside taps do not close it, but the back key still can, since cancelable keeps its
		// default.
		setCanceledOnTouchOutside(false);
		getWindow().setGravity(Gravity.CENTER);
		((AnimationDrawable) ((ImageView) findViewById(R.id.img)).getBackground()).start();
	}
}
