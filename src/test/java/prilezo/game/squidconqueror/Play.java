/*
 * Replays a scripted list of player steps against the game under Robolectric and prints the game's
 * state after each one. play builds the Device, then steps reads the file named by the play system
 * property, skips blank and '#' lines, passes each whitespace-split line to run, and reports the
 * result through print. A SecurityException from a step is taken as the app exiting and ends the
 * script early. The toasts field carries the toast count from one print to the next.
 */
package prilezo.game.squidconqueror;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Plays the game under Robolectric: Device does the device's part (media, the activity's own
 * renderer about 60 frames a second), and the player's steps come from the file named by -Dplay,
 * one a line: frames N | down X Y | move X Y | up X Y | back | pause | resume | wait MS
 * (X and Y in screen pixels). After each step it prints what the screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class Play {
	private Device device;
	private int toasts;

	@Test
	public void play() throws Exception {
		device = new Device();
		try {
			steps();
		} finally {
			System.setSecurityManager(null);
		}
	}

	private void steps() throws Exception {
		System.out.println("display " + device.activity.getResources().getDisplayMetrics().widthPixels + "x"
				+ device.activity.getResources().getDisplayMetrics().heightPixels + " px, world 480x800");
		print("start");
		for (String line : Files.readAllLines(Paths.get(System.getProperty("play")))) {
			// A blank line splits to a single empty string, which the isEmpty check below skips.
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
				device.frame();
				// 16_666_667 ns is one sixtieth of a second; the frame's own time is subtracted
				// and the remainder slept as milliseconds plus nanoseconds, so a 4 ms frame sleeps
				// 12 ms and 666667 ns, and a frame over budget sleeps nothing.
				long left = 16_666_667 - (System.nanoTime() - start);
				if (left > 0) {
					Thread.sleep(left / 1_000_000, (int) (left % 1_000_000));
				}
			}
			break;
		case "down":
		case "move":
		case "up":
			device.touch(step[0].equals("down") ? MotionEvent.ACTION_DOWN
					: step[0].equals("move") ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP,
					Float.parseFloat(step[1]), Float.parseFloat(step[2]));
			break;
		case "back":
			device.activity.onBackPressed();
			break;
		case "pause":
			device.controller.pause();
			break;
		case "resume":
			device.controller.resume();
			break;
		case "wait":
			// Advances the main looper's clock by the given milliseconds, running tasks that fall
			// due, with no real sleep.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Long.parseLong(step[1])));
			break;
		default:
			throw new IllegalArgumentException("unknown step: " + String.join(" ", step));
		}
	}

	private void print(String step) {
		GameScene game = device.activity.gameLogic;
		// Stage 12 on screen state 1 is shown as the ending; any state other than 0, 1 or 3 prints
		// as none.
		String screen = game.screenState == 0 ? "menu" : game.screenState == 3 ? "loading"
				: game.screenState != 1 ? "none" : game.stageNumber == 12 ? "ending" : "game";
		StringBuilder out = new StringBuilder(step + " -> " + screen);
		if (game.screenState == 1) {
			out.append(" stage " + game.stageNumber + " wraps " + game.stageProgress + " score " + game.score
					+ " health " + game.health + " player x " + Math.round(game.player.x));
			ArrayList[] bosses = { game.bossWaveOne, game.bossWaveTwo, game.bossWaveThree, game.bossWaveFour,
					game.bossWaveFive, game.bossWaveSix, game.bossWaveSeven, game.bossWaveEight, game.bossWaveNine,
					game.bossWaveTen };
			// Only stages 1 to 10 have a boss list, picked by stageNumber - 1, so stage 3 reads
			// bossWaveThree.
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
		// Comparing with the last seen count reports each new toast once, naming only the latest.
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			out.append(" toast \"" + ShadowToast.getTextOfLatestToast() + "\"");
		}
		System.out.println(out);
	}
}
