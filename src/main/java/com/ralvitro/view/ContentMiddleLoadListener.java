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
		if (!middleView.loading && middleView.source != null) {
			middleView.currentBean = (ContentBean) middleView.source.next();

			if (Integer.parseInt(middleView.currentBean.getSysadd()) > Integer.parseInt(middleView.currentBean.getStatus())) {
				return;
			}

			middleView.loading = true;
			if (middleView.source != null) {
				middleView.source.accept(middleView.currentBean, middleView.index++);
				middleView.loading = false;
			}
		}
	}
}
