package prilezo.game.squidconqueror;

import android.content.Context;
import android.os.Handler;
import app.bitmap.loader.Actor;
import app.bitmap.loader.GameWorld;
import app.bitmap.loader.SpriteSheet;
import java.util.ArrayList;
import java.util.Random;

/**
 * Holds this scene's sprite sheets, actor lists, spawn timers and touch state. number2 starts at
 * 100 and takes the values 0, 1 and 3 in the code shown.
 */
public class GameScene {

	public Context context;

	public GameWorld board;

	public Random random = new Random();

	/**
	 * Last touch position, read by handleTouch.
	 */
	public float lastXPosition;

	public float lastYPosition;

	private int soundIds[] = new int[20];

	SpriteSheet backgroundFar = new SpriteSheet();

	SpriteSheet backgroundNear = new SpriteSheet();

	SpriteSheet bubbleCoinSprite = new SpriteSheet();

	SpriteSheet bubbleCoinSpriteAlt = new SpriteSheet();

	SpriteSheet bossSprite = new SpriteSheet();

	SpriteSheet explosionSprite = new SpriteSheet();

	SpriteSheet pauseButton = new SpriteSheet();

	SpriteSheet enemySprite = new SpriteSheet();

	SpriteSheet bossSprite2 = new SpriteSheet();

	SpriteSheet crabFrames = new SpriteSheet();

	SpriteSheet bombSprite = new SpriteSheet();

	SpriteSheet coinFrames = new SpriteSheet();

	SpriteSheet debrisSprite = new SpriteSheet();

	SpriteSheet poseidonSprite = new SpriteSheet();

	SpriteSheet coinSprite = new SpriteSheet();

	SpriteSheet creditSprite = new SpriteSheet();

	SpriteSheet hudSprite = new SpriteSheet();

	SpriteSheet controlSprite = new SpriteSheet();

	Boolean myCondition = false;

	int number1 = 0;

	int number2 = 100;

	Boolean myCondition1 = false;

	Boolean myCondition2 = false;

	Boolean myCondition3 = false;

	Boolean myCondition4 = false;

	Boolean myCondition5 = false;

	Boolean myCondition6 = false;

	Boolean myCondition7 = false;

	Boolean myCondition8 = false;

	Boolean myCondition9 = false;

	Boolean myCondition10 = false;

	Boolean myCondition11 = false;

	float firePause = 350;

	Boolean myCondition13 = true;

	long fixedTime = 0;

	long bottomCoinTime = 0;

	long startTime = 0;

	long myTime = 0;

	long myTime6 = 0;

	long otherTime = 0;

	long shotTime = 0;

	long shotTime3 = 0;

	long laserTime = 0;

	long pieceTime = 0;

	long shotTimeI = 0;

	long currentTime = 0;

	Boolean myCondition12 = false;

	ArrayList<Actor> buoys = new ArrayList<Actor>();

	ArrayList<Actor> enemyShotsA = new ArrayList<Actor>();

	ArrayList<Actor> enemyShotsB = new ArrayList<Actor>();

	ArrayList<Actor> gatlingShots = new ArrayList<Actor>();

	ArrayList<Actor> gatlingShotsRed = new ArrayList<Actor>();

	ArrayList<Actor> shortWave2 = new ArrayList<Actor>();

	ArrayList<Actor> sideMissiles = new ArrayList<Actor>();

	ArrayList<Actor> leaderSpread = new ArrayList<Actor>();

	ArrayList<Actor> leaderEnemies = new ArrayList<Actor>();

	ArrayList<Actor> waveLeaders = new ArrayList<Actor>();

	ArrayList<Actor> bombLeaders = new ArrayList<Actor>();

	ArrayList<Actor> burstLeaders = new ArrayList<Actor>();

	ArrayList<Actor> leaderChaser = new ArrayList<Actor>();

	ArrayList<Actor> redBasicEnemy = new ArrayList<Actor>();

	ArrayList<Actor> redBasicEnemy2 = new ArrayList<Actor>();

	ArrayList<Actor> redBasicEnemy3 = new ArrayList<Actor>();

	ArrayList<Actor> bossEnemy8 = new ArrayList<Actor>();

