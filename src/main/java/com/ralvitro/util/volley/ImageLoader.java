package com.ralvitro.util.volley;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.widget.ImageView;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

/**
 * Volley's ImageLoader with the app's own listener factories: like getImageListener, they show the
 * default image while loading and the error image on failure (ids <= 0 mean none), and differ in
 * what they do with the loaded bitmap.
 */
public class ImageLoader extends com.android.volley.toolbox.ImageLoader {

	/** Gets the loaded bitmap instead of the view; the listener sets it itself. */
	public interface OnImageUnifyListener {
		void onImageUnifyComplete(Bitmap bitmap);
	}

	/** Gets the size of the bitmap that was set on the view. */
	public interface OnImageLoadListener {
		void onImageLoadComplete(float width, float height);
	}

	public ImageLoader(RequestQueue queue, ImageCache imageCache) {
		super(queue, imageCache);
	}

	public static ImageListener getImageUnifyListener(final OnImageUnifyListener listener, final ImageView view,
			final int defaultImageResId, final int errorImageResId) {
		return new BitmapListener(view, defaultImageResId, errorImageResId) {
			@Override
			void show(Bitmap bitmap) {
				listener.onImageUnifyComplete(bitmap);
			}
		};
	}

	public static ImageListener getImageMiddleListener(final OnImageLoadListener listener, final ImageView view,
			final int defaultImageResId, final int errorImageResId) {
		return new BitmapListener(view, defaultImageResId, errorImageResId) {
			@Override
			void show(Bitmap bitmap) {
				view.setImageBitmap(bitmap);
				listener.onImageLoadComplete(bitmap.getWidth(), bitmap.getHeight());
			}
		};
	}

	/** Shows the bitmap with rounded corners (radius a tenth of its shorter side). */
	public static ImageListener getRoundedBitmap(Context context, final ImageView view, final int defaultImageResId,
			final int errorImageResId) {
		return new BitmapListener(view, defaultImageResId, errorImageResId) {
			@Override
			void show(Bitmap bitmap) {
				float radius = Math.min(bitmap.getWidth(), bitmap.getHeight()) / 10f;
				view.setImageBitmap(clip(bitmap, bitmap.getWidth(), bitmap.getHeight(), radius));
			}
		};
	}

	/** Shows the centre square of the bitmap cut to a circle. */
	public static ImageListener getCroppedBitmap(Context context, final ImageView view, final int defaultImageResId,
			final int errorImageResId) {
		return new BitmapListener(view, defaultImageResId, errorImageResId) {
			@Override
			void show(Bitmap bitmap) {
				int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
				view.setImageBitmap(clip(bitmap, side, side, side / 2f));
			}
		};
	}

	/** Draws the centre w x h part of the bitmap into a rounded rectangle with the given radius. */
	static Bitmap clip(Bitmap bitmap, int w, int h, float radius) {
		Bitmap part = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
		Bitmap output = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(part, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(output).drawRoundRect(new RectF(0, 0, w, h), radius, radius, paint);
		return output;
	}

	abstract static class BitmapListener implements ImageListener {
		final ImageView view;
		final int defaultImageResId;
		final int errorImageResId;

		BitmapListener(ImageView view, int defaultImageResId, int errorImageResId) {
			this.view = view;
			this.defaultImageResId = defaultImageResId;
			this.errorImageResId = errorImageResId;
		}

		abstract void show(Bitmap bitmap);

		@Override
		public void onResponse(ImageContainer response, boolean isImmediate) {
			if (response.getBitmap() != null) {
				show(response.getBitmap());
			} else if (defaultImageResId > 0) {
				view.setImageResource(defaultImageResId);
			}
		}

		@Override
		public void onErrorResponse(VolleyError error) {
			if (errorImageResId > 0) {
				view.setImageResource(errorImageResId);
			}
		}
	}
}
