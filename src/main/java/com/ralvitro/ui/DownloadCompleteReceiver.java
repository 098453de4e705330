/*
 * Starts the package installer when one of the activity's own downloads completes. It checks the
 * finished id against the activity's downloadIds set, then queries DownloadManager for that id's
 * local file, and finally opens that file as an APK.
 */
package com.ralvitro.ui;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;

final class DownloadCompleteReceiver extends BroadcastReceiver {

    /** The activity. */
    final ShareAppActivity activity;

    DownloadCompleteReceiver(ShareAppActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onReceive(final Context context, final Intent intent) {
        // -1 is the fallback when the broadcast carries no id, and it is never matched by a real
        // queued download.
        long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
        // Downloads queued by other apps or other screens fire the same broadcast and are ignored
        // here.
        if (activity.downloadIds.contains(completeDownloadId)) {
            DownloadManager downloadManager = (DownloadManager) activity
                    .getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Query query = new DownloadManager.Query();
            query.setFilterById(completeDownloadId);
            Cursor cursor = downloadManager.query(query);
            // An empty cursor, for example a download entry already removed, skips the install but
            // still reaches close below.
            if (cursor.moveToFirst()) {
                // 下载完成后 获取整个下载的内容
                String filePath = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_FILENAME));
                Intent installIntent = new Intent();
                // Needed because the broadcast can arrive when the activity is not in the
                // foreground.
                installIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                installIntent.setAction(Intent.ACTION_VIEW);
                // This MIME type makes the system offer the package installer for the file.
                installIntent.setDataAndType(Uri.fromFile(new File(filePath)),
                        "application/vnd.android.package-archive");
                activity.startActivity(installIntent);
            }
            cursor.close();
        }
    }
}
