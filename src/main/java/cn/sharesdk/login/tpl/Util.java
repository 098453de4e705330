package cn.sharesdk.login.tpl;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.ralvitro.global.DecodeApplication;
import com.ralvitro.ui.TabSlimActivity;
import com.ralvitro.util.CommonUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;

/**
 * Helpers of the login template: the ids stored per platform ("userCodeId" = "code;appKey" of the
 * current login, "&lt;code&gt;name" = "openId;token" of each bound platform, "-1" = none), the
 * avatar picker and the logout / unbind confirmation.
 */
public class Util {
	private static final String PREFS = "login_user";

	/** The stored value, or "-1" when there is none. */
	public static String getUserId(Context context, String key) {
		return context.getSharedPreferences(PREFS, 0).getString(key, "-1");
	}

	public static void saveUserId(Context context, String value, String key) {
		context.getSharedPreferences(PREFS, 0).edit().putString(key, value).commit();
	}

	public static void toastMessage(final Activity activity, final String message) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
			}
		});
	}

	/** Closes the app's loading dialog, if one is up. */
	public static void dismissDialog() {
		CommonUtils.dismissLoadingDialog();
	}

	/** Recompresses as JPEG until it is under 100 KB. */
	public static Bitmap compressImage(Bitmap image) {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		int quality = 100;
		image.compress(Bitmap.CompressFormat.JPEG, quality, out);
		while (out.toByteArray().length / 1024 > 100 && quality > 10) {
			out.reset();
			quality -= 10;
			image.compress(Bitmap.CompressFormat.JPEG, quality, out);
		}
		return BitmapFactory.decodeStream(new ByteArrayInputStream(out.toByteArray()));
	}

	public static Bitmap GetRoundedCornerBitmap(Bitmap bitmap) {
		Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);
		Paint paint = new Paint();
		Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
		paint.setAntiAlias(true);
		canvas.drawRoundRect(new RectF(rect), bitmap.getWidth() / 2, bitmap.getHeight() / 2, paint);
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, rect, rect, paint);
		return output;
	}

	/** Crops the picture to a square; the result comes back as request 3 with a "data" bitmap. */
	public static void startPhotoZoom(Activity activity, Uri uri) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 150);
		intent.putExtra("outputY", 150);
		intent.putExtra("return-data", true);
		activity.startActivityForResult(intent, 3);
	}

	/** Gallery (request 1) or camera into jxy.jpg on external storage (request 2). */
	public static void ShowPickDialog(final Activity activity) {
		new AlertDialog.Builder(activity).setTitle("设置头像")
				.setNegativeButton("相册", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						Intent intent = new Intent(Intent.ACTION_PICK, null);
						intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
						activity.startActivityForResult(intent, 1);
					}
				}).setPositiveButton("拍照", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
						intent.putExtra(MediaStore.EXTRA_OUTPUT,
								Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "jxy.jpg")));
						activity.startActivityForResult(intent, 2);
					}
				}).show();
	}

	/** Edits the shown nickname. */
	public static void ShowDialog(Activity activity, final TextView nameView) {
		final EditText input = new EditText(activity);
		input.setText(nameView.getText());
		new AlertDialog.Builder(activity).setTitle("修改昵称").setView(input)
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						nameView.setText(input.getText().toString());
						DecodeApplication.currentUser.setId(input.getText().toString());
					}
				}).setNegativeButton("取消", null).show();
	}

	/**
	 * Confirms a logout (box null) or an unbinding. boundCode is a bound platform other than the
	 * current login: its stored id is cleared. currentCode is the platform of the current login:
	 * unbinding it, like the logout, logs out and closes the screen.
	 */
	public static void myDialog(final Activity activity, final CheckBox box, final int boundCode,
			final int currentCode) {
		if (box != null) {
			// The click has already unchecked it; it stays checked until confirmed.
			box.setChecked(true);
		}
		new AlertDialog.Builder(activity).setMessage(box == null ? "确定退出登录？" : "确定解除绑定？")
				.setPositiveButton("确定", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface d, int which) {
						int code = boundCode != -1 ? boundCode : currentCode;
						if (code != -1) {
							saveUserId(activity, "-1", code + "name");
							box.setChecked(false);
						}
						if (boundCode == -1) {
							TabSlimActivity.logout(activity);
							activity.finish();
						}
					}
				}).setNegativeButton("取消", null).show();
	}
}
