/*
 * Callback that receives the URL whose bitmap could not be produced.
 */
package app.bitmap.loader;

public interface OnLoadFailedListener {
	public void onLoadFailed(String url);
}
