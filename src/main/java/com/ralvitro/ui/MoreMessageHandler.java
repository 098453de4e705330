/*
 * Carries out MoreActivity actions on the main thread, keyed by msg.what. Values 0 and 2 queue
 * downloads of two different string resources. Values 1 and 3 both open UpdateActivity. Value 4
 * shows the result of an update check: an update hint, or the current version name. Any other
 * value is ignored.
 */
package com.ralvitro.ui;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.ralvitro.R;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.util.CommonUtils;
import com.ralvitro.util.UpdateChecker;

/* 根据消息更新状态信息 */
final class MoreMessageHandler extends Handler {

    /** The activity. */
    final MoreActivity activity;

    /**
     * Instantiates a new message handler.
     * 
     * @param activity
     *            the activity
     */
    MoreMessageHandler(MoreActivity activity) {
        this.activity = activity;
    }

    /*
     * (non-Javadoc)
     * 
     * @see android.os.Handler#handleMessage(android.os.Message)
     */
    @Override
    public final void handleMessage(final Message msg) {
        // CacheClearTask sends what 4 to activity.uiHandler right after UpdateChecker.checkUpdate,
        // so needUpdate is filled by the time case 4 reads it.
        switch (msg.what) {
            case 0:
                CommonUtils
                        .enqueueDownload(activity, activity.getString(R.string.decode_app_name));
                break;
            case 1:
                // 跳转到版本检测的页面
                activity.intent = new Intent(activity, UpdateActivity.class);
                activity.startActivity(activity.intent);
                break;
            case 2:
                CommonUtils.enqueueDownload(activity, activity.getString(R.string.app_download_url));
                break;
            case 3:
                // 跳转到版本检测的页面
                activity.intent = new Intent(activity, UpdateActivity.class);
                activity.startActivity(activity.intent);
                break;
            // needUpdate is a Boolean that can be null. Null and false both lead to the else
            // branch.
            case 4:
                // 检测版本更新情况
                if (UpdateChecker.needUpdate != null && UpdateChecker.needUpdate) {
                    // 标记升级信息
                    MoreActivity.showResourceText(activity, activity.versionView);
                    // The tip is only ever made visible here; the else branch leaves its current
                    // visibility as it is.
                    activity.updateTip.setVisibility(View.VISIBLE);
                } else {
                    // 版本更新信息
                    MoreActivity.showText(activity.versionView,
                            activity.getString(R.string.ver_name) + " "
                                    + DecodeApplication.versionName);
                }
                break;
            default:
                break;
        }
    }
}
