/*
 * Static helpers shared across screens: random numbers, proportional scaling, screen size, folder
 * and cache sizes, date and size formatting, per-cell page ids in shared preferences, toasts,
 * network checks, downloads, URL encoding and loading dialogs. The methods share no state except
 * the lazily created Random and the loading-dialog fields. showLoadingDialog stores the shared
 * dialog and dismissLoadingDialog releases it, so the two must be paired, because a second show
 * while a dialog is stored does nothing. ensureLoadingDialog instead hands its dialog back to the
 * caller, who keeps and dismisses it.
 */
package com.ralvitro.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvitro.R;
import com.ralvitro.global.DecodeApplication;
import com.ralvitro.global.cache.CacheStore;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Random;

@SuppressLint({ "NewApi", "NewApi", "NewApi", "NewApi", "NewApi" })
public final class CommonUtils {
	// The shared loading dialog, its view and its animation are set by showLoadingDialog and
	// cleared together by dismissLoadingDialog.
	public static Dialog loadingDialog = null;
	public static AnimationDrawable loadingAnimation = null;
	public static View loadingView = null;
	// Created on first use by randomNumber and reused after that.
	static Random random = null;
	public static int screenWidth = 0;
	public static int retryCount = 0;

	// Returns a value from 0 to 9999 and also prints it to standard output.
	public static int randomNumber() {
		if (random == null) {
			random = new Random();
		}
		int i = random.nextInt(10000);
		System.out.println("随机数 = " + i);
		return i;
	}

	// Computes start * end / total with integer division, e.g. scaleValue(3, 4, 100) = 300 / 4 =
	// 75; a zero start or total returns 0, which also avoids dividing by zero.
	public static int scaleValue(int start, int total, int end) {
		if (start == 0 || total == 0) {
			return 0;
		} else {
			return start * end / total;
		}
	}

	// Width in pixels of the activity's default display.
	public static int getScreenWidth(Activity activity) {
		return activity.getWindow().getWindowManager().getDefaultDisplay().getWidth();
	}

	// Recursively sums file lengths under dir, and each subdirectory adds its own length() plus
	// its contents; a null dir, or one that is not a directory, gives 0.
	private static long getFolderSize(File dir) {
		long size = 0L;
		if ((dir != null) && (dir.isDirectory())) {
			File[] fileList = dir.listFiles();
			for (int i = 0; i < fileList.length; i++) {
				if (fileList[i].isFile()) {
					size = size + fileList[i].length();
				} else {
					if (fileList[i].isDirectory()) {
						size = size + fileList[i].length() + getFolderSize(fileList[i]);
					}
				}
			}
		}
		return size;
	}

	// Returns dialog unchanged when it is non-null. Otherwise it builds, shows and returns a
	// new loading dialog, which is not stored in loadingDialog.
	public static Dialog ensureLoadingDialog(Context context, Dialog dialog) {
		if (dialog == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			View view = inflater.inflate(R.layout.loading_dialog, null);
			ImageView image = (ImageView) view.findViewById(R.id.img);
			((AnimationDrawable) image.getBackground()).start();
			dialog = new Dialog(context, R.style.customdialog);
			// It must be requested before setContentView.
			dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			dialog.setCanceledOnTouchOutside(false);
			dialog.getWindow().setGravity(Gravity.CENTER);
			dialog.setContentView(view);
			dialog.show();
		}
		return dialog;
	}

	// Converts bytes to mebibytes with two decimals, e.g. 1572864 / 1048576 = 1.5, formatted as
	// "1.50".
	public static String formatMegabytes(double bytes) {
		return new DecimalFormat("0.00").format((bytes + 0.0D) / 1048576.0D);
	}

	// Reads the page id saved by saveCellPageId; the key joins the prefix, cellId and a suffix, so
	// cellId "5" gives "quwen_cells_id5Page_id". Returns an empty string when nothing was saved.
	public static String getCellPageId(Activity activity, String cellId) {
		SharedPreferences prefs = activity.getSharedPreferences("quwen_cells_id", Context.MODE_PRIVATE);
		return prefs.getString("quwen_cells_id" + cellId + "Page_id", "");
	}

