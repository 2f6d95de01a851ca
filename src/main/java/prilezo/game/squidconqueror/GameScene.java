package prilezo.game.squidconqueror;

import android.content.Context;
import android.media.MediaPlayer;
import app.bitmap.loader.Actor;
import app.bitmap.loader.GameWorld;
import app.bitmap.loader.SpriteSheet;
import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

// Holds the game scene's sprite sheets, sprite groups and spawn timers,
// and spawns and hit-tests the sprites of those groups.
public class GameScene {

	public GameWorld board;
	public Random random = new Random();
	private int[] soundIds = new int[20];
	public Context context;

	public GL10 gl = null;

	SpriteSheet backgroundFar = new SpriteSheet();
	SpriteSheet backgroundNear = new SpriteSheet();
	SpriteSheet bubbleCoinSprite = new SpriteSheet();
	SpriteSheet bubbleCoinSpriteAlt = new SpriteSheet();
	SpriteSheet bossSprite = new SpriteSheet();
	SpriteSheet explosionSprite = new SpriteSheet();
	SpriteSheet pauseButton = new SpriteSheet();
	SpriteSheet bulletFrames = new SpriteSheet();
	SpriteSheet crabBossSprite = new SpriteSheet();
	SpriteSheet enemySprite = new SpriteSheet();
	SpriteSheet bossHealthBar = new SpriteSheet();
	SpriteSheet playerHealthBar = new SpriteSheet();
	SpriteSheet bossSprite2 = new SpriteSheet();
	SpriteSheet bombIcon = new SpriteSheet();
	SpriteSheet crabFrames = new SpriteSheet();
	SpriteSheet bombSprite = new SpriteSheet();
	SpriteSheet jellyFrames = new SpriteSheet();
	SpriteSheet coinFrames = new SpriteSheet();
	SpriteSheet menuSprite = new SpriteSheet();
	SpriteSheet debrisSprite = new SpriteSheet();
	SpriteSheet bannerSprite = new SpriteSheet();
	SpriteSheet poseidonSprite = new SpriteSheet();
	SpriteSheet backSprite01 = new SpriteSheet();
	SpriteSheet backSprite02 = new SpriteSheet();
	SpriteSheet backSprite03 = new SpriteSheet();
	SpriteSheet backSprite04 = new SpriteSheet();
	SpriteSheet backSprite05 = new SpriteSheet();
	SpriteSheet backSprite06 = new SpriteSheet();
	SpriteSheet backSprite07 = new SpriteSheet();
	SpriteSheet backSprite08 = new SpriteSheet();
	SpriteSheet backSprite09 = new SpriteSheet();
	SpriteSheet backSprite10 = new SpriteSheet();
	SpriteSheet digitRow = new SpriteSheet();
	SpriteSheet bubbleFrames = new SpriteSheet();
	SpriteSheet hitMarker = new SpriteSheet();
	SpriteSheet coinSprite = new SpriteSheet();
	SpriteSheet creditSprite = new SpriteSheet();
	SpriteSheet controlSprite = new SpriteSheet();
	SpriteSheet reserveSprite = new SpriteSheet();
	Boolean gameOver = false;
	int levelIndex;
	int comboCount = 0;
	int health = 100;
	Boolean firstFlag = false;
	Boolean secondFlag = false;
	Boolean thirdFlag = false;
	Boolean fourthFlag = false;
	Boolean fifthFlag = false;
	Boolean sixthFlag = false;
	Boolean seventhFlag = false;
	Boolean eighthFlag = false;
	Boolean ninthFlag = false;
	Boolean tenthFlag = false;
	Boolean eleventhFlag = false;
	Boolean twelfthFlag = false;
	int firstCounter = 0;
	int secondCounter = 0;
	float fireIntervalMs = 350;
	int thirdCounter = 0;
	int fourthCounter = 0;
	int bonusCount = 0;
	int fifthCounter = 0;
	int sixthCounter = 0;
	int stageNumber;
	Boolean soundOn = true;
	int scoreValue = 0;
	int maxHealth = 100;
	long endTime;
	long lastChaserSpawn = 0;
	long lastDropSpawn = 0;
	long lastBulletSpawn = 0;
	long lastShellSpawn = 0;
	long lastFishSpawn = 0;
	long lastSpawnTop = 0;
	long lastSpawnMid = 0;
	long lastSpawnLow = 0;
	long lastSpawnFar = 0;
	long lastSpawnSide = 0;
	long lastBigSpawnA = 0;
	long lastBigSpawnB = 0;
	long lastShotA = 0;
	long lastEnemyWaveSpawn = 0;
	long lastBossBombSpawn = 0;
	long lastBurstSpawn = 0;
	long lastFormationSpawn = 0;
	long lastShotF = 0;
	long lastLaserSpawn = 0;
	long lastDebrisSpawn = 0;
	long lastShotI = 0;
	int enemiesDefeated;
	int bonusTriggered;
	long lastTickF = 0;
	long lastTickG = 0;
	long lastTickH = 0;
	long lastLeftSpawnTime;
	long lastBubbleSpawn = 0;
	int bossPhase;
	// While set, the timed enemy waves are not spawned.
	Boolean wavesStopped = false;
	ArrayList backLayerItems = new ArrayList();
	ArrayList backLayerItemsAlt = new ArrayList();
	ArrayList enemyWave3 = new ArrayList();
	ArrayList enemyWave4 = new ArrayList();
	ArrayList enemyWave5 = new ArrayList();
	ArrayList enemyWave6 = new ArrayList();
	ArrayList enemyWave7 = new ArrayList();
	ArrayList enemyWave8 = new ArrayList();
	ArrayList enemyWave9 = new ArrayList();
	ArrayList enemyWave10 = new ArrayList();
	ArrayList enemyWave12 = new ArrayList();
	ArrayList blockList = new ArrayList();
	ArrayList blockListAlt = new ArrayList();
	ArrayList blockListThird = new ArrayList();
	ArrayList blockListFourth = new ArrayList();
	ArrayList topSquids = new ArrayList();
	ArrayList midSquids = new ArrayList();
	ArrayList lowSquids = new ArrayList();

