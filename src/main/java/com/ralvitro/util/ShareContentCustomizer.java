/*
 * Adjusts share parameters for each target platform before sending. It reads the helper's fields
 * when invoked, so it sees the text that share() already shortened. The six checked names are
 * matched exactly, and any other platform keeps the menu's defaults.
 */
package com.ralvitro.util;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.onekeyshare.ShareContentCustomizeCallback;

final class ShareContentCustomizer implements ShareContentCustomizeCallback {
	final ShareDialogHelper shareHelper;

	ShareContentCustomizer(ShareDialogHelper shareHelper) {
		this.shareHelper = shareHelper;
	}

	public final void onShare(Platform platform, ShareParams shareParams) {
		// Both chat targets get share type 4 and the plain text, plus an image only when imageUrl
		// is longer than 3 characters.
		if ("Wechat".equals(platform.getName())) {
			shareParams.setShareType(4);
			if (shareHelper.imageUrl != null && shareHelper.imageUrl.length() > 3) {
				shareParams.setImageUrl(shareHelper.imageUrl);
			}
			shareParams.setText(shareHelper.text);
		}

		if ("WechatMoments".equals(platform.getName())) {
			shareParams.setShareType(4);
			if (shareHelper.imageUrl != null && shareHelper.imageUrl.length() > 3) {
				shareParams.setImageUrl(shareHelper.imageUrl);
			}
			shareParams.setText(shareHelper.text);
		}

		// These two targets put the link first: url, a space, then the text.
		if ("QQ".equals(platform.getName())) {
			shareParams.setText(new StringBuilder(String.valueOf(shareHelper.url)).append(" ").append(shareHelper.text)
					.toString());
		}

		if ("ShortMessage".equals(platform.getName())) {
			shareParams.setText(new StringBuilder(String.valueOf(shareHelper.url)).append(" ").append(shareHelper.text)
					.toString());
		}

		// These two targets put the text first and the link after it, plus the image under the
		// same length rule.
		if ("TencentWeibo".equals(platform.getName())) {
			if (shareHelper.imageUrl != null && shareHelper.imageUrl.length() > 3) {
				shareParams.setImageUrl(shareHelper.imageUrl);
			}
			shareParams.setText(new StringBuilder(String.valueOf(shareHelper.text)).append(" ").append(shareHelper.url)
					.toString());
		}

		if ("SinaWeibo".equals(platform.getName())) {
			if (shareHelper.imageUrl != null && shareHelper.imageUrl.length() > 3) {
				shareParams.setImageUrl(shareHelper.imageUrl);
			}
			shareParams.setText(new StringBuilder(String.valueOf(shareHelper.text)).append(" ").append(shareHelper.url)
					.toString());
		}
	}
}