	ArrayList<Actor> shortWave = new ArrayList<Actor>();

	ArrayList<Actor> chaserEnemies = new ArrayList<Actor>();

	ArrayList<Actor> laserEnemies = new ArrayList<Actor>();

	ArrayList<Actor> bossBomb = new ArrayList<Actor>();

	ArrayList<Actor> burstEnemies = new ArrayList<Actor>();

	ArrayList<Actor> chaserEnemies3 = new ArrayList<Actor>();

	ArrayList<Actor> enemyShotsD = new ArrayList<Actor>();

	ArrayList<Actor> enemyShotsD0 = new ArrayList<Actor>();

	ArrayList<Actor> interactiveObjectsA = new ArrayList<Actor>();

	ArrayList<Actor> sniperShots = new ArrayList<Actor>();

	ArrayList<Actor> interactiveObjectsB = new ArrayList<Actor>();

	ArrayList<Actor> missile = new ArrayList<Actor>();

	ArrayList<Actor> interactiveObjectsC = new ArrayList<Actor>();

	ArrayList<Actor> fxExplosion = new ArrayList<Actor>();

	ArrayList<Actor> fxRing = new ArrayList<Actor>();

	ArrayList<Actor> muzzleFlash = new ArrayList<Actor>();

	ArrayList<Actor> uiItems = new ArrayList<Actor>();

	ArrayList<Actor> controlItems = new ArrayList<Actor>();

	ArrayList<Actor> bossBtns = new ArrayList<Actor>();

	ArrayList<Actor> smokePuffs = new ArrayList<Actor>();

	ArrayList<Actor> shockwaves = new ArrayList<Actor>();

	ArrayList<Actor> interactiveObjectsD = new ArrayList<Actor>();

	ArrayList<Actor> gatlingHub = new ArrayList<Actor>();

	ArrayList<Actor> gatlingHubTwo = new ArrayList<Actor>();

	ArrayList<Actor> bannerItems = new ArrayList<Actor>();

	Actor player = new Actor();

	Actor controlObjectB = new Actor();

	/**
	 * null whenever no drag is in progress.
	 */
	public Actor draggedObject = null;

	/**
	 * Creates one actor 100 below controlItem.
	 */
	public void spawnTopShot(Actor controlItem) {
		for (int i = 0; i < 1; i++) {
			Actor a = new Actor();
			a.bind(crabFrames, 0, 0, controlItem.x, controlItem.y + 100, 1, 0);
			buoys.add(a);
		}
	}