	ArrayList coralBlocks = new ArrayList();
	ArrayList anchors = new ArrayList();
	ArrayList bigListA = new ArrayList();
	ArrayList bigListB = new ArrayList();
	ArrayList bulletList = new ArrayList();
	ArrayList crates = new ArrayList();
	ArrayList dropGroupC = new ArrayList();
	ArrayList dropGroupD = new ArrayList();
	ArrayList buoys = new ArrayList();
	ArrayList debrisGroupA = new ArrayList();
	ArrayList debrisGroupB = new ArrayList();
	ArrayList debrisGroupC = new ArrayList();
	ArrayList debrisGroupD = new ArrayList();
	ArrayList debrisGroupE = new ArrayList();
	ArrayList bossGroupA = new ArrayList();
	ArrayList barrageShots = new ArrayList();
	ArrayList bossWaveOne = new ArrayList();
	ArrayList bossWaveTwo = new ArrayList();
	ArrayList bossLeaders = new ArrayList();
	ArrayList bossWaveFour = new ArrayList();
	ArrayList bossWaveFive = new ArrayList();
	ArrayList bossWaveSix = new ArrayList();
	ArrayList bossWaveSeven = new ArrayList();
	ArrayList bossWaveEight = new ArrayList();
	ArrayList bossWaveNine = new ArrayList();
	ArrayList bubblesA = new ArrayList();
	ArrayList bubblesB = new ArrayList();
	ArrayList bubblesC = new ArrayList();
	ArrayList bossBombs = new ArrayList();
	ArrayList bubblesE = new ArrayList();
	ArrayList bubblesF = new ArrayList();
	ArrayList bells = new ArrayList();
	ArrayList barrels = new ArrayList();
	ArrayList bubblesI = new ArrayList();
	ArrayList hazardsA = new ArrayList();
	ArrayList hazardsB = new ArrayList();
	ArrayList hazardsC = new ArrayList();
	ArrayList hazardsD = new ArrayList();
	ArrayList explosions = new ArrayList();
	ArrayList explosionRings = new ArrayList();
	ArrayList flashes = new ArrayList();
	ArrayList farTargets = new ArrayList();
	ArrayList effectItems = new ArrayList();
	ArrayList bossListA = new ArrayList();
	ArrayList bossListB = new ArrayList();
	ArrayList bossListC = new ArrayList();
	ArrayList bombs = new ArrayList();
	ArrayList bossListE = new ArrayList();
	ArrayList bossListF = new ArrayList();
	ArrayList bossListG = new ArrayList();
	ArrayList bossListH = new ArrayList();
	Actor player = new Actor();
	Actor loadingObject = new Actor();
	Actor controlObjectA = new Actor();
	Actor controlObjectB = new Actor();

