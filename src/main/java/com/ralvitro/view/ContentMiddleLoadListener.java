/*
 * Performable that fills the next page of a ContentMiddleView's linear view. It acts only while
 * ready is false and a linear view exists. It reads the current bean from that view and stops once
 * sysadd exceeds status.
 */
package com.ralvitro.view;

import com.ralvitro.bean.ContentBean;

/**
 * @Description: 加载列表
 */
final class ContentMiddleLoadListener implements Performable {
	final ContentMiddleView middleView;

	ContentMiddleLoadListener(final ContentMiddleView middleView) {
		this.middleView = middleView;
	}

	@Override
	public final void perform() {
		if (!middleView.ready && middleView.linearView != null) {
			middleView.contentBean = (ContentBean) middleView.linearView.getBean();

			// Both fields are parsed as integers, so a value that is not a number throws
			// NumberFormatException.
			if (Integer.parseInt(middleView.contentBean.getSysadd()) > Integer.parseInt(middleView.contentBean.getStatus())) {
				return;
			}

			// ready is true only while fillContent runs, so a perform reached from inside it
			// returns at once.
			middleView.ready = true;
			if (middleView.linearView != null) {
				// pageNumber is passed and then incremented: for example, 3 is used and 4 is
				// stored.
				middleView.linearView.fillContent(middleView.contentBean, middleView.pageNumber++);
				middleView.ready = false;
			}
		}
	}
}
