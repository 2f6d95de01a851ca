/*
 * Downloads an image from a URL on whatever thread runs it, decodes it, scales it to the requested
 * size and, when a corner radius is set, masks it into a rounded rectangle. The constructor fixes
 * the target and the listeners are set before run. run calls at most one listener: onBitmapLoaded
 * with the finished bitmap, or onLoadFailed for an empty URL, an I/O error or undecodable data.
 */
package app.bitmap.loader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads a bitmap from a URL, scales it and optionally rounds its corners.
 */
class UrlBitmapLoader implements Runnable {

	/**
	 * When true, the final size and radius are logged and caught I/O exceptions print their stack
	 * traces; the flag is shared by every instance.
	 */
	protected static boolean debug = false;

	private String url;
	private int width;
	private int height;
	private int cornerRadius;

	public OnBitmapLoadedListener listener = null;
	public OnLoadFailedListener failureListener = null;

	public UrlBitmapLoader(String url, int width, int height, int round) {
		this.url = url;
		this.width = width;
		this.height = height;
		// A value of 0 or less leaves the corners square.
		this.cornerRadius = round;
	}

	public void setBitmapListener(OnBitmapLoadedListener l) {
		listener = l;
	}

	public void setFailureListener(OnLoadFailedListener l) {
		failureListener = l;
	}

	@Override
	public void run() {
		BufferedInputStream in;
		BitmapFactory.Options option;
		Bitmap bitmap = null;

		// A null or empty URL skips the download and goes straight to the failure listener.
		if (url != null && url.equals("") == false) {
			option = new BitmapFactory.Options();
			option.inSampleSize = 4;

			in = null;
			try {
				URL fileUrl = new URL(url);
				URLConnection conn = fileUrl.openConnection();
				conn.connect();
				in = new BufferedInputStream(conn.getInputStream());

				// decodeStream returns null for data it can't decode, which leaves bitmap null and
				// leads to onLoadFailed below.
				Bitmap source = BitmapFactory.decodeStream(in);
				in.close();

				if (source != null) {
					// a size of 0 means the downloaded image's own size
					if (this.width == 0)
						this.width = source.getWidth();
					if (this.height == 0)
						this.height = source.getHeight();
					// Scaling is filtered and does not keep the aspect ratio, so a 400x200 image
					// asked for as 100x100 is squashed.
					Bitmap scaled = Bitmap.createScaledBitmap(source, width,
							height, true);
					if (debug)
						Log.i("*** Url2Bitmap ***", "width : " + width
								+ ", height : " + height + ", round : "
								+ cornerRadius);

					if (cornerRadius > 0) {
						Rect rect = new Rect(0, 0, width, height);
						Bitmap output = Bitmap.createBitmap(width, height,
								Bitmap.Config.ARGB_8888);
						Canvas canvas = new Canvas(output);
						final Paint paint = new Paint();
						final RectF rectF = new RectF(rect);

						paint.setAntiAlias(true);
						// The output is cleared to transparent, then an opaque rounded rectangle
						// is painted as a mask.
						canvas.drawARGB(0, 0, 0, 0);
						canvas.drawRoundRect(rectF, cornerRadius,
								cornerRadius, paint);

						// SRC_IN keeps the scaled pixels only where the mask is opaque, so a
						// 100x100 image with radius 10 loses its four corner arcs to transparency.
						paint.setXfermode(new PorterDuffXfermode(
								PorterDuff.Mode.SRC_IN));
						canvas.drawBitmap(scaled, rect, rect, paint);
						scaled.recycle();
						bitmap = output;
					} else {
						// The copy is a mutable ARGB_8888 bitmap, so scaled can be recycled in
						// this branch as well.
						bitmap = scaled.copy(Bitmap.Config.ARGB_8888, true);
						scaled.recycle();
					}
					source.recycle();
				}
			} catch (IOException ioe) {
				if (debug)
					ioe.printStackTrace();
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						if (debug)
							e.printStackTrace();
					}
				}
			}

			// Callbacks run on the thread executing run, which need not be the main thread.
			if (bitmap != null) {
				if (listener != null)
					listener.onBitmapLoaded(url, bitmap);
			} else {
				if (failureListener != null)
					failureListener.onLoadFailed(url);
			}
		} else {
			if (failureListener != null)
				failureListener.onLoadFailed(url);
		}

	}

}
