package prilezo.game.squidconqueror;

import static org.robolectric.Shadows.shadowOf;

import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewGroup;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import javax.microedition.khronos.opengles.GL10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the game under Robolectric and does the device's part: plays media, runs the activity's
 * own renderer as a GL thread would (about 60 frames a second, with a stand-in GL10) and feeds a
 * player's steps from the file named by -Dplay, one a line:
 * frames N | down X Y | move X Y | up X Y | back | pause | resume | wait MS
 * (X and Y in screen pixels). After each step it prints what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	private ActivityController<MainActivity> controller;
	private GameSurfaceView view;
	private GLSurfaceView.Renderer renderer;
	private GL10 gl = StandInGL10.create();
	private int toasts;

	@Test
	public void play() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		view = (GameSurfaceView) ((ViewGroup) controller.get().findViewById(android.R.id.content)).getChildAt(0);
		Field field = GLSurfaceView.class.getDeclaredField("mRenderer");
		field.setAccessible(true);
		renderer = (GLSurfaceView.Renderer) field.get(view);
		int width = controller.get().getResources().getDisplayMetrics().widthPixels;
		int height = controller.get().getResources().getDisplayMetrics().heightPixels;
		renderer.onSurfaceCreated(gl, null);
		renderer.onSurfaceChanged(gl, width, height);
		System.out.println("display " + width + "x" + height + " px, world 480x800");
		print("start");
		for (String line : Files.readAllLines(Paths.get(System.getProperty("play")))) {
			String[] step = line.trim().split("\\s+");
			if (step[0].isEmpty() || step[0].startsWith("#")) {
				continue;
			}
			try {
				run(step);
			} catch (SecurityException exit) {
				System.out.println(line.trim() + " -> the app exits");
				return;
			}
			print(line.trim());
		}
	}

	private void run(String[] step) throws InterruptedException {
		switch (step[0]) {
		case "frames":
			for (int i = 0; i < Integer.parseInt(step[1]); i++) {
				long start = System.nanoTime();
				renderer.onDrawFrame(gl);
				shadowOf(Looper.getMainLooper()).idle();
				long left = 16_666_667 - (System.nanoTime() - start);
				if (left > 0) {
					Thread.sleep(left / 1_000_000, (int) (left % 1_000_000));
				}
			}
			break;
		case "down":
		case "move":
		case "up":
			int action = step[0].equals("down") ? MotionEvent.ACTION_DOWN
					: step[0].equals("move") ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
			long now = SystemClock.uptimeMillis();
			view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, Float.parseFloat(step[1]),
					Float.parseFloat(step[2]), 0));
			break;
		case "back":
			controller.get().onBackPressed();
			break;
		case "pause":
			controller.pause();
			break;
		case "resume":
			controller.resume();
			break;
		case "wait":
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(step[1])));
			break;
		default:
			throw new IllegalArgumentException("unknown step: " + String.join(" ", step));
		}
	}

	private void print(String step) {
		GameScene game = controller.get().gameLogic;
		String screen = game.screenState == 0 ? "menu" : game.screenState == 3 ? "loading"
				: game.screenState != 1 ? "none" : game.stageNumber == 12 ? "ending" : "game";
		StringBuilder out = new StringBuilder(step + " -> " + screen);
		if (game.screenState == 1) {
			out.append(" stage " + game.stageNumber + " wraps " + game.stageProgress + " score " + game.score
					+ " health " + game.health + " player x " + Math.round(game.player.x));
			ArrayList[] bosses = { game.bossWaveOne, game.bossWaveTwo, game.bossWaveThree, game.bossWaveFour,
					game.bossWaveFive, game.bossWaveSix, game.bossWaveSeven, game.bossWaveEight, game.bossWaveNine,
					game.bossWaveTen };
			if (game.stageProgress >= 9 && game.stageNumber <= 10 && !bosses[game.stageNumber - 1].isEmpty()) {
				out.append(" boss life " + ((app.bitmap.loader.Actor) bosses[game.stageNumber - 1].get(0)).lifetime);
			}
			if (game.gameFrozen) {
				out.append(" GAME OVER");
			}
			if (game.creditsArrived) {
				out.append(" credits");
			}
		}
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			out.append(" toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
		}
		System.out.println(out);
	}
}