	/**
	 * Shares shotTimeI with spawnTrailPiece, so a call to either one restarts the other's
	 * interval.
	 */
	void spawnTrailSource() {
		if (System.currentTimeMillis() - shotTimeI >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor a = new Actor();
				a.bind(poseidonSprite, 0, 0, 240, -120, 1, 0);
				a.setScale(board, .8f, .8f);
				shortWave.add(a);
			}

			shotTimeI = System.currentTimeMillis();
		}
	}

	public void spawnHomingShot(Actor controlItem) {
		for (int i = 0; i < 1; i++) {
			Actor a = new Actor();
			a.bind(bombSprite, 0, 0, controlItem.x, controlItem.y + 50, 1, 0);
			a.setScale(board, .25f, .25f);
			enemyShotsA.add(a);
		}
	}

	void spawnHazardC() {
		// player.lastUpdate serves as the fire clock, so at most one shot goes out per firePause
		// (350 ms).
		if (System.currentTimeMillis() - player.lastUpdate >= firePause
				&& myCondition12 == false) {
			Actor a = new Actor();
			a.bind(backgroundFar, 0, 0, player.x, player.y - 30, 2, 0);
			missile.add(a);
			player.lastUpdate = System.currentTimeMillis();
		}
	}

	public void spawnDebrisB(Actor controlItem) {
		for (int i = 0; i < 1; i++) {
			Actor a = new Actor();
			a.bind(bombSprite, 0, 0, controlItem.x, controlItem.y + 50, 2, 0);
			enemyShotsB.add(a);
		}
	}

	void spawnChaserShot() {
		// Timed spawners fire only when the interval has passed and myCondition12 is false. Their
		// clocks start at 0, so the first call fires at once. The leader list must not be empty,
		// or get(0) throws IndexOutOfBoundsException.
		if (System.currentTimeMillis() - myTime >= 700 && myCondition12 == false) {
			Actor a = new Actor();
			a.bind(bossSprite, 0, 0, leaderEnemies.get(0).x,
					leaderEnemies.get(0).y + 50, 1, 0);
			chaserEnemies.add(a);
			myTime = System.currentTimeMillis();
		}
	}

	public void spawnSpreadShot(Actor controlItem) {
		for (int i = 0; i < 3; i++) {
			Actor a = new Actor();
			a.bind(debrisSprite, 0, 0, controlItem.x, controlItem.y + 50, 2, 0);
			a.setScale(board, .3f, .3f);
			// kills carries a per-shot value: 140, 180 and 220 for the three shots.
			a.kills = (i * 40) + 140;
			gatlingShots.add(a);
		}
	}

	void spawnEnemyWave() {
		if (System.currentTimeMillis() - myTime6 >= 700
				&& myCondition12 == false) {
			// Five actors at x offsets -20, -10, 0, 10 and 20 from the leader, each with kills in
			// 150..209.
			for (int i = 0; i < 5; ++i) {
				Actor a = new Actor();
				a.bind(enemySprite, 0, 0, waveLeaders.get(0).x - 20 + (i * 10),
						waveLeaders.get(0).y + 50, 1, 0);
				a.kills = (random.nextInt(60)) + 150;
				laserEnemies.add(a);
				myTime6 = System.currentTimeMillis();
			}
		}
	}

	public void spawnDroppedCoins(Actor controlItem) {
		for (int i = 0; i < 3; i++) {
			Actor a = new Actor();
			a.bind(crabFrames, 0, 0, controlItem.x, controlItem.y + 50, 0, 0);
			a.kills = (random.nextInt(60)) + 150;
			gatlingShotsRed.add(a);
		}
	}

	void spawnBossBomb() {
		if (System.currentTimeMillis() - otherTime >= 2000
				&& myCondition12 == false) {
			Actor a = new Actor();
			a.bind(enemySprite, 0, 0, bombLeaders.get(0).x,
					bombLeaders.get(0).y + 350, 3, 0);
			a.setScale(board, .8f, 1.5f);
			bossBomb.add(a);
			otherTime = System.currentTimeMillis();
		}
	}

	public void spawnTrailParticle(Actor controlItem) {
		for (int i = 0; i < 1; ++i) {
			Actor a = new Actor();
			a.bind(poseidonSprite, 0, 0, controlItem.x + (41), controlItem.y
					+ (50), 5, 0);
			a.setScale(board, .8f, .8f);
			shortWave2.add(a);
		}
	}

	void spawnBurst() {
		if (System.currentTimeMillis() - shotTime3 >= 550
				&& myCondition12 == false) {
			// Each pass adds two actors: one at offsets -20..20 with kills 155..174, and one at
			// the leader's x with kills 185..204. That makes ten per burst.
			for (int i = 0; i < 5; ++i) {
				Actor a = new Actor();
				a.bind(enemySprite, 0, 0, burstLeaders.get(0).x - 20 + (i * 10),
						burstLeaders.get(0).y + 100, 4, 0);
				a.setScale(board, .4f, .4f);
				a.kills = (random.nextInt(20)) + 155;
				Actor b = new Actor();
				b.bind(enemySprite, 0, 0, burstLeaders.get(0).x,
						burstLeaders.get(0).y + 100, 4, 0);
				b.setScale(board, .4f, .4f);
				b.kills = (random.nextInt(20)) + 185;
				burstEnemies.add(a);
				burstEnemies.add(b);
				shotTime3 = System.currentTimeMillis();
			}
		}
	}

	public void spawnSideMissile(Actor controlItem) {
		for (int i = 0; i < 1; i++) {
			Actor a = new Actor();
			a.bind(poseidonSprite, 0, 0, controlItem.x - 20, controlItem.y + 45,
					3, 0);
			a.setScale(board, 1f, 1f);
			sideMissiles.add(a);
		}
	}

	void spawnFormationRow() {
		if (System.currentTimeMillis() - startTime >= 3000
				&& myCondition12 == false) {
			for (int i = 0; i < 2; ++i) {
				Actor a = new Actor();
				// Two actors at 60 left and 60 right of the leader.
				a.bind(bossSprite2, 0, 0, leaderChaser.get(0).x - 60 + (i * 120),
						leaderChaser.get(0).y + 120, 4, 0);
				chaserEnemies3.add(a);
				startTime = System.currentTimeMillis();
			}
		}
	}

	public void spawnBarrage(Actor controlItem) {
		for (int i = 0; i < 11; i++) {
			Actor a = new Actor();
			// Eleven actors 130 apart, from leader x -480 to +820.
			a.bind(crabFrames, 0, 0, controlItem.x - 480 + (i * (130)),
					controlItem.y, 3, 0);
			a.setScale(board, .7f, .7f);
			a.kills = 160;
			leaderSpread.add(a);
		}
	}

	void spawnTurretShot() {
		if (System.currentTimeMillis() - shotTime >= 730 && myCondition12 == false) {
			for (int i = 0; i < 1; i++) {
				Actor a = new Actor();
				a.bind(bombSprite, 0, 0, redBasicEnemy.get(0).x - (60),
						redBasicEnemy.get(0).y + (70), 0, 0);
				a.setScale(board, .4f, .4f);
				enemyShotsD.add(a);
				shotTime = System.currentTimeMillis();
			}
		}
	}

	public void spawnSparkBurst(Actor controlItem) {
		for (int i = 0; i < 15; ++i) {
			Actor a = new Actor();
			a.bind(bubbleCoinSprite, 0, 0, controlItem.x, controlItem.y, 0, 0);
			float minValue = 0.3f;
			float scaleStuff = random.nextInt(10) / 10;
			minValue += scaleStuff;
			a.setScale(board, minValue, minValue);
			// Fifteen sparks, each with kills drawn from 0..359. Sound 1 plays once for the whole
			// burst.
			a.kills = random.nextInt(360);
			interactiveObjectsC.add(a);
		}
		playSound(1);
	}

	void spawnLaserShot() {
		if (System.currentTimeMillis() - laserTime >= 2000
				&& myCondition12 == false) {
			for (int i = 0; i < 2; ++i) {
				Actor a = new Actor();
				a.bind(coinFrames, 0, 0, redBasicEnemy2.get(0).x - (60)
						+ (i * (120)), redBasicEnemy2.get(0).y + (70), 3, i + 0);
				a.setScale(board, .9f, .9f);
				enemyShotsD0.add(a);
				laserTime = System.currentTimeMillis();
			}
		}
	}

	public void spawnExplosion(Actor controlItem) {
		Actor a = new Actor();
		a.bind(bubbleCoinSpriteAlt, 1, 0, controlItem.x, controlItem.y, 1, 0);
		a.vx = 1000;
		fxExplosion.add(a);
	}

	void spawnDebrisPiece() {
		if (System.currentTimeMillis() - pieceTime >= 1500
				&& myCondition12 == false) {
			for (int i = 0; i < 5; ++i) {
				Actor a = new Actor();
				a.bind(debrisSprite, 0, 0, redBasicEnemy3.get(0).x,
						redBasicEnemy3.get(0).y, 0, 0);
				// kills runs 160, 170, 180, 190 and 200 across the five pieces.
				a.kills = 160 + (i * 10);
				a.setScale(board, .6f, .6f);
				interactiveObjectsA.add(a);
				pieceTime = System.currentTimeMillis();
			}
		}
	}

	public void spawnDebrisRing(Actor controlItem) {
		for (int i = 0; i < 5; ++i) {
			Actor a = new Actor();
			// Five ring actors at y decreasing by 50 from controlItem.y.
			a.bind(bubbleCoinSpriteAlt, 2, 0, controlItem.x, controlItem.y - (i * (50)),
					1, 0);
			a.vx = 1000;
			fxRing.add(a);
		}
	}

	// Draws each decimal digit of n as a frame of the sheet, advancing x by spacing.
	public int drawNumber(int n, int x, int y, SpriteSheet sheet, int yPosition,
			int spacing) {
		// Each digit becomes a frame index 0..9. Returns the x after the last digit so the caller
		// can continue drawing from there. For example, n=205, x=10, spacing 20 draws frames 2, 0
		// and 5 at 10, 30 and 50 and returns 70.
		String s = String.format("%d", n);
		int len = s.length();
		for (int i = 0; i < len; i++) {
			int index = s.charAt(i) - '0';
			sheet.drawFrame(board, x, y, yPosition, index);
			x += spacing;
		}
		return x;
	}

	/**
	 * Each missile's frame is updated before its overlap test. Returns the first missile hit, or
	 * null; missiles after that hit are not updated in this call.
	 */
	public Actor findMissileHit(Actor object) {
		Actor theMissile;
		for (int i = 0; i < missile.size(); i++) {
			missile.get(i).updateFrame(board);
			if (GameWorld.overlaps(object, missile.get(i), -10, 0)) {
				theMissile = missile.get(i);
				return theMissile;
			}
		}
		return null;
	}

	/**
	 * context must be a MainActivity, otherwise the cast throws ClassCastException. Sends empty
	 * message 0 to its handler.
	 */
	public void notifyMainActivity() {
		((MainActivity) (context)).handler.sendEmptyMessage(0);
	}

	/**
	 * iconID indexes soundIds, which has 20 entries, so it must be 0..19.
	 */
	public void playSound(int iconID) {
		board.soundPool.play(soundIds[iconID], 1, 1,
				0, 0, 1);
	}

	public void handleTouch(boolean down) {
		// Dragging needs a press while number2 is 1, myCondition12 is false and myCondition13 is
		// true; any other press falls through to the button checks below, and a release always
		// ends the drag.
		if (down && myCondition12 == false && number2 == 1 && myCondition13 == true) {
			if (draggedObject == null) {
				if (controlObjectB.contains((int) lastXPosition,
						(int) lastYPosition)) {
					draggedObject = controlObjectB;
					// coins holds the x offset between the object and the finger, so the object
					// does not jump to the touch point. For example, x 200 and touch 230 store
					// -30, and a later touch at 300 puts x at 270. Only x follows the finger.
					draggedObject.coins = (int) (draggedObject.x - lastXPosition);
				}
			} else {
				draggedObject.x = draggedObject.coins + lastXPosition;
			}
		} else if (down) {
			if (controlItems.get(2).contains((int) lastXPosition, (int) lastYPosition)
					&& number2 == 0)
				System.exit(0);
			if (controlItems.get(0).contains((int) lastXPosition, (int) lastYPosition)
					&& number2 == 0) {
				number2 = 1;
				restartTrackOne();
			}
			if (controlItems.get(1).contains((int) lastXPosition, (int) lastYPosition)
					&& number2 == 0) {
				notifyMainActivity();
			}
			if (uiItems.get(0).contains((int) lastXPosition, (int) lastYPosition)
					&& number2 == 1) {
				beginRestart();
				resetTrackOneAndTwo();
			}
			if (bossBtns.get(1).contains((int) lastXPosition, (int) lastYPosition)
					&& number2 == 1) {
				beginRestart();
				reloadTrackFour();
			}
			if (bossBtns.get(0).contains((int) lastXPosition, (int) lastYPosition)
					&& number2 == 1) {
				notifyMainActivity();
			}
		} else {
			draggedObject = null;
		}
	}

	void spawnSniperShot() {
		if (System.currentTimeMillis() - currentTime >= 12000
				&& myCondition12 == false) {
			for (int i = 0; i < 1; i++) {
				Actor a = new Actor();
				a.bind(bombSprite, 0, 0, bossEnemy8.get(0).x,
						bossEnemy8.get(0).y, 3, 0);
				sniperShots.add(a);
				currentTime = System.currentTimeMillis();
			}
		}
	}

	public void spawnSniperSparks(Actor controlItem) {
		for (int i = 0; i < 4; ++i) {
			// One offset in -15..14 is added to both x and y, so the sparks lie on a diagonal
			// through controlItem.
			int randomPlacement = (random.nextInt(30) - 15);
			Actor a = new Actor();
			a.bind(explosionSprite, 1, 0, controlItem.x + randomPlacement,
					randomPlacement + controlItem.y, 0, 0);
			float minValue = 0.01f;
			float scaleStuff = random.nextInt(10) / (100);
			minValue += scaleStuff;
			a.setScale(board, minValue, minValue);
			interactiveObjectsC.add(a);
		}
	}

	void spawnTrailPiece() {
		if (System.currentTimeMillis() - shotTimeI >= 100 && myCondition12 == false) {
			for (int i = 0; i < 1; i++) {
				Actor a = new Actor();
				a.bind(poseidonSprite, 0, 0, shortWave.get(0).x + 5,
						shortWave.get(0).y + 100, 4, 0);
				interactiveObjectsB.add(a);
				shotTimeI = System.currentTimeMillis();
			}
		}
	}

	public void spawnSmokePuff(Actor controlItem) {
		for (int i = 0; i < 1; i++) {
			Actor a = new Actor();
			a.bind(explosionSprite, 0, 0, controlItem.x, controlItem.y, 0, 0);
			a.setScale(board, .3f, .3f);
			smokePuffs.add(a);
		}
	}

	public void spawnTopCoin() {
		for (int i = 0; i < 1; i++) {
			// Top and bottom coins keep separate 5450 ms clocks, so they can appear in the same
			// frame.
			if (System.currentTimeMillis() - fixedTime >= 5450
					&& myCondition12 == false) {
				Actor a = new Actor();
				a.bind(coinSprite, 0, 0, 240, 10, 0, 0);
				gatlingHub.add(a);
				fixedTime = System.currentTimeMillis();

			}
		}

	}

	public void spawnFlash(Actor controlItem) {
		Actor a = new Actor();
		a.bind(bossSprite2, 5, 0, controlItem.x, controlItem.y, 5, 0);
		a.setScale(board, 1.3f, 1.3f);
		a.vx = 500;
		muzzleFlash.add(a);
	}

	public void spawnBottomCoin() {
		for (int i = 0; i < 1; i++) {
			if (System.currentTimeMillis() - bottomCoinTime >= 5450
					&& myCondition12 == false) {
				Actor a = new Actor();
				a.bind(coinSprite, 0, 0, 181, 10, 1, 0);
				gatlingHubTwo.add(a);
				bottomCoinTime = System.currentTimeMillis();

			}
		}

	}

	public void spawnRingSpark(Actor controlItem) {
		// Horizontal jitter in -20..19.
		float randomPlacement = (-20 + random.nextInt(40));
		Actor a2 = new Actor();
		a2.bind(explosionSprite, 2, 0, randomPlacement + controlItem.x, controlItem.y + 10,
				0, 0);
		a2.setScale(board, .5f, .5f);
		interactiveObjectsC.add(a2);
		playSound(3);
	}

	public void spawnBottomBanner() {
		Actor a = new Actor();
		a.bind(creditSprite, 0, 0, 240, 900, 0, 0);
		bannerItems.add(a);
	}

	public void spawnBomb(Actor controlItem) {
		Actor a = new Actor();
		a.bind(poseidonSprite, 2, 0, controlItem.x, controlItem.y, 3, 1);
		a.setScale(board, 1f, 1f);
		interactiveObjectsD.add(a);
		playSound(3);
	}

	void beginRestart() {
		// number2 is set to 3 before tick() runs, so neither button group in handleTouch matches
		// until number2 changes again.
		number2 = 3;
		tick();
		scheduleDelayedAction();
	}

	public void spawnShockwave(Actor controlItem) {
		Actor a = new Actor();
		a.bind(explosionSprite, 2, 0, controlItem.x, controlItem.y, 0, 0);
		a.setScale(board, .8f, .8f);
		shockwaves.add(a);
		playSound(3);
	}

	void scheduleDelayedAction() {
		// new Handler() binds to the calling thread's Looper, so this must run on a thread that
		// has one, normally the UI thread. DelayedAction runs about 1000 ms later.
		new Handler().postDelayed(new DelayedAction(this), 1000);
	}
}
