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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Static UI and device helpers. The three loading* fields hold one shared dialog at a time.
 */
@SuppressLint({ "NewApi", "NewApi", "NewApi", "NewApi", "NewApi" })
public final class CommonUtils {
	public static Dialog loadingDialog = null;
	public static AnimationDrawable loadingAnimation = null;
	public static View loadingView = null;
	static Random random = null;
	public static int loadingCount = 0;
	public static int retryCount = 0;

	// Returns 0 to 9999 inclusive and prints the value to stdout. The generator is created on
	// first use.
	public static int randomNumber() {
		if (random == null) {
			random = new Random();
		}
		int i = random.nextInt(10000);
		System.out.println("随机数 = " + i);
		return i;
	}

	// Integer scaling of end by start/total, truncated toward zero, so (3, 4, 100) gives 75. A
	// zero start or total returns 0, which avoids division by zero. start*end can overflow int.
	public static int scaleValue(int start, int total, int end) {
		if (start == 0 || total == 0) {
			return 0;
		} else {
			return start * end / total;
		}
	}

	// Width in pixels, taken from the deprecated Display.getWidth.
	public static int getScreenWidth(Activity paramActivity) {
		int i = paramActivity.getWindow().getWindowManager().getDefaultDisplay().getWidth();
		return i;
	}

