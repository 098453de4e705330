// Stand-in for the WeChat SDK message as ShareSDK passes it (cn.sharesdk.wechat.utils.WXMediaMessage,
// not served): a message and its media object.
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
	public interface IMediaObject {
	}

	public IMediaObject mediaObject;

	public WXMediaMessage() {
	}

	public WXMediaMessage(IMediaObject mediaObject) {
		this.mediaObject = mediaObject;
	}
}
