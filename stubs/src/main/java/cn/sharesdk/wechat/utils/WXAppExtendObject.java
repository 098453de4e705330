// Stand-in for ShareSDK's cn.sharesdk.wechat.utils.WXAppExtendObject (not served): an app message
// from WeChat with its extra info.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
	public String extInfo;

	public WXAppExtendObject() {
	}

	public WXAppExtendObject(String extInfo) {
		this.extInfo = extInfo;
	}
}
