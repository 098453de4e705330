/*
 * Downloads an APK from the URL passed to execute() into a fixed file, either on external storage
 * or in the app's data directory, and reports progress to the owning UpdateActivity.
 * doInBackground runs download() off the UI thread, which streams the response in 128-byte chunks
 * and publishes a percentage after each chunk. onProgressUpdate then moves the activity's progress
 * bar. onPostExecute installs the file only when download() returned an empty result and progress
 * reached the bar's maximum; otherwise it closes the activity and shows a failure toast. The loop
 * also stops early once the activity's finished flag is set.
 */
package com.ralvitro.ui;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.Toast;

import com.ralvitro.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

final class ApkDownloadTask extends AsyncTask {
	/**
	 * Percentage of bytes written so far; onPostExecute compares it with the progress bar's
	 * maximum to decide success.
	 */
	int progress = 0;
	/**
	 * Value of the Content-Length header, or -1 when the server sends none.
	 */
	int contentLength = 0;
	File apkFile = null;
	final UpdateActivity activity;

	/**
	 * Chooses which message onPreExecute shows.
	 */
	boolean mandatory = false;

	public ApkDownloadTask(UpdateActivity updateActivity, boolean mandatory) {
		activity = updateActivity;
		this.mandatory = mandatory;
	}

	@SuppressLint("SdCardPath")
	private String download(String... params) {
		// Stays empty on success; set to "error" when the URL is malformed or an IOException
		// occurs.
		String result = "";
		URL url = null;
		HttpURLConnection connection = null;
		String savePath = null;
		String state = Environment.getExternalStorageState();
		// Uses the fixed external path only when external storage is mounted and writable;
		// otherwise falls back to the app's private data directory.
		if (state.equals(Environment.MEDIA_MOUNTED)) {
			savePath = "/sdcard/ralvitro/";
		} else {
			savePath = activity.getApplicationInfo().dataDir + "/";
		}
		File folder = new File(savePath);
		if (!folder.exists()) {
			// mkdir creates only the last directory level, so the parent must already exist.
			folder.mkdir();
		}

		apkFile = new File(savePath + "ralvitro.apk");
		InputStream is = null;
		FileOutputStream fos = null;
		try {
			url = new URL(params[0]);
			try {
				byte[] buf = new byte[128];
				connection = (HttpURLConnection) url.openConnection();
				is = connection.getInputStream();
				fos = new FileOutputStream(apkFile);

				double totalBytes = 0.0;
				connection.connect();
				contentLength = connection.getContentLength();
				// Checked before every read, so setting activity.finished stops the download after
				// the current chunk; progress then stays below the maximum and onPostExecute
				// treats the download as failed.
				while ((!activity.finished && is != null)) {
					int numRead = is.read(buf);
					if (numRead <= 0) {
						// Without a content length (-1) the end of the stream completes the download.
						if (contentLength < 0) {
							progress = 100;
							publishProgress(new Integer[] { progress });
						}
						break;
					} else {
						fos.write(buf, 0, numRead);
						totalBytes = totalBytes + numRead;
						// Example: 640 of 1280 bytes gives 640 / 1280 * 100 = 50.
						progress = (int) ((float) totalBytes / contentLength * 100);
						publishProgress(new Integer[] { progress });
					}
				}
			} catch (IOException e) {
				e.printStackTrace();
				result = "error";
			} finally {
				try {
					if (connection != null) {
						connection.disconnect();
					}
					if (is != null) {
						is.close();
					}
					if (fos != null) {
						fos.close();
					}
				} catch (IOException ex) {
					ex.printStackTrace();
				}

			}
		} catch (MalformedURLException error) {
			error.printStackTrace();
			result = "error";
		} finally {
			try {
				if (connection != null) {
					connection.disconnect();
				}
				if (is != null) {
					is.close();
				}
				if (fos != null) {
					fos.close();
				}
			} catch (IOException ex) {
				ex.printStackTrace();
			}
		}
		return result;
	}

	protected final Object doInBackground(Object... params) {
		return download((String[]) params);
	}

	protected final void onPostExecute(Object result) {
		// Success needs both an empty result and full progress; a download stopped at 40 fails
		// here even though no exception occurred.
		if ("".equals(((String) result).trim()) && progress == activity.progressBar.getMax()) {
			activity.installApk(apkFile);
			// Posted through the button so the hide runs on that view's UI message queue after
			// installApk returns.
			activity.updateButton.post(new HideProgressRunnable(this));
		} else {
			activity.finish();
			Toast.makeText(activity, R.string.failed_to_download_new_version, Toast.LENGTH_SHORT).show();
		}
	}

	protected final void onPreExecute() {
		if (mandatory) {
			activity.messageView.setText(activity.getString(R.string.force_download_new_version_message));
		} else {
			activity.messageView.setText(activity.getString(R.string.new_version_detected_message));
		}
	}

	protected final void onProgressUpdate(Object[] objects) {
		Integer[] values = (Integer[]) objects;
		// Only the first published value is used, since each call publishes a single percentage.
		activity.progressBar.setProgress(values[0].intValue());
	}
}
