package prilezo.game.squidconqueror;

import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.security.Permission;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The device's part of a run under Robolectric: starts MainActivity, lets its media load, and
 * calls the activity's own renderer as a GL thread would, with a stand-in GL10. System.exit
 * throws a SecurityException instead of ending the JVM.
 */
class Device {
	final ActivityController<MainActivity> controller;
	final MainActivity activity;
	final GameSurfaceView view;
	final GLSurfaceView.Renderer renderer;
	final GL10 gl = StandInGL10.create();

	Device() throws ReflectiveOperationException {
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("System.exit(" + status + ")");
			}
		});
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
		view = (GameSurfaceView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		Field field = GLSurfaceView.class.getDeclaredField("mRenderer");
		field.setAccessible(true);
		renderer = (GLSurfaceView.Renderer) field.get(view);
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, activity.getResources().getDisplayMetrics().widthPixels,
				activity.getResources().getDisplayMetrics().heightPixels);
	}

	void frame() {
		renderer.onDrawFrame(gl);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A touch at x, y in screen pixels, through the view's own touch handling. */
	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
	}
}
