/*
 * Plays the game end to end through Device's activity, renderer and touch dispatch. Each test taps
 * actors or sets GameScene fields directly, draws frames, and then checks screen state, actor
 * lists, health, score and which MediaPlayer track plays. Taps turn world-unit centres into screen
 * pixels. System.exit surfaces as a SecurityException, and teardown undoes the sign-in test's
 * account setting and removes the security manager.
 */
package prilezo.game.squidconqueror;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;

import app.bitmap.loader.Actor;

import com.google.android.gms.common.api.n;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Plays the game through the activity, its renderer and its touch handling. */
@RunWith(RobolectricTestRunner.class)
public class GameTest {
	private Device device;
	private GameScene game;

	@Before
	public void start() throws Exception {
		device = new Device();
		game = device.activity.gameLogic;
		// The first frame lays out the menu, so the actors have real bounds before any tap.
		device.frame();
	}

	@After
	public void stop() {
		n.setAccountAvailable(false);
		System.setSecurityManager(null);
	}

	private void frames(int count) {
		for (int i = 0; i < count; i++) {
			device.frame();
		}
	}

	/** Presses and lets go of the middle of an actor, given in world units. */
	private void tap(Actor actor) {
		// Dividing by invScaleX undoes the knob test's step, where a 50-pixel drag becomes
		// 50×invScaleX world units.
		float x = (actor.left + actor.right) / 2f / game.board.invScaleX;
		float y = (actor.top + actor.bottom) / 2f / game.board.invScaleY;
		device.touch(MotionEvent.ACTION_DOWN, x, y);
		device.touch(MotionEvent.ACTION_UP, x, y);
		shadowOf(Looper.getMainLooper()).idle();
	}

	private boolean playing(String track) throws ReflectiveOperationException {
		// Reads the private MediaPlayer field with the given name, so the test can ask whether
		// that track is playing.
		java.lang.reflect.Field field = GameScene.class.getDeclaredField(track);
		field.setAccessible(true);
		return ((MediaPlayer) field.get(game)).isPlaying();
	}

	private void startGame() {
		tap((Actor) game.menuItems.get(0));
		device.frame();
	}

	/** Puts a fresh shot of the player's on the target. */
	private void shoot(Actor target) {
		// Zeroing lastUpdate puts the last shot far enough back that spawnPlayerShot produces a
		// new one.
		game.player.lastUpdate = 0;
		game.spawnPlayerShot();
		Actor shot = game.playerShots.get(game.playerShots.size() - 1);
		shot.x = target.x;
		shot.y = target.y;
	}

	@Test
	public void opensOnTheMenu() throws Exception {
		assertEquals(0, game.screenState);
		assertTrue(((Actor) game.backLayers01.get(0)).right > 0);
		assertTrue(game.player.right > game.player.left);
		assertEquals(3, game.menuItems.size());
		for (Object button : game.menuItems) {
			assertTrue(((Actor) button).bottom > ((Actor) button).top);
		}
		assertTrue(playing("littleIdeaPlayer"));
	}

	@Test
	public void startButtonStartsAGame() throws Exception {
		startGame();
		assertEquals(1, game.screenState);
		assertEquals(1, game.stageNumber);
		assertTrue(playing("ukulelePlayer"));
		assertFalse(playing("littleIdeaPlayer"));
	}

	@Test
	public void knobSteersAndThePlayerFiresOnItsOwn() {
		startGame();
		float knobX = game.controlKnob.x / game.board.invScaleX;
		float knobY = game.controlKnob.y / game.board.invScaleY;
		device.touch(MotionEvent.ACTION_DOWN, knobX, knobY);
		device.touch(MotionEvent.ACTION_MOVE, knobX + 50, knobY);
		device.touch(MotionEvent.ACTION_UP, knobX + 50, knobY);
		device.frame();
		// The player starts at x 240 and follows the knob's drag, scaled into world units.
		assertEquals(240 + 50 * game.board.invScaleX, game.player.x, 0.5f);

		int shots = game.playerShots.size();
		// Backdating by exactly one interval yields one shot on the next frame and none on the
		// frame after.
		game.player.lastUpdate = System.currentTimeMillis() - (long) game.fireIntervalMs;
		device.frame();
		assertEquals(shots + 1, game.playerShots.size());
		device.frame();
		assertEquals(shots + 1, game.playerShots.size());
		Actor shot = game.playerShots.get(game.playerShots.size() - 1);
		frames(40);
		assertFalse("a shot past the top is dropped", game.playerShots.contains(shot));
	}