	@SuppressLint("SimpleDateFormat")
	public static String formatTimestamp(String millis) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		if ((millis != null) && (!millis.equals(""))) {
			return format.format(Long.valueOf(Long.parseLong(millis)));
		}
		return "时间参数错误";
	}

	// Shows a short centered toast using the custom_toast layout. When the activity has a
	// toast_layout_root view, inflate attaches the layout to it and returns that root; otherwise
	// it returns the new view, and toast_text is found in either case.
	public static void showCenterToastFromResource(Activity activity, int resId) {
		LayoutInflater inflater = activity.getLayoutInflater();
		ViewGroup root = (ViewGroup) activity.findViewById(R.id.toast_layout_root);
		View view = inflater.inflate(R.layout.custom_toast, root);
		TextView textView = (TextView) view.findViewById(R.id.toast_text);
		textView.setText(activity.getResources().getString(resId));
		Toast toast = new Toast(activity.getApplicationContext());
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setView(view);
		toast.show();
	}

	// Stores page under the same key that getCellPageId reads; commit writes synchronously before
	// returning.
	public static void saveCellPageId(Activity activity, String page, String cellId) {
		SharedPreferences prefs = activity.getSharedPreferences("quwen_cells_id", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("quwen_cells_id" + cellId + "Page_id", page);
		editor.commit();
	}

	public static void dismissDialog(Dialog dialog) {
		if (dialog != null) {
			dialog.dismiss();
		}
	}

	public static void showShortToastFromResource(Context context, int resId) {
		Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
	}

	public static void showShortToast(Context context, String text) {
		Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
	}

	// True only when an active network exists and reports itself available; a null context or no
	// active network gives false.
	public static boolean isNetworkAvailable(Context context) {
		if (context != null) {
			NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
			if (info != null)
				return info.isAvailable();
		}
		return false;
	}

	// Size in bytes of the image loader's cache directory, preferring external storage, measured
	// after calling CacheStore.clearMemory.
	public static long getImageCacheSize(Context context) {
		CacheStore.clearMemory();
		return getFolderSize(com.nostra13.universalimageloader.utils.StorageUtils.getCacheDirectory(context, true));
	}

	@TargetApi(9)
	public static long enqueueDownload(Context context, String url) {
		if (DecodeApplication.sdkVersion >= 9) {
			DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
			DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
			request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI);
			// The notification-visibility setter exists only from API 11.
			if (DecodeApplication.sdkVersion >= 11)
				request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
			return manager.enqueue(request);
		}
		return 0L;
	}

	// Form-encodes str as UTF-8, so "a b" becomes "a+b"; an UnsupportedEncodingException is
	// printed and an empty string is returned.
	public static String urlEncode(String str) {
		String string = "";
		try {
			string = URLEncoder.encode(str, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return string;
	}

	// Clears all three fields so that the next showLoadingDialog builds a new dialog; does nothing
	// when no dialog is stored.
	public static void dismissLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingAnimation = null;
			loadingView = null;
			loadingDialog = null;
			// Only a hint to the runtime to collect the released views.
			System.gc();
		}
	}

	// Shows text in the custom_toast layout as a short toast near the bottom of the screen.
	public static void showBottomToast(Activity activity, String text) {
		LayoutInflater inflater = activity.getLayoutInflater();
		ViewGroup root = (ViewGroup) activity.findViewById(R.id.toast_layout_root);
		View view = inflater.inflate(R.layout.custom_toast, root);
		TextView textView = (TextView) view.findViewById(R.id.toast_text);
		textView.setText(text);
		Toast toast = new Toast(activity.getApplicationContext());
		toast.setDuration(Toast.LENGTH_SHORT);
		// 100 px above the bottom edge.
		toast.setGravity(Gravity.BOTTOM, 0, 100);
		toast.setView(view);
		toast.show();
	}

	// Scans every network the ConnectivityManager reports and returns true at the first one in
	// CONNECTED state; a missing manager, a null array or any exception gives false.
	public static boolean isNetworkConnected(Activity activity) {
		ConnectivityManager manager = (ConnectivityManager) activity.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			return false;
		}
		try {
			NetworkInfo[] infos = manager.getAllNetworkInfo();
			if (infos != null) {
				for (int i = 0; i < infos.length; ++i)
					if (infos[i].getState() == NetworkInfo.State.CONNECTED)
						return true;
			}
			return false;
		} catch (Exception e) {
		}
		return false;
	}

	// Like showCenterToastFromResource, but takes the text directly and uses the toast_message
	// layout.
	public static void showCenterToast(Activity activity, String text) {
		LayoutInflater inflater = activity.getLayoutInflater();
		ViewGroup root = (ViewGroup) activity.findViewById(R.id.toast_layout_root);
		View view = inflater.inflate(R.layout.toast_message, root);
		TextView textView = (TextView) view.findViewById(R.id.toast_text);
		textView.setText(text);
		Toast toast = new Toast(activity.getApplicationContext());
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.CENTER, 0, 0);
		toast.setView(view);
		toast.show();
	}

	// Builds and shows the shared dialog only when none is stored, so repeated calls show one
	// dialog until dismissLoadingDialog clears it.
	public static void showLoadingDialog(Context context) {
		if (loadingDialog == null) {
			loadingDialog = new Dialog(context, R.style.customdialog);
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			loadingView = inflater.inflate(R.layout.loading_dialog, null);
			ImageView image = (ImageView) loadingView.findViewById(R.id.img);
			loadingAnimation = (AnimationDrawable) image.getBackground();
			loadingAnimation.start();
			loadingDialog.setCanceledOnTouchOutside(false);
			loadingDialog.getWindow().setGravity(Gravity.CENTER);
			loadingDialog.setContentView(loadingView);
			loadingDialog.show();
		}
	}

	// Returns {width, height} of the default display, in pixels.
	public static int[] getScreenSize(Activity activity) {
		WindowManager wm = activity.getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();// 手机屏幕的宽度
		int height = wm.getDefaultDisplay().getHeight();// 手机屏幕的高度
		int[] size = { width, height };
		return size;
	}
}
