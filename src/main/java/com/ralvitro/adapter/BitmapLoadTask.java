/*
 * Downloads one image over HTTP on a background thread and shows it in a given ImageView.
 * doInBackground calls downloadBitmap, and onPostExecute, which runs on the UI thread, either sets
 * the decoded bitmap or hands the same URL to the application-wide Volley loader. Each task serves
 * one URL and one view, so ContentBeanAdapter starts a new one every time it binds a row.
 */
package com.ralvitro.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.ImageLoader.ImageListener;
import com.ralvitro.R;
import com.ralvitro.global.DecodeApplication;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

final class BitmapLoadTask extends AsyncTask {
	final ContentBeanAdapter adapter;
	private final String url;
	private final ImageView imageView;

	BitmapLoadTask(ContentBeanAdapter adapter, String url, ImageView view) {
		super();
		this.adapter = adapter;
		this.url = url;
		imageView = view;
	}

	/**
	 * Returns null unless the server answers 200 and the stream decodes; any exception is printed
	 * and also gives null.
	 */
	private Bitmap downloadBitmap() {
		Bitmap bitmap = null;
		HttpURLConnection connection = null;
		try {
			connection = (HttpURLConnection) new URL(url).openConnection();
			connection.setDoInput(true);
			if (connection.getResponseCode() == 200) {
				InputStream is = connection.getInputStream();
				bitmap = BitmapFactory.decodeStream(is);
			}
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			// Closes the stream and its connection, whether or not the download worked.
			if (connection != null)
				connection.disconnect();
		}
		return bitmap;
	}

	protected final Object doInBackground(Object params[]) {
		return downloadBitmap();
	}

	protected final void onPostExecute(Object result) {
		Bitmap bitmap = (Bitmap) result;
		super.onPostExecute(bitmap);
		if (bitmap != null) {
			imageView.setImageBitmap(bitmap);
		} else {
			// direct download failed, fall back to the Volley loader
			ImageListener listener = ImageLoader.getImageListener(imageView, R.drawable.default_picture, R.drawable.default_picture);
			DecodeApplication.volleyImageLoader.get(url, listener);
		}
	}
}