	@Test
	public void stageEnemiesComeAndDieWithACoin() {
		startGame();
		// Progress 8 spawns nothing, while progress 1 brings a wave of five enemies.
		game.stageProgress = 8;
		device.frame();
		assertTrue(game.blockList.isEmpty());
		game.stageProgress = 1;
		device.frame();
		assertEquals(5, game.blockList.size());

		Actor enemy = (Actor) game.blockList.get(0);
		shoot(enemy);
		device.frame();
		// One hit leaves the enemy alive with lifetime 50 and no coin; the second hit removes it
		// and drops one coin.
		assertEquals(50, enemy.lifetime, 0);
		assertTrue(game.coins.isEmpty());
		shoot(enemy);
		device.frame();
		assertFalse(game.blockList.contains(enemy));
		assertEquals(1, game.coins.size());
	}

	@Test
	public void anEnemyThatLeavesAsAShotHitsItIsOnlyDropped() {
		startGame();
		((Actor) game.bossWaveTen.get(0)).lifetime = 1;
		for (ArrayList list : new ArrayList[] {game.blockList, game.zigzagDrifters, game.mines,
				game.slowMissiles, game.escortBlocks}) {
			Actor leaving = new Actor();
			// Each list gets an actor already marked finished with a shot on it in the same frame;
			// the escort list's actor sits at y 360 and the others at 899.5.
			leaving.bind(game.poseidonSprite, 0, 0, 100, list == game.escortBlocks ? 360 : 899.5f, 0, 0);
			leaving.finished = true;
			list.add(0, leaving);
			shoot(leaving);
			device.frame();
			assertFalse(list.contains(leaving));
		}
	}

	@Test
	public void coinsScoreAndSpeedItemsFireFaster() {
		startGame();
		game.spawnCoin(game.player);
		frames(2);
		// A coin spawned on the player is collected within two frames, for 10 points.
		assertEquals(10, game.score);
		assertTrue(game.coins.isEmpty());
		game.spawnSpeedItem(game.player);
		frames(2);
		// A speed item multiplies the 350 ms interval by 0.87, giving 304.5.
		assertEquals(350 * 0.87f, game.fireIntervalMs, 0.01f);
	}

	@Test
	public void enemyFireAndContactHurtUntilTheGameFreezes() {
		startGame();
		game.spawnBulletAt(game.player);
		frames(2);
		// An enemy bullet costs one point of health, 100 to 99, and touching an enemy costs 20
		// more, 99 to 79.
		assertEquals(99, game.health);
		Actor enemy = new Actor();
		enemy.bind(game.squidsSpriteAlt, 0, 0, game.player.x, game.player.y, 1, 0);
		game.blockList.add(enemy);
		device.frame();
		assertEquals(79, game.health);
		assertFalse(game.gameFrozen);

		// At lifetime 1, one more bullet freezes and ends the game, and from then on a lapsed fire
		// interval no longer spawns shots.
		game.player.lifetime = 1;
		game.spawnBulletAt(game.player);
		frames(2);
		assertTrue(game.gameFrozen);
		assertTrue(game.gameOver);
		assertTrue(((Actor) game.gameOverItems.get(0)).right > 0);
		int shots = game.playerShots.size();
		game.player.lastUpdate = 0;
		frames(2);
		assertEquals(shots, game.playerShots.size());
	}

	@Test
	public void retryShowsTheLoadingScreenThenAFreshMenu() {
		startGame();
		game.player.lifetime = 0;
		game.gameFrozen = true;
		ArrayList<?> enemies = game.blockList;
		device.frame();
		tap((Actor) game.gameOverItems.get(0));
		// Game over's first item switches to screen state 3, the loading screen.
		assertEquals(3, game.screenState);
		device.frame();
		assertTrue(game.loadingScreen.right > 0);
		// Idling the main looper for 1000 ms runs the posted DelayedAction, which rebuilds the
		// scene: menu state, 100 health and new enemy lists.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(0, game.screenState);
		assertFalse(game.gameFrozen);
		assertEquals(100, game.health);
		assertNotSame(enemies, game.blockList);
	}

