/*
 * On click, copies the view's image ids, titles and hints into parallel arrays. It then starts
 * ImagePagerActivity with those arrays, the content bean, its id, a fixed tag, and the index and
 * title given at construction, all in one Bundle under "bundle".
 */
package com.ralvitro.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralvitro.ui.ImagePagerActivity;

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
	public final void onClick(View view) {
		Intent intent = new Intent(linearView.context, ImagePagerActivity.class);
		Bundle bundle = new Bundle();
		// All three arrays take their length from imageIds, so imageIds sets how many images are
		// sent.
		String[] urls = new String[linearView.imageIds.size()];
		String[] infos = new String[linearView.imageIds.size()];
		String[] sections = new String[linearView.imageIds.size()];
		// imageTitles and imageHints must hold at least as many entries as imageIds, or get(i) throws. When i
		// reaches the size, the bundle is sent.
		for (int i = 0;; ++i) {
			// With no image ids, this fires at i = 0 and the activity still starts, with empty
			// arrays.
			if (i >= linearView.imageIds.size()) {
				bundle.putStringArray("mUrl", urls);
				bundle.putStringArray("mInfo", infos);
				bundle.putStringArray("imgs_section", sections);
				bundle.putInt("tag", 2);
				bundle.putParcelable("bean", linearView.contentBean);
				// contentBean must be non-null, since getId is called on it.
				bundle.putString("id", linearView.contentBean.getId());
				bundle.putInt("index", index);
				bundle.putString("title", title);
				intent.putExtra("bundle", bundle);
				linearView.context.startActivity(intent);
				break;
			}
			urls[i] = ((String) linearView.imageIds.get(i));
			infos[i] = ((String) linearView.imageTitles.get(i));
			sections[i] = ((String) linearView.imageHints.get(i));
		}
	}
}
