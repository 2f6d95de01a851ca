package app.bitmap.loader;

import android.graphics.Bitmap;

/**
 * Observer class for knowing when a specified bitmap is done being downloaded
 * and scaled. Implement to know when the Bitmap is ready.
 */
public interface OnBitmapLoadedListener {
	/**
	 * url is the string given to the loader; bitmap is already scaled.
	 */
	public void onBitmapLoaded(String url, Bitmap bitmap);
}