	@Test
	public void theBossComesAfterNineWrapsAndItsDeathStartsTheNextStage() throws Exception {
		startGame();
		game.stageProgress = 9;
		// Eleven frames from progress 9 bring in the first boss at y -89, along with its music,
		// icon, health bar and bubble shots.
		frames(11);
		Actor boss = (Actor) game.bossWaveOne.get(0);
		assertEquals(-89, boss.y, 0);
		assertTrue(playing("funkyElementPlayer"));
		assertEquals(1, game.bossIcons.size());
		assertEquals(1, game.bossHealthBars.size());
		assertFalse(game.bubbleShots.isEmpty());

		boss.lifetime = 1;
		// Clearing lastBannerSpawn lets the stage change add one banner at once.
		game.lastBannerSpawn = 0;
		int banners = game.stageBanners.size();
		shoot(boss);
		device.frame();
		assertEquals(2, game.stageNumber);
		assertEquals(0, game.stageProgress);
		assertTrue(game.bossWaveOne.isEmpty());
		assertTrue(playing("ukulelePlayer"));
		assertEquals(banners + 1, game.stageBanners.size());
		Actor background = (Actor) game.backLayers02.get(0);
		float y = background.y;
		device.frame();
		// Stage 2's background scrolls down 2 units per frame.
		assertEquals(y + 2, background.y, 0);
	}

	@Test
	public void afterTheLastBossTheEndingAndCreditsRun() throws Exception {
		startGame();
		game.stageNumber = 11;
		game.stageProgress = 1;
		// Stage 11 is the last, so the loop runs until its boss falls and the stage becomes 12,
		// capped at 2000 frames.
		for (int i = 0; i < 2000 && game.stageNumber == 11; i++) {
			device.frame();
		}
		assertEquals(12, game.stageNumber);
		assertFalse(game.player.visible);
		assertTrue(playing("happyRockPlayer"));
		for (int i = 0; i < 300 && !game.creditsArrived; i++) {
			device.frame();
		}
		assertTrue(game.creditsArrived);
		device.frame();
		// The second credits item leads back through the loading screen to the menu, and the
		// ending track stops.
		tap((Actor) game.creditItems.get(1));
		assertEquals(3, game.screenState);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
		assertEquals(0, game.screenState);
		assertFalse(playing("happyRockPlayer"));
	}

	@Test
	public void theMiddleButtonSignsInAndAFinishedGameHandsOnItsScore() {
		// The middle button asks the activity to sign in; with no account the sign-in fails, and
		// with one it succeeds.
		tap((Actor) game.menuItems.get(1));
		assertEquals("fail to log in", ShadowToast.getTextOfLatestToast());
		assertFalse(device.activity.loggedIn);
		n.setAccountAvailable(true);
		tap((Actor) game.menuItems.get(1));
		assertEquals("logged in", ShadowToast.getTextOfLatestToast());
		assertTrue(device.activity.loggedIn);

		startGame();
		game.score = 30;
		// Freezing a game while signed in hands its score to the client, which reports it back as
		// the best score.
		game.gameFrozen = true;
		device.frame();
		assertEquals(30, device.activity.getApiClient().getBestScore());
	}

	@Test
	public void theExitButtonEndsTheApp() {
		try {
			// The third menu button calls System.exit(0), which Device turns into this exception.
			tap((Actor) game.menuItems.get(2));
			fail("the app goes on");
		} catch (SecurityException exit) {
			assertEquals("System.exit(0)", exit.getMessage());
		}
	}

	@Test
	public void backWarnsThenGoesToTheMenuThenExits() {
		startGame();
		// In a game, the first back press only warns, the second returns to the menu, and one on
		// the menu exits.
		device.activity.onBackPressed();
		assertEquals("Touch back again to go to menu.", ShadowToast.getTextOfLatestToast());
		assertEquals(1, game.screenState);
		device.activity.onBackPressed();
		assertEquals(0, game.screenState);
		try {
			device.activity.onBackPressed();
			fail("the app goes on");
		} catch (SecurityException exit) {
			assertEquals("System.exit(0)", exit.getMessage());
		}
	}

	@Test
	public void pauseAndResumeReloadAndPlayTheScreensTrack() throws Exception {
		// Pausing stops the current screen's track and resuming starts it again; in the boss stage
		// both the boss and stage tracks are playing.
		device.controller.pause();
		assertFalse(playing("littleIdeaPlayer"));
		device.controller.resume();
		assertTrue(playing("littleIdeaPlayer"));
		startGame();
		game.stageProgress = 9;
		device.controller.pause();
		device.controller.resume();
		assertTrue(playing("funkyElementPlayer"));
		assertTrue(playing("ukulelePlayer"));
	}
}