	// Sums file lengths recursively, and directories add their own length too. A null file or a
	// plain file gives 0.
	private static long getFolderSize(File paramFile) {
		long size = 0L;
		if ((paramFile != null) && (paramFile.isDirectory())) {
			File[] fileList = paramFile.listFiles();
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

	// Returns paramDialog unchanged when it is non-null. Otherwise it builds, shows and returns a
	// new loading dialog, which is not stored in loadingDialog.
	public static Dialog ensureLoadingDialog(Context paramContext, Dialog paramDialog) {
		Dialog localDialog = paramDialog;
		if (localDialog == null) {
			LayoutInflater localLayoutInflater = (LayoutInflater) paramContext.getSystemService("layout_inflater");
			View localView = localLayoutInflater.inflate(R.layout.loading_dialog, null);
			ImageView localImageView = (ImageView) localView.findViewById(R.id.img);
			((AnimationDrawable) localImageView.getBackground()).start();
			localDialog = new Dialog(paramContext, R.style.customdialog);
			// 1 is Window.FEATURE_NO_TITLE. It must be requested before setContentView.
			localDialog.requestWindowFeature(1);
			localDialog.setCanceledOnTouchOutside(false);
			// 17 is Gravity.CENTER.
			localDialog.getWindow().setGravity(17);
			localDialog.setContentView(localView);
			localDialog.show();
		}
		return localDialog;
	}

	// Converts bytes to megabytes with two decimals, so 1572864 gives "1.50". The decimal
	// separator follows the default locale.
	public static String formatMegabytes(double paramDouble) {
		Object localObject = new DecimalFormat("0.00");
		return ((DecimalFormat) localObject).format(((paramDouble + 0.0D) / 1048576.0D));
	}

	// The key must match the one saveCellPageId builds. Returns "" when nothing is saved.
	public static String getCellPageId(Activity paramActivity, String paramString) {
		SharedPreferences localSharedPreferences = paramActivity.getSharedPreferences("quwen_cells_id", 0);
		String str = localSharedPreferences.getString("quwen_cells_id" + paramString + "Page_id", "");
		return str;
	}

	@SuppressLint("SimpleDateFormat")
	public static String formatTimestamp(String paramString) {
		// Expects epoch milliseconds as a string and formats them in the device time zone.
		// Non-numeric input throws NumberFormatException; null or "" returns an error message.
		SimpleDateFormat localSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		if ((paramString != null) && (!paramString.equals(""))) {
			Long localLong = Long.valueOf(Long.parseLong(paramString));
			String str = localSimpleDateFormat.format(localLong);
			return str;
		}
		return "时间参数错误";
	}

	public static void showCenterToastFromResource(Activity paramActivity, int paramInt) {
		LayoutInflater localLayoutInflater = paramActivity.getLayoutInflater();
		// With a non-null root, the layout is attached to it and the root is returned.
		ViewGroup localViewGroup = (ViewGroup) paramActivity.findViewById(R.id.toast_layout_root);
		View localView = localLayoutInflater.inflate(R.layout.custom_toast, localViewGroup);
		TextView localTextView = (TextView) localView.findViewById(R.id.toast_text);
		String str = paramActivity.getResources().getString(paramInt);
		localTextView.setText(str);
		Toast localToast = new Toast(paramActivity.getApplicationContext());
		// 0 is Toast.LENGTH_SHORT.
		localToast.setDuration(0);
		localToast.setGravity(17, 0, 0);
		localToast.setView(localView);
		localToast.show();
	}

	// Takes the value first and the id second. commit writes synchronously.
	public static void saveCellPageId(Activity paramActivity, String paramString1, String paramString2) {
		SharedPreferences localSharedPreferences = paramActivity.getSharedPreferences("quwen_cells_id", 0);
		SharedPreferences.Editor localEditor = localSharedPreferences.edit();
		localEditor.putString("quwen_cells_id" + paramString2 + "Page_id", paramString1);
		localEditor.commit();
	}

	public static void dismissDialog(Dialog paramDialog) {
		if (paramDialog != null) {
			paramDialog.dismiss();
		}
	}

	public static void showShortToastFromResource(Context paramContext, int paramInt) {
		Toast.makeText(paramContext, paramInt, 0).show();
	}

	public static void showShortToast(Context paramContext, String paramString) {
		Toast.makeText(paramContext, paramString, 0).show();
	}

	// A null context gives false. Returns true only when an active network reports itself
	// available.
	public static boolean isNetworkAvailable(Context paramContext) {
		if (paramContext != null) {
			NetworkInfo localNetworkInfo = ((ConnectivityManager) paramContext.getSystemService("connectivity")).getActiveNetworkInfo();
			if (localNetworkInfo != null)
				return localNetworkInfo.isAvailable();
		}
		return false;
	}

	// Clears the cache before measuring, so this call is not read-only.
	public static long getImageCacheSize(Context paramContext) {
		CacheStore.clearMemory();
		long l = getFolderSize(com.nostra13.universalimageloader.utils.StorageUtils.getCacheDirectory(paramContext, true));
		return l;
	}

	// Returns 0 below API 9, where DownloadManager is absent; otherwise returns the download id.
	@TargetApi(9)
	public static long enqueueDownload(Context paramContext, String paramString) {
		if (DecodeApplication.sdkVersion >= 9) {
			DownloadManager localDownloadManager = (DownloadManager) paramContext.getSystemService("download");
			DownloadManager.Request localRequest = new DownloadManager.Request(Uri.parse(paramString));
			// 2 is NETWORK_WIFI, so the download runs on Wi-Fi only.
			localRequest.setAllowedNetworkTypes(2);
			if (DecodeApplication.sdkVersion >= 11)
				localRequest.setNotificationVisibility(1);
			long l = localDownloadManager.enqueue(localRequest);
			return l;
		}
		return 0L;
	}

	// Form encoding, so spaces become "+". Returns "" if UTF-8 is unsupported.
	public static String urlEncode(String str) {
		String string = "";
		try {
			string = URLEncoder.encode(str, "utf-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return string;
	}

	// Clears all three shared fields so the next showLoadingDialog builds a new dialog. Does
	// nothing when no dialog is held.
	public static void dismissLoadingDialog() {
		if (loadingDialog != null) {
			loadingDialog.dismiss();
			loadingAnimation = null;
			loadingView = null;
			loadingDialog = null;
			System.gc();
		}
	}

	public static void showBottomToast(Activity paramActivity, String paramString) {
		LayoutInflater localLayoutInflater = paramActivity.getLayoutInflater();
		ViewGroup localViewGroup = (ViewGroup) paramActivity.findViewById(R.id.toast_layout_root);
		View localView = localLayoutInflater.inflate(R.layout.custom_toast, localViewGroup);
		TextView localTextView = (TextView) localView.findViewById(R.id.toast_text);
		String str = paramString;
		localTextView.setText(str);
		Toast localToast = new Toast(paramActivity.getApplicationContext());
		localToast.setDuration(0);
		// 80 is Gravity.BOTTOM, offset 100 px up.
		localToast.setGravity(80, 0, 100);
		localToast.setView(localView);
		localToast.show();
	}

	// True if any network is CONNECTED. Any exception gives false.
	public static boolean isNetworkConnected(Activity paramActivity) {
		ConnectivityManager localConnectivityManager = (ConnectivityManager) paramActivity.getApplicationContext().getSystemService("connectivity");
		if (localConnectivityManager == null) {
			return false;
		}
		try {
			NetworkInfo[] arrayOfNetworkInfo = localConnectivityManager.getAllNetworkInfo();
			if (arrayOfNetworkInfo != null) {
				for (int i = 0; i < arrayOfNetworkInfo.length; ++i)
					if (arrayOfNetworkInfo[i].getState() == NetworkInfo.State.CONNECTED)
						return true;
			}
			return false;
		} catch (Exception localException) {
		}
		return false;
	}

	public static void showCenterToast(Activity paramActivity, String paramString) {
		LayoutInflater localLayoutInflater = paramActivity.getLayoutInflater();
		ViewGroup localViewGroup = (ViewGroup) paramActivity.findViewById(R.id.toast_layout_root);
		View localView = localLayoutInflater.inflate(R.layout.toast_message, localViewGroup);
		TextView localTextView = (TextView) localView.findViewById(R.id.toast_text);
		String str = paramString;
		localTextView.setText(str);
		Toast localToast = new Toast(paramActivity.getApplicationContext());
		localToast.setDuration(0);
		localToast.setGravity(17, 0, 0);
		localToast.setView(localView);
		localToast.show();
	}

	// Shows at most one shared dialog. Repeat calls while one is held do nothing, even from
	// another context.
	public static void showLoadingDialog(Context paramContext) {
		if (loadingDialog == null) {
			loadingDialog = new Dialog(paramContext, R.style.customdialog);
			LayoutInflater localLayoutInflater = (LayoutInflater) paramContext.getSystemService("layout_inflater");
			loadingView = localLayoutInflater.inflate(R.layout.loading_dialog, null);
			ImageView localImageView = (ImageView) loadingView.findViewById(R.id.img);
			loadingAnimation = (AnimationDrawable) localImageView.getBackground();
			loadingAnimation.start();
			loadingDialog.setCanceledOnTouchOutside(false);
			loadingDialog.getWindow().setGravity(17);
			loadingDialog.setContentView(loadingView);
			loadingDialog.show();
		}
	}

	// Returns {width, height} in pixels from deprecated getters. The values follow the current
	// orientation.
	public static int[] getScreenSize(Activity activity) {
		WindowManager wm = activity.getWindowManager();
		int width = wm.getDefaultDisplay().getWidth();// 手机屏幕的宽度
		int height = wm.getDefaultDisplay().getHeight();// 手机屏幕的高度
		int[] size = { width, height };
		return size;
	}
}
