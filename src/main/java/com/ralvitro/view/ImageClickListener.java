package com.ralvitro.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralvitro.ui.ImagePagerActivity;

/**
 * Opens ImagePagerActivity on all images of linearView, starting at index, with each image's url,
 * info and section passed as parallel arrays.
 */
public final class ImageClickListener implements View.OnClickListener {
	final ContentLinearView linearView;
	private int index = 0;
	private String title;

	public ImageClickListener(ContentLinearView linearView,String title, int index) {
		this.linearView = linearView;
		this.title=title;
		this.index = index;
	}

	@Override
	public final void onClick(View paramView) {
		Intent intent = new Intent(linearView.context, ImagePagerActivity.class);
		Bundle paramBundle = new Bundle();
		String[] arrayOfString1 = new String[linearView.imageIds.size()];
		String[] arrayOfString2 = new String[linearView.imageIds.size()];
		String[] arrayOfString3 = new String[linearView.imageIds.size()];
		// imageTitles and imageHints must hold at least as many entries as imageIds, or get(i) throws. When i
		// reaches the size, the bundle is sent.
		for (int i = 0;; ++i) {
			if (i >= linearView.imageIds.size()) {
				paramBundle.putStringArray("mUrl", arrayOfString1);
				paramBundle.putStringArray("mInfo", arrayOfString2);
				paramBundle.putStringArray("imgs_section", arrayOfString3);
				paramBundle.putInt("tag", 2);
				paramBundle.putParcelable("bean", linearView.contentBean);
				paramBundle.putString("id", linearView.contentBean.getId());
				paramBundle.putInt("index", index);
				paramBundle.putString("title", title);
				intent.putExtra("bundle", paramBundle);
				linearView.context.startActivity(intent);
				break;
			}
			arrayOfString1[i] = ((String) linearView.imageIds.get(i));
			arrayOfString2[i] = ((String) linearView.imageTitles.get(i));
			arrayOfString3[i] = ((String) linearView.imageHints.get(i));
		}
	}
}