	public Actor draggedObject = null;
	private MediaPlayer littleIdeaPlayer;
	private MediaPlayer sfxPlayerA;
	private MediaPlayer funkyElementPlayer;
	private MediaPlayer happyRockPlayer;
	public float offsetX;
	public float offsetY;

	public GameScene(Context context, GameWorld board) {
		this.context = context;
		this.board = board;
	}

	/**
	 * Returns the first actor in debrisGroupB that board.overlaps reports against the given actor
	 * with the -10 and 0 arguments, or null when the list is empty or nothing overlaps. Every
	 * element must be an Actor, or the cast throws ClassCastException.
	 */
	public Actor findTopSquidHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < debrisGroupB.size(); i++) {
			if (board.overlaps(player, (Actor) debrisGroupB.get(i), -10, 0)) {
				targetFound = (Actor) debrisGroupB.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	void spawnTopSquids() {
		long currentTime = System.currentTimeMillis();
		// lastSpawnTop starts at 0, so the first call spawns at once. The wave then repeats only
		// after 5400 ms and never while wavesStopped is set. If the wall clock moves backwards,
		// the difference goes negative and spawning waits until the clock passes the stored time
		// plus 5400 again.
		if ((currentTime - lastSpawnTop >= 5400) && !wavesStopped) {
			for (int i = 0; i < 4; ++i) { // number of enemies
				Actor enemy = new Actor();
				// The four actors sit 120 apart in x, at 60, 180, 300 and 420, all at y -100.
				enemy.bind(bombIcon, 0, 0, 60 + i * 120, -100, 0, 0);
				topSquids.add(enemy);
			}
			// The clock is read again after the loop, not taken from currentTime, so the next 5400
			// ms wait starts after this wave was added.
			lastSpawnTop = System.currentTimeMillis();
		}
	}

	/**
	 * Same scan as findTopSquidHit, over debrisGroupC, returning null when nothing overlaps.
	 */
	public Actor findMidSquidHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < debrisGroupC.size(); i++) {
			if (board.overlaps(player, (Actor) debrisGroupC.get(i), -10, 0)) {
				targetFound = (Actor) debrisGroupC.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	void spawnMidSquids() {
		long currentTime = System.currentTimeMillis();
		if ((currentTime - lastSpawnMid >= 5400) && !wavesStopped) {
			for (int i = 0; i < 3; ++i) { // number of enemies
				Actor enemy = new Actor();
				// The three actors sit 180 apart, at x 60, 240 and 420. They span the same width
				// as the four-actor waves spaced 120 apart.
				enemy.bind(jellyFrames, 0, 0, 60 + i * 180, -100, 0, 0);
				midSquids.add(enemy);
			}
			lastSpawnMid = System.currentTimeMillis();
		}
	}

	/**
	 * Same scan over debrisGroupD, returning the first overlapping actor or null.
	 */
	public Actor findLowSquidHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < debrisGroupD.size(); i++) {
			if (board.overlaps(player, (Actor) debrisGroupD.get(i), -10, 0)) {
				targetFound = (Actor) debrisGroupD.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	void spawnLowSquids() {
		long currentTime = System.currentTimeMillis();
		if ((currentTime - lastSpawnLow >= 5400) && !wavesStopped) {
			for (int i = 0; i < 3; ++i) { // number of enemies
				Actor enemy = new Actor();
				enemy.bind(coinFrames, 0, 0, 60 + i * 180, -100, 0, 0);
				lowSquids.add(enemy);
			}
			lastSpawnLow = System.currentTimeMillis();
		}
	}

	/**
	 * Same scan over debrisGroupE, returning the first overlapping actor or null.
	 */
	public Actor findFarSquidHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < debrisGroupE.size(); i++) {
			if (board.overlaps(player, (Actor) debrisGroupE.get(i), -10, 0)) {
				targetFound = (Actor) debrisGroupE.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	void spawnFarSquids() {
		long currentTime = System.currentTimeMillis();
		if ((currentTime - lastSpawnFar >= 5400) && !wavesStopped) {
			for (int i = 0; i < 4; ++i) { // number of enemies
				Actor enemy = new Actor();
				enemy.bind(debrisSprite, 0, 0, 60 + i * 120, -100, 0, 0);
				coralBlocks.add(enemy);
			}
			lastSpawnFar = System.currentTimeMillis();
		}
	}

	/**
	 * Same scan over bossGroupA, returning the first overlapping actor or null.
	 */
	public Actor findSideSquidHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < bossGroupA.size(); i++) {
			if (board.overlaps(player, (Actor) bossGroupA.get(i), -10, 0)) {
				targetFound = (Actor) bossGroupA.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	void spawnSideSquids() {
		long currentTime = System.currentTimeMillis();
		if ((currentTime - lastSpawnSide >= 5400) && !wavesStopped) {
			for (int i = 0; i < 4; ++i) { // number of enemies
				Actor enemy = new Actor();
				enemy.bind(bannerSprite, 0, 0, 60 + i * 120, -100, 0, 0);
				anchors.add(enemy);
			}
			lastSpawnSide = System.currentTimeMillis();
		}
	}

	/**
	 * Same scan over barrageShots, returning the first overlapping actor or null.
	 */
	public Actor findBigSquidHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < barrageShots.size(); i++) {
			if (board.overlaps(player, (Actor) barrageShots.get(i), -10, 0)) {
				targetFound = (Actor) barrageShots.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	void spawnBigSquids() {
		long currentTime = System.currentTimeMillis();
		// This wave uses a 10000 ms interval instead of 5400 and is still held back by
		// wavesStopped. Each actor gets one move call with 0.8 before it is added.
		if ((currentTime - lastBigSpawnA >= 10000) && !wavesStopped) {
			for (int i = 0; i < 4; ++i) { // number of enemies
				Actor enemy = new Actor();
				enemy.bind(poseidonSprite, 0, 0, 60 + i * 120, -100, 0, 0);
				enemy.move(board, 0.8f, 0.8f);
				bigListA.add(enemy);
			}
			lastBigSpawnA = System.currentTimeMillis();
		}
	}

	/**
	 * Scans explosions with -20 in place of -10 in the overlap call, returning the first hit or
	 * null.
	 */
	public Actor findTopTargetHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < explosions.size(); i++) {
			if (board.overlaps(player, (Actor) explosions.get(i), -20, 0)) {
				targetFound = (Actor) explosions.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	void spawnTopTargets() {
		long currentTime = System.currentTimeMillis();
		// Same 10000 ms timing as spawnBigSquids, with its own timestamp. Here the four actors
		// start at y 200 instead of -100.
		if ((currentTime - lastBigSpawnB >= 10000) && !wavesStopped) {
			for (int i = 0; i < 4; ++i) { // number of enemies
				Actor enemy = new Actor();
				enemy.bind(poseidonSprite, 0, 0, 60 + i * 120, 200, 0, 0);
				enemy.move(board, 0.8f, 0.8f);
				bigListB.add(enemy);
			}
			lastBigSpawnB = System.currentTimeMillis();
		}
	}

	/**
	 * Same -20 overlap scan over explosionRings.
	 */
	public Actor findMidTargetHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < explosionRings.size(); i++) {
			if (board.overlaps(player, (Actor) explosionRings.get(i), -20, 0)) {
				targetFound = (Actor) explosionRings.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	void spawnEffectsA() {
		long currentTime = System.currentTimeMillis();
		// The spawnEffects methods are not gated by wavesStopped. Each adds exactly one actor at x
		// 240 every 700 ms, measured from its own timestamp, which starts at 0 so the first call
		// fires.
		if (currentTime - lastShotA >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor bullet = new Actor();
				bullet.bind(hitMarker, 0, 0, 240, -100, 0, 0);
				bossWaveOne.add(bullet);
			}
			lastShotA = System.currentTimeMillis();
		}
	}

	/**
	 * Same -20 overlap scan over flashes.
	 */
	public Actor findLowTargetHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < flashes.size(); i++) {
			if (board.overlaps(player, (Actor) flashes.get(i), -20, 0)) {
				targetFound = (Actor) flashes.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	void spawnEffectsB() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastEnemyWaveSpawn >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor bullet = new Actor();
				bullet.bind(playerHealthBar, 0, 0, 240, -100, 0, 0);
				bossWaveTwo.add(bullet);
			}
			lastEnemyWaveSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * Same -20 overlap scan over bossListB, returning null when it is empty or nothing overlaps.
	 */
	public Actor findBossHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < bossListB.size(); i++) {
			if (board.overlaps(player, (Actor) bossListB.get(i), -20, 0)) {
				targetFound = (Actor) bossListB.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	void spawnEffectsC() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastBossBombSpawn >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor bullet = new Actor();
				bullet.bind(bossHealthBar, 0, 0, 240, -100, 1, 0);
				bossLeaders.add(bullet);
			}
			lastBossBombSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * Each actor in bossListC gets updateFrame before its overlap test, so the scan stops at the
	 * first hit and actors after it are not updated on that call. An empty list updates nothing
	 * and returns null.
	 */
	public Actor findBossHitAndUpdate(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < bossListC.size(); i++) {
			Actor actor = (Actor) bossListC.get(i);
			actor.updateFrame(board);
			if (board.overlaps(player, (Actor) bossListC.get(i), 0, 0)) {
				targetFound = (Actor) bossListC.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	void spawnEffectsD() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastBurstSpawn >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor bullet = new Actor();
				bullet.bind(crabBossSprite, 0, 0, 240, -100, 1, 0);
				bossWaveFour.add(bullet);
			}
			lastBurstSpawn = System.currentTimeMillis();
		}
	}

	void spawnEffectsE() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastFormationSpawn >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor bullet = new Actor();
				bullet.bind(bombIcon, 0, 0, 240, -100, 1, 0);
				bullet.move(board, 0.8f, 0.8f);
				bossWaveFive.add(bullet);
			}
			lastFormationSpawn = System.currentTimeMillis();
		}
	}

	public void spawnBulletAt(Actor player) {
		Actor shot = new Actor();
		// A single shot starts at the actor's position with -5 and -5 passed to bind. It goes to
		// bulletList, not to crates like spawnShotsAt.
		shot.bind(bulletFrames, -5, -5, player.x, player.y, 1, 0);
		// Draws from random give a kills value from 150 to 209; nextInt(60) yields 0 to 59.
		shot.kills = 150 + random.nextInt(60);
		bulletList.add(shot);
	}

	void spawnEffectsF() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastShotF >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor bullet = new Actor();
				bullet.bind(jellyFrames, 0, 0, 240, -100, 1, 0);
				bossWaveSix.add(bullet);
			}
			lastShotF = System.currentTimeMillis();
		}
	}

	public void spawnShotsAt(Actor player) {
		for (int i = 0; i < 3; i++) {
			Actor shot = new Actor();
			// Three shots start 50 below the actor's y, at x offsets of -20, -10 and 0 from
			// player.x. Each has its own random kills value of 150 to 209.
			shot.bind(bulletFrames, 0, 0, player.x - 20 + (i * 10), player.y + 50, 1, 0);
			shot.kills = 150 + random.nextInt(60);
			crates.add(shot);
		}
	}

	void spawnEffectsG() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastLaserSpawn >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor bullet = new Actor();
				bullet.bind(coinFrames, 0, 0, 240, -100, 1, 0);
				bossWaveSeven.add(bullet);
			}
			lastLaserSpawn = System.currentTimeMillis();
		}
	}

	public void spawnBubblesAt(Actor player) {
		for (int i = 0; i < 2; i++) {
			Actor bubble = new Actor();
			// Two bubbles at x offsets -20 and -10 from player.x, 50 below its y. Unlike
			// spawnShotsAt, they are added to dropGroupC and bound with 0 where the shots pass 1.
			bubble.bind(bulletFrames, 0, 0, player.x - 20 + (i * 10), player.y + 50, 0, 0);
			bubble.kills = 150 + random.nextInt(60);
			dropGroupC.add(bubble);
		}
	}

	void spawnEffectsH() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastDebrisSpawn >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor bullet = new Actor();
				// This effect starts at y -120 rather than -100 and gets one move call with 0.8
				// before being added.
				bullet.bind(debrisSprite, 0, 0, 240, -120, 1, 0);
				bullet.move(board, 0.8f, 0.8f);
				bossWaveEight.add(bullet);
			}
			lastDebrisSpawn = System.currentTimeMillis();
		}
	}

	public void spawnHazardAt(Actor player) {
		for (int i = 0; i < 1; i++) {
			Actor hazard = new Actor();
			// Unlike the other spawnAt methods, the hazard gets no kills value and is bound with 3
			// where the shots pass 1.
			hazard.bind(bossSprite2, 0, 0, player.x, player.y + 50, 3, 0);
			dropGroupD.add(hazard);
		}
	}

	void spawnEffectsI() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastShotI >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor bullet = new Actor();
				// Same timing and start point as spawnEffectsH, with bannerSprite, added to
				// bossWaveNine.
				bullet.bind(bannerSprite, 0, 0, 240, -120, 1, 0);
				bullet.move(board, 0.8f, 0.8f);
				bossWaveNine.add(bullet);
			}
			lastShotI = System.currentTimeMillis();
		}
	}

}
