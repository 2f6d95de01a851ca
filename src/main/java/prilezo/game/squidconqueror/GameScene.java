/*
 * Runs a vertically scrolling Android game drawn through OpenGL ES. loadResources loads the
 * sounds, tracks and sheets and resets every counter and list. updateAndDraw then advances and
 * draws one frame while holding the monitor of gl, and handleTouch turns presses into knob drags
 * or button actions. Each stage counts wraps of its background in stageProgress. Timed waves fill
 * the enemy lists early in the stage, and a boss takes over from progress 9. Its defeat raises
 * stageNumber and zeroes the count, until the fly-off of stage 11 and the ending of stage 12.
 * Shots, enemies, effects and pickups live in separate lists that each frame moves, draws, tests
 * with first-match overlap scans and trims with in-place removal. Four looping MediaPlayer tracks
 * are swapped at the menu, stage, boss and ending points.
 */
package prilezo.game.squidconqueror;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import app.bitmap.loader.Actor;
import app.bitmap.loader.GameWorld;
import app.bitmap.loader.SpriteSheet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds one game's state and draws it a frame at a time. It keeps the sprite sheets, the per-stage
 * flags, and one list of Actors per kind of enemy, shot and effect. The lists are raw ArrayLists,
 * and every access casts the element to Actor, so anything else added to them fails with a
 * ClassCastException when read.
 *
 * Before any of them are used, loadResources must be called with gl, context and board already set.
 * screenState starts at 100 and takes the values 0, 1 and 3.
 */
public class GameScene {
	/**
	 * The GameWorld that every actor is drawn, scaled, moved and overlap-tested against. Its
	 * soundPool holds the effect sounds, and its screenHeight is the line past which a background
	 * copy wraps.
	 */
	public GameWorld board;
	/**
	 * One shared generator for every random angle, offset and scale below, so all spawners draw
	 * from the same sequence.
	 */
	public Random random = new Random();
	/**
	 * Holds the ids that soundPool.load returns. loadResources fills slots 0 to 3 and playSound
	 * reads them by index, so any other slot keeps the default 0.
	 */
	private int[] soundIds = new int[20];
	/**
	 * Used for loading sounds, tracks and sheets, and cast to MainActivity whenever a message is
	 * sent to that activity's handler.
	 */
	public Context context;
	/**
	 * Must be set before loadResources and updateAndDraw. Sheets load through it, and
	 * updateAndDraw synchronizes on it, which throws NullPointerException while it is still null.
	 */
	public GL10 gl = null;
	// sprite sheets
	SpriteSheet squidsSprite = new SpriteSheet();
	/**
	 * The player's shots use squidsSprite and the stage-one enemies use this second sheet, both
	 * loaded from the same file.
	 */
	SpriteSheet squidsSpriteAlt = new SpriteSheet();
	/**
	 * The sheet for the fifteen pieces of spawnSparkBurst. Coins and coin rings draw from
	 * bubbleCoinSpriteAlt instead.
	 */
	SpriteSheet bubbleCoinSprite = new SpriteSheet();
	SpriteSheet bubbleCoinSpriteAlt = new SpriteSheet();
	/**
	 * In the shown code, read only by bossOneAttack for the first boss's falling shots.
	 */
	SpriteSheet bossSprite = new SpriteSheet();
	/**
	 * Shared by ring sparks, smoke puffs, shockwaves and the small sparks of spawnShrimpSparks.
	 */
	SpriteSheet explosionSprite = new SpriteSheet();
	SpriteSheet pauseButton = new SpriteSheet();
	/**
	 * Shared by the stage-two enemies and by the shots of spawnBulletAt, spawnShotsAt and
	 * spawnFastAngledShots.
	 */
	SpriteSheet shellSprite = new SpriteSheet();
	SpriteSheet crabSprite = new SpriteSheet();
	SpriteSheet missileSprite = new SpriteSheet();
	SpriteSheet hpbarSprite = new SpriteSheet();
	SpriteSheet starkingSprite = new SpriteSheet();
	SpriteSheet playerSprite = new SpriteSheet();
	/**
	 * Used for both the stage-five enemies and boss five.
	 */
	SpriteSheet gajamiSprite = new SpriteSheet();
	SpriteSheet newMissileSprite = new SpriteSheet();
	SpriteSheet bombSprite = new SpriteSheet();
	SpriteSheet sharkSprite = new SpriteSheet();
	SpriteSheet shrimpSprite = new SpriteSheet();
	SpriteSheet menuSprite = new SpriteSheet();
	SpriteSheet turtleSprite = new SpriteSheet();
	SpriteSheet whaleSprite = new SpriteSheet();
	/**
	 * Used by the stage-ten enemies, the escorts, boss ten, its fast shots and trail pieces, the
	 * zigzag drifters and every boss blast.
	 */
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
	/**
	 * Draws the score and health digits through drawNumber, and is also the sheet of the stage
	 * banners.
	 */
	SpriteSheet numberSprite = new SpriteSheet();
	SpriteSheet starfishSprite = new SpriteSheet();
	/**
	 * Used for the boss health bar, the boss icon and the second game-over item.
	 */
	SpriteSheet octonoverSprite = new SpriteSheet();
	SpriteSheet creditSprite = new SpriteSheet();
	SpriteSheet controlSprite = new SpriteSheet();
	SpriteSheet reserveSprite = new SpriteSheet();
	/**
	 * Set together with gameFrozen when the player's lifetime reaches 0. While it is true, no new
	 * player shots are made and any existing ones are removed by the playerShots loop.
	 */
	Boolean gameOver = false;
	/**
	 * Goes up by 10 for each coin or coin ring picked up and is never lowered, so the score passed
	 * to drawNumber is never negative.
	 */
	int score;
	int selectedOption = 0;
	/**
	 * 0 is the background-and-player screen, 1 is play and 3 is loading. The starting 100 matches
	 * none of them, so nothing is drawn until it changes.
	 */
	int screenState = 100;
	Boolean playerDefeated = false;
	/**
	 * Each bossNDefeated flag is set in the frame that boss's lifetime reaches 0. For the bosses
	 * that move sideways it also stops that movement, and the icon and health-bar loops drop their
	 * actor once it is set.
	 */
	Boolean bossOneDefeated = false;
	Boolean bossTwoDefeated = false;
	Boolean bossThreeDefeated = false;
	Boolean bossFourDefeated = false;
	Boolean bossFiveDefeated = false;
	Boolean bossSixDefeated = false;
	Boolean bossSevenDefeated = false;
	Boolean bossEightDefeated = false;
	Boolean bossNineDefeated = false;
	Boolean bossTenDefeated = false;
	/**
	 * Becomes true when a credit line reaches y 700. From then on the two credit items are drawn
	 * each play frame.
	 */
	Boolean creditsArrived = false;
	/**
	 * Directions 0 and 2 both move boss six right and 1 moves it left. The boss turns to 1 at x
	 * 480 and to 2 at x 0, so 0 is only the starting value.
	 */
	int bossSixDirection = 0;
	/**
	 * Same three-value scheme as bossSixDirection, for boss seven's steps of 3.
	 */
	int bossSevenDirection = 0;
	/**
	 * The minimum gap in milliseconds between player shots. Each speed item multiplies it by 0.87,
	 * so 350 becomes 304.5 and then about 264.9.
	 */
	float fireIntervalMs = 350.0F;
	/**
	 * Same scheme for boss eight, which moves in half steps.
	 */
	int bossEightDirection = 0;
	int bossNineDirection = 0;
	/**
	 * Boss ten's dive cycle, 0 to 3: descend fast, creep, creep while attacking, then pull back up
	 * to state 0.
	 */
	int bossTenState = 0;
	int fifthCounter = 0;
	int sixthCounter = 0;
	/**
	 * Stages 1 to 10 each end with a boss. Stage 11 is the fly-off after the last boss and 12 is
	 * the ending. loadResources starts it at 1, and each boss defeat and the end of the fly-off
	 * add 1.
	 */
	int stageNumber;
	/**
	 * Cleared at the start of the stage-11 fly-off. While it is false, a press no longer moves the
	 * knob and is sent to the button checks instead.
	 */
	Boolean playerControlEnabled = true;
	/**
	 * Counts the wraps of the current stage's background. It drives spawning at 1 to 7, the boss
	 * from 9 and the fly-off from 1 in stage 11, and each boss defeat zeroes it.
	 */
	int stageProgress = 0;
	/**
	 * Every hit subtracts the same amount from health and from player.lifetime. Both start at 100
	 * in loadResources, so the two stay equal.
	 */
	int health = 100;
	long endTime;
	long lastChaserSpawn = 0;
	/**
	 * Each wave's wall-clock stamp of its last spawn, in milliseconds. A stamp of 0 makes the next
	 * interval check pass at once.
	 */
	long lastStageOneSpawn = 0;
	long lastStageTwoSpawn = 0;
	long lastStageThreeSpawn = 0;
	long lastStageFourSpawn = 0;
	long lastStageFiveSpawn = 0;
	long lastStageSixSpawn = 0;
	long lastStageSevenSpawn = 0;
	long lastStageEightSpawn = 0;
	long lastStageNineSpawn = 0;
	long lastStageTenSpawn = 0;
	long lastEscortSpawn = 0;
	long lastBossOneSpawn = 0;
	long lastBossTwoSpawn = 0;
	long lastBossThreeSpawn = 0;
	long lastBossFourSpawn = 0;
	long lastBossFiveSpawn = 0;
	long lastBossSixSpawn = 0;
	long lastBossSevenSpawn = 0;
	long lastBossEightSpawn = 0;
	long lastBossNineSpawn = 0;
	/**
	 * Raised on each boss arrival from boss two on. It selects whose lifetime the health-bar loop
	 * reads and whose defeat removes the icon.
	 */
	int bossIndex;
	/**
	 * Goes from 0 to 1 when the stage-12 credits spawn, so they spawn only once.
	 */
	int creditsSpawned;
	long lastTickF = 0;
	long lastTickG = 0;
	long lastTickH = 0;
	long lastLeftSpawnTime;
	/**
	 * The 7000 ms clock of spawnStageBanner, zeroed by loadResources so the first banner appears
	 * at once.
	 */
	long lastBannerSpawn = 0;
	/**
	 * Counts the last boss's escort calls from 0 to 3, so that each lifetime threshold is tried
	 * only once.
	 */
	int bossPhase;
	/**
	 * Set when the player's lifetime reaches 0 and cleared by loadResources. It halts most
	 * movement, all timed spawns and player fire, hides health, shows the game-over items and
	 * sends handler message 1 every frame.
	 */
	Boolean gameFrozen = false;
	/**
	 * Two copies of stage 1's background. Besides stage 1, they also scroll behind the menu while
	 * screenState is 0.
	 */
	ArrayList backLayers01 = new ArrayList<>();
	ArrayList backLayers02 = new ArrayList<>();
	/**
	 * Despite the name, this list is scrolled as stage 3's wrapping background. backLayers04 to
	 * backLayers10 play the same role for their stages.
	 */
	ArrayList backLayers03 = new ArrayList<>();
	ArrayList backLayers04 = new ArrayList<>();
	ArrayList backLayers05 = new ArrayList<>();
	ArrayList backLayers06 = new ArrayList<>();
	ArrayList backLayers07 = new ArrayList<>();
	ArrayList backLayers08 = new ArrayList<>();
	ArrayList backLayers09 = new ArrayList<>();
	ArrayList backLayers10 = new ArrayList<>();
	/**
	 * Holds a single actor that stage 12 draws and animates in place.
	 */
	ArrayList endingLayers = new ArrayList<>();
	/**
	 * blockList through heavyBlocks hold the regular enemies of stages 1 to 10 in order. Each list
	 * is filled only by its own stage's spawner.
	 */
	ArrayList blockList = new ArrayList<>();
	ArrayList blockListAlt = new ArrayList<>();
	ArrayList spreadBlocks = new ArrayList<>();
	ArrayList twinShotBlocks = new ArrayList<>();
	ArrayList zigzagBlocks = new ArrayList<>();
	ArrayList sharks = new ArrayList<>();
	ArrayList shrimps = new ArrayList<>();
	ArrayList turtles = new ArrayList<>();
	ArrayList whales = new ArrayList<>();
	ArrayList heavyBlocks = new ArrayList<>();
	/**
	 * Boss ten's escorts, added four at a time by spawnEscorts at y 200.
	 */
	ArrayList escortBlocks = new ArrayList<>();
	/**
	 * Single shells from spawnBulletAt. The trailing Alt list gets spawnShotsAt's three-shot
	 * groups.
	 */
	ArrayList angledShots = new ArrayList<>();
	ArrayList angledShotsAlt = new ArrayList<>();
	/**
	 * Pairs of shells fired by the stage-five enemies.
	 */
	ArrayList fastAngledShots = new ArrayList<>();
	/**
	 * Filled only when boss five lines up with the player.
	 */
	ArrayList straightShots = new ArrayList<>();
	/**
	 * Dropped by stage-four enemies and by boss seven. They fall 20 per frame.
	 */
	ArrayList rapidShots = new ArrayList<>();
	/**
	 * Bombs dropped by sharks. The player can shoot them down for a coin, and touching one costs
	 * 20.
	 */
	ArrayList slowMissiles = new ArrayList<>();
	/**
	 * Released when a mine leaves at the edge or has been marked finished.
	 */
	ArrayList slowTorpedoes = new ArrayList<>();
	/**
	 * Three-shot fans made by destroyed bells and mines, or on the player when one touches it.
	 */
	ArrayList spreadShots = new ArrayList<>();
	/**
	 * Released by whales in threes, each with its own angle.
	 */
	ArrayList slowAngledShots = new ArrayList<>();
	/**
	 * Boss ten's heavy shots, which cost the player 80 on contact.
	 */
	ArrayList fastShots = new ArrayList<>();
	/**
	 * Launched by turtles. They sway on their way down, and shockwaves kill them far faster than
	 * missiles do.
	 */
	ArrayList zigzagDrifters = new ArrayList<>();
	/**
	 * The eleven-wide barrage of spawnBarrage, moving 5 along angle 160.
	 */
	ArrayList quickAngledShots = new ArrayList<>();
	/**
	 * bossWaveOne to bossWaveTen each get exactly one boss in loadResources. The boss stays in its
	 * list until defeated, and later code reads it with get(0).
	 */
	ArrayList bossWaveOne = new ArrayList<>();
	ArrayList bossWaveTwo = new ArrayList<>();
	ArrayList bossWaveThree = new ArrayList<>();
	ArrayList bossWaveFour = new ArrayList<>();
	ArrayList bossWaveFive = new ArrayList<>();
	ArrayList bossWaveSix = new ArrayList<>();
	ArrayList bossWaveSeven = new ArrayList<>();
	ArrayList bossWaveEight = new ArrayList<>();
	ArrayList bossWaveNine = new ArrayList<>();
	ArrayList bossWaveTen = new ArrayList<>();
	/**
	 * The timed boss attacks, one list each: bubbleShots for boss one, bubbleSpray for two,
	 * bubbleRain for three, bubbleFan for four, bubbleDrops for five, bells for six, barrels for
	 * seven, bubbleOrbs for eight, mines for nine and trailPieces for ten.
	 */
	ArrayList bubbleShots = new ArrayList<>();
	ArrayList bubbleSpray = new ArrayList<>();
	ArrayList bubbleRain = new ArrayList<>();
	ArrayList bubbleFan = new ArrayList();
	ArrayList bubbleDrops = new ArrayList();
	ArrayList bells = new ArrayList();
	ArrayList barrels = new ArrayList();
	ArrayList bubbleOrbs = new ArrayList();
	ArrayList trailPieces = new ArrayList();
	ArrayList mines = new ArrayList();
	/**
	 * The only typed list. Its shots rise 20 per unfrozen frame, and findMissileHit scans it
	 * against every shootable target.
	 */
	ArrayList<Actor> playerShots = new ArrayList<Actor>();
	/**
	 * Short-lived effects whose kind field picks shrink-and-drift or grow-and-vanish handling in
	 * the play loop.
	 */
	ArrayList particles = new ArrayList();
	/**
	 * Coins dropped by destroyed enemies and enemy bombs. Touching one gives 10 points.
	 */
	ArrayList coins = new ArrayList();
	ArrayList coinRings = new ArrayList();
	/**
	 * Dropped by bosses one to nine. Each pickup shortens fireIntervalMs.
	 */
	ArrayList speedItems = new ArrayList();
	/**
	 * Two actors, drawn while frozen. Index 0 is the restart button tested in handleTouch.
	 */
	ArrayList gameOverItems = new ArrayList();
	/**
	 * Three menu actors. In handleTouch, index 0 starts play, index 1 sends handler message 0 and
	 * index 2 exits the process.
	 */
	ArrayList menuItems = new ArrayList();
	/**
	 * Two actors shown after the credits arrive. Index 1 restarts and index 0 sends handler
	 * message 0.
	 */
	ArrayList creditItems = new ArrayList();
	ArrayList smokePuffs = new ArrayList();
	ArrayList shockwaves = new ArrayList();
	/**
	 * Falling, growing actors left by defeated bosses.
	 */
	ArrayList bossBlasts = new ArrayList();
	/**
	 * Slide-in stage titles, added while stageProgress is 0.
	 */
	ArrayList stageBanners = new ArrayList();
	/**
	 * One bar per boss arrival, whose width follows that boss's lifetime.
	 */
	ArrayList bossHealthBars = new ArrayList();
	ArrayList bossIcons = new ArrayList();
	/**
	 * Credit actors that rise to y 700 and then stay.
	 */
	ArrayList creditLines = new ArrayList();
	/**
	 * The player actor. Its lifetime is the real hit counter, and its lastUpdate doubles as the
	 * firing clock in spawnPlayerShot.
	 */
	Actor player = new Actor();
	/**
	 * Drawn and animated only while screenState is 3.
	 */
	Actor loadingScreen = new Actor();
	Actor controlPad = new Actor();
	/**
	 * The draggable part of the on-screen control. Each play frame copies its x into player.x.
	 */
	Actor controlKnob = new Actor();
	/**
	 * The actor being dragged, or null. Only controlKnob is ever assigned here, and a release
	 * clears it.
	 */
	public Actor draggedObject = null;
	/**
	 * The four looping tracks: littleIdeaPlayer plays on the menu, ukulelePlayer in the stages,
	 * funkyElementPlayer during boss fights and happyRockPlayer at the ending.
	 */
	private MediaPlayer littleIdeaPlayer;
	private MediaPlayer ukulelePlayer;
	private MediaPlayer funkyElementPlayer;
	private MediaPlayer happyRockPlayer;
	/**
	 * The current touch point that handleTouch reads, cast to int for the contains tests.
	 */
	public float touchX;
	public float touchY;
	SpriteSheet spareSprite = new SpriteSheet();
	SpriteSheet scoreSprite = new SpriteSheet();
	SpriteSheet endingSprite = new SpriteSheet();
	SpriteSheet loadingSprite = new SpriteSheet();
	int stateCounter5 = 0;
	int stateCounter6 = 0;
	SpriteSheet hudSprite = new SpriteSheet();
	Boolean myCondition = false;
	/**
	 * Separate 5450 ms clocks for the health bar and the icon, so each boss arrival adds at most
	 * one of each.
	 */
	long lastBossHealthBarSpawn = 0;
	long lastBossIconSpawn = 0;
	/**
	 * The boss attack clocks, each compared with its own interval: 700 ms for bosses one and two,
	 * 2000 for three and seven, 550 for four, 3000 for five, 730 for six, 1500 for eight, 12000
	 * for nine and 100 for ten.
	 */
	long lastBossFiveAttack = 0;
	long lastBossOneAttack = 0;
	long lastBossTwoAttack = 0;
	long lastBossThreeAttack = 0;
	long lastBossSixAttack = 0;
	long lastBossFourAttack = 0;
	long lastBossSevenAttack = 0;
	long lastBossEightAttack = 0;
	long lastBossTenAttack = 0;
	long lastBossNineAttack = 0;

	/**
	 * Only stores the two references. loadResources must still run before the scene can draw or
	 * take touches.
	 */
	public GameScene(Context context, GameWorld board) {
		this.context = context;
		this.board = board;
	}

	/**
	 * Returns the first actor in slowTorpedoes that board.overlaps reports against the given actor
	 * with the -10 and 0 arguments, or null when the list is empty or nothing overlaps. Every
	 * element must be an Actor, or the cast throws ClassCastException.
	 */
	public Actor findSlowTorpedoHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < slowTorpedoes.size(); i++) {
			if (board.overlaps(player, (Actor) slowTorpedoes.get(i), -10, 0)) {
				targetFound = (Actor) slowTorpedoes.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	/**
	 * Adds four actors to zigzagBlocks at x 60, 180, 300 and 420, all at y -100.
	 */
	void spawnStageFiveEnemies() {
		long currentTime = System.currentTimeMillis();
		// lastStageFiveSpawn starts at 0, so the first call spawns at once. The wave then repeats only
		// after 5400 ms and never while gameFrozen is set. If the wall clock moves backwards,
		// the difference goes negative and spawning waits until the clock passes the stored time
		// plus 5400 again.
		if ((currentTime - lastStageFiveSpawn >= 5400) && !gameFrozen) {
			for (int i = 0; i < 4; ++i) { // number of enemies
				Actor enemy = new Actor();
				enemy.bind(gajamiSprite, 0, 0, 60 + i * 120, -100, 0, 0);
				zigzagBlocks.add(enemy);
			}
			// The stamp is read again after the loop instead of reusing currentTime, so the next
			// interval is counted from the end of this spawn.
			lastStageFiveSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * Same scan as findSlowTorpedoHit, over spreadShots, returning null when nothing overlaps.
	 */
	public Actor findSpreadShotHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < spreadShots.size(); i++) {
			if (board.overlaps(player, (Actor) spreadShots.get(i), -10, 0)) {
				targetFound = (Actor) spreadShots.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	/**
	 * Adds three sharks at x 60, 240 and 420 and y -100 every 5400 ms, unless frozen.
	 */
	void spawnStageSixEnemies() {
		long currentTime = System.currentTimeMillis();
		if ((currentTime - lastStageSixSpawn >= 5400) && !gameFrozen) {
			for (int i = 0; i < 3; ++i) { // number of enemies
				Actor enemy = new Actor();
				enemy.bind(sharkSprite, 0, 0, 60 + i * 180, -100, 0, 0);
				sharks.add(enemy);
			}
			lastStageSixSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * Same scan over slowAngledShots, returning the first overlapping actor or null.
	 */
	public Actor findSlowAngledShotHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < slowAngledShots.size(); i++) {
			if (board.overlaps(player, (Actor) slowAngledShots.get(i), -10, 0)) {
				targetFound = (Actor) slowAngledShots.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	/**
	 * Adds three shrimps at the same spots and interval as the sharks.
	 */
	void spawnStageSevenEnemies() {
		long currentTime = System.currentTimeMillis();
		if ((currentTime - lastStageSevenSpawn >= 5400) && !gameFrozen) {
			for (int i = 0; i < 3; ++i) { // number of enemies
				Actor enemy = new Actor();
				enemy.bind(shrimpSprite, 0, 0, 60 + i * 180, -100, 0, 0);
				shrimps.add(enemy);
			}
			lastStageSevenSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * Same scan over fastShots, returning the first overlapping actor or null.
	 */
	public Actor findFastShotHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < fastShots.size(); i++) {
			if (board.overlaps(player, (Actor) fastShots.get(i), -10, 0)) {
				targetFound = (Actor) fastShots.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	/**
	 * Adds four turtles at x 60, 180, 300 and 420 every 5400 ms.
	 */
	void spawnStageEightEnemies() {
		long currentTime = System.currentTimeMillis();
		if ((currentTime - lastStageEightSpawn >= 5400) && !gameFrozen) {
			for (int i = 0; i < 4; ++i) { // number of enemies
				Actor enemy = new Actor();
				enemy.bind(turtleSprite, 0, 0, 60 + i * 120, -100, 0, 0);
				turtles.add(enemy);
			}
			lastStageEightSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * Same scan over zigzagDrifters, returning the first overlapping actor or null.
	 */
	public Actor findZigzagDrifterHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < zigzagDrifters.size(); i++) {
			if (board.overlaps(player, (Actor) zigzagDrifters.get(i), -10, 0)) {
				targetFound = (Actor) zigzagDrifters.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	/**
	 * Adds four whales at the same four spots every 5400 ms.
	 */
	void spawnStageNineEnemies() {
		long currentTime = System.currentTimeMillis();
		if ((currentTime - lastStageNineSpawn >= 5400) && !gameFrozen) {
			for (int i = 0; i < 4; ++i) { // number of enemies
				Actor enemy = new Actor();
				enemy.bind(whaleSprite, 0, 0, 60 + i * 120, -100, 0, 0);
				whales.add(enemy);
			}
			lastStageNineSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * Same scan over quickAngledShots, returning the first overlapping actor or null.
	 */
	public Actor findQuickAngledShotHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < quickAngledShots.size(); i++) {
			if (board.overlaps(player, (Actor) quickAngledShots.get(i), -10, 0)) {
				targetFound = (Actor) quickAngledShots.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	/**
	 * Stage ten's heavy blocks start at y -100. Drifting down 0.5 per frame, they pass y -90 after
	 * 20 frames and fire spawnBarrage there.
	 */
	void spawnStageTenEnemies() {
		long currentTime = System.currentTimeMillis();
		// This wave uses a 10000 ms interval instead of 5400 and is still held back by
		// gameFrozen. Each actor gets one grow call with 0.8 before it is added.
		if ((currentTime - lastStageTenSpawn >= 10000) && !gameFrozen) {
			for (int i = 0; i < 4; ++i) { // number of enemies
				Actor enemy = new Actor();
				enemy.bind(poseidonSprite, 0, 0, 60 + i * 120, -100, 0, 0);
				enemy.grow(board, 0.8f, 0.8f);
				heavyBlocks.add(enemy);
			}
			lastStageTenSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * Scans coins with -20 in place of -10 in the overlap call, returning the first hit or
	 * null.
	 */
	public Actor findCoinHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < coins.size(); i++) {
			if (board.overlaps(player, (Actor) coins.get(i), -20, 0)) {
				targetFound = (Actor) coins.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	/**
	 * Called only from the last boss's three lifetime thresholds in updateAndDraw, each of which
	 * then advances bossPhase whether or not this gate let a wave through.
	 */
	void spawnEscorts() {
		long currentTime = System.currentTimeMillis();
		// Same 10000 ms timing as spawnStageTenEnemies, with its own timestamp. Here the four actors
		// start at y 200 instead of -100.
		if ((currentTime - lastEscortSpawn >= 10000) && !gameFrozen) {
			for (int i = 0; i < 4; ++i) { // number of enemies
				Actor enemy = new Actor();
				enemy.bind(poseidonSprite, 0, 0, 60 + i * 120, 200, 0, 0);
				enemy.grow(board, 0.8f, 0.8f);
				escortBlocks.add(enemy);
			}
			lastEscortSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * Same -20 overlap scan over coinRings.
	 */
	public Actor findCoinRingHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < coinRings.size(); i++) {
			if (board.overlaps(player, (Actor) coinRings.get(i), -20, 0)) {
				targetFound = (Actor) coinRings.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	void spawnBossOne() {
		long currentTime = System.currentTimeMillis();
		// The spawnBoss methods are not gated by gameFrozen. Each adds exactly one actor at x
		// 240 every 700 ms, measured from its own timestamp, which starts at 0 so the first call
		// fires.
		if (currentTime - lastBossOneSpawn >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor boss = new Actor();
				boss.bind(starfishSprite, 0, 0, 240, -100, 0, 0);
				// loadResources calls this once right after zeroing the clock, which gives the
				// list the single boss that updateAndDraw later reads with get(0).
				bossWaveOne.add(boss);
			}
			lastBossOneSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * Same -20 overlap scan over speedItems.
	 */
	public Actor findSpeedItemHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < speedItems.size(); i++) {
			if (board.overlaps(player, (Actor) speedItems.get(i), -20, 0)) {
				targetFound = (Actor) speedItems.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	void spawnBossTwo() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastBossTwoSpawn >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor boss = new Actor();
				boss.bind(starkingSprite, 0, 0, 240, -100, 0, 0);
				// Boss two starts at the same point as boss one, x 240 and y -100.
				bossWaveTwo.add(boss);
			}
			lastBossTwoSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * Same -20 overlap scan over smokePuffs, returning null when it is empty or nothing overlaps.
	 */
	public Actor findSmokePuffHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < smokePuffs.size(); i++) {
			if (board.overlaps(player, (Actor) smokePuffs.get(i), -20, 0)) {
				targetFound = (Actor) smokePuffs.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	void spawnBossThree() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastBossThreeSpawn >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor boss = new Actor();
				// Bosses three to ten pass 1 in the bind argument where bosses one and two pass 0.
				boss.bind(hpbarSprite, 0, 0, 240, -100, 1, 0);
				bossWaveThree.add(boss);
			}
			lastBossThreeSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * Each actor in shockwaves gets updateFrame before its overlap test, so the scan stops at the
	 * first hit and actors after it are not updated on that call. An empty list updates nothing
	 * and returns null.
	 */
	public Actor findShockwaveHit(Actor player) {
		Actor targetFound = null;
		for (int i = 0; i < shockwaves.size(); i++) {
			Actor actor = (Actor) shockwaves.get(i);
			actor.updateFrame(board);
			// Shockwaves use 0 as the third overlaps argument, against -10 or -20 in the other
			// scans.
			if (board.overlaps(player, (Actor) shockwaves.get(i), 0, 0)) {
				targetFound = (Actor) shockwaves.get(i);
				break; // Exit on the first found target
			}
		}
		return targetFound;
	}

	void spawnBossFour() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastBossFourSpawn >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor boss = new Actor();
				boss.bind(crabSprite, 0, 0, 240, -100, 1, 0);
				bossWaveFour.add(boss);
			}
			lastBossFourSpawn = System.currentTimeMillis();
		}
	}

	void spawnBossFive() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastBossFiveSpawn >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor boss = new Actor();
				boss.bind(gajamiSprite, 0, 0, 240, -100, 1, 0);
				// Boss five is shrunk with grow, as are bosses eight and nine, while boss ten uses
				// setScale.
				boss.grow(board, 0.8f, 0.8f);
				bossWaveFive.add(boss);
			}
			lastBossFiveSpawn = System.currentTimeMillis();
		}
	}

	public void spawnBulletAt(Actor shooter) {
		Actor shot = new Actor();
		// A single shot starts at the actor's position with -5 and -5 passed to bind. It goes to
		// angledShots, not to angledShotsAlt like spawnShotsAt.
		shot.bind(shellSprite, -5, -5, shooter.x, shooter.y, 1, 0);
		// Draws from random give an angle value from 150 to 209; nextInt(60) yields 0 to 59.
		shot.angle = 150 + random.nextInt(60);
		// Called only when a stage-two enemy reaches y 80 and when an escort reaches y 399.
		angledShots.add(shot);
	}

	void spawnBossSix() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastBossSixSpawn >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor boss = new Actor();
				boss.bind(sharkSprite, 0, 0, 240, -100, 1, 0);
				bossWaveSix.add(boss);
			}
			lastBossSixSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * Used by stage-three enemies at y 80, sharks at y 50, shrimps at 50 and 90, bosses six, seven
	 * and nine at set x positions, and three times in a row by boss ten.
	 */
	public void spawnShotsAt(Actor shooter) {
		for (int i = 0; i < 3; i++) {
			Actor shot = new Actor();
			// Three shots start 50 below the actor's y, at x offsets of -20, -10 and 0 from
			// shooter.x. Each has its own random angle value of 150 to 209.
			shot.bind(shellSprite, 0, 0, shooter.x - 20 + (i * 10), shooter.y + 50, 1, 0);
			shot.angle = 150 + random.nextInt(60);
			angledShotsAlt.add(shot);
		}
	}

	void spawnBossSeven() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastBossSevenSpawn >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor boss = new Actor();
				boss.bind(shrimpSprite, 0, 0, 240, -100, 1, 0);
				bossWaveSeven.add(boss);
			}
			lastBossSevenSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * Called by stage-five enemies at y 100, 200, 350 and 400.
	 */
	public void spawnFastAngledShots(Actor shooter) {
		for (int i = 0; i < 2; i++) {
			Actor shot = new Actor();
			// Two shots at x offsets -20 and -10 from shooter.x, 50 below its y. Unlike
			// spawnShotsAt, they are added to fastAngledShots and bound with 0 where the shots pass 1.
			shot.bind(shellSprite, 0, 0, shooter.x - 20 + (i * 10), shooter.y + 50, 0, 0);
			shot.angle = 150 + random.nextInt(60);
			fastAngledShots.add(shot);
		}
	}

	void spawnBossEight() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastBossEightSpawn >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor boss = new Actor();
				// This boss starts at y -120 rather than -100 and gets one grow call with 0.8
				// before being added.
				boss.bind(turtleSprite, 0, 0, 240, -120, 1, 0);
				boss.grow(board, 0.8f, 0.8f);
				bossWaveEight.add(boss);
			}
			lastBossEightSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * Called only by boss five, while it stays within 2 of the player's x.
	 */
	public void spawnStraightShot(Actor shooter) {
		for (int i = 0; i < 1; i++) {
			Actor shot = new Actor();
			// Unlike the other shots, this one gets no angle value and is bound with 3
			// where the shots pass 1.
			shot.bind(playerSprite, 0, 0, shooter.x, shooter.y + 50, 3, 0);
			straightShots.add(shot);
		}
	}

	void spawnBossNine() {
		long currentTime = System.currentTimeMillis();
		if (currentTime - lastBossNineSpawn >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor boss = new Actor();
				// Same timing and start point as spawnBossEight, with whaleSprite, added to
				// bossWaveNine.
				boss.bind(whaleSprite, 0, 0, 240, -120, 1, 0);
				boss.grow(board, 0.8f, 0.8f);
				bossWaveNine.add(boss);
			}
			lastBossNineSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * Advances and draws one frame. screenState selects the screen: 0 is the scrolling background
	 * with the player, 3 is the loading screen and 1 is the game. Any other value, including the
	 * starting 100, draws nothing. In play, each list is moved, drawn, checked for hits and
	 * trimmed, in that order, and the HUD and spawning come last.
	 */
	public void updateAndDraw() {
		// The whole frame runs while holding gl's monitor. If gl is null, entering the block
		// throws NullPointerException.
		synchronized (gl) {
			// Menu screen: stage 1's background scrolls and wraps here without counting progress,
			// and the player is drawn and animated behind the menu items.
			if (screenState == 0) {
				for (int index = 0; index < backLayers01.size(); index++) {
					if (!gameFrozen) {
						((Actor) backLayers01.get(index)).y = ((Actor) backLayers01.get(index)).y + 2;
					}
					((Actor) backLayers01.get(index)).render(board);
					// Subtracting 1600, twice the 800 gap between the copies, puts a wrapped copy
					// 800 above the other one, so the pair keeps alternating.
					if (((Actor) backLayers01.get(index)).top > board.screenHeight) {
						((Actor) backLayers01.get(index)).y = ((Actor) backLayers01
								.get(index)).y - 1600;
					}
				}
				// The player is drawn here but does not move on the menu screen.
				player.render(board);
				player.advance(0.1f);
				// Menu items are drawn after the background and player in every menu frame.
				for (int index = 0; index < menuItems.size(); index++) {
					((Actor) menuItems.get(index)).render(board);
					if (screenState == 1) {
						menuItems.remove(index);
						index--;
					}
				}
			}
			// The loading screen replaces everything else while screenState is 3, which
			// beginRestart sets.
			if (screenState == 3) {
				loadingScreen.render(board);
				loadingScreen.advance(0.1f);
			}
			// Play screen: background, enemies, bosses, effects, player damage, HUD and spawning,
			// in that order.
			if (screenState == 1) {
				// background layers wrap around; every wrap advances the stage progress
				if (stageNumber == 1) {
					// With steps of 2 and a wrap shift of 1600, each copy wraps every 800 unfrozen
					// frames. The two copies alternate, so stageProgress rises roughly every 400
					// frames.
					for (int index = 0; index < backLayers01.size(); index++) {
						if (!gameFrozen) {
							((Actor) backLayers01.get(index)).y = ((Actor) backLayers01.get(index)).y + 2;
						}
						((Actor) backLayers01.get(index)).render(board);
						if (((Actor) backLayers01.get(index)).top > board.screenHeight) {
							((Actor) backLayers01.get(index)).y = ((Actor) backLayers01
									.get(index)).y - 1600;
							// Only unfrozen frames move the copies, so no wraps and no progress
							// happen during a freeze.
							stageProgress++;
						}
					}
				}
				if (stageNumber == 2) {
					for (int index = 0; index < backLayers02.size(); index++) {
						if (!gameFrozen) {
							((Actor) backLayers02.get(index)).y = ((Actor) backLayers02
									.get(index)).y + 2;
						}
						((Actor) backLayers02.get(index)).render(board);
						if (((Actor) backLayers02.get(index)).top > board.screenHeight) {
							((Actor) backLayers02.get(index)).y = ((Actor) backLayers02
									.get(index)).y - 1600;
							stageProgress++;
						}
					}
				}
				if (stageNumber == 3) {
					for (int index = 0; index < backLayers03.size(); index++) {
						if (!gameFrozen) {
							((Actor) backLayers03.get(index)).y = ((Actor) backLayers03
									.get(index)).y + 2;
						}
						((Actor) backLayers03.get(index)).render(board);
						if (((Actor) backLayers03.get(index)).top > board.screenHeight) {
							((Actor) backLayers03.get(index)).y = ((Actor) backLayers03
									.get(index)).y - 1600;
							stageProgress++;
						}
					}
				}
				if (stageNumber == 4) {
					for (int index = 0; index < backLayers04.size(); index++) {
						if (!gameFrozen) {
							((Actor) backLayers04.get(index)).y = ((Actor) backLayers04
									.get(index)).y + 2;
						}
						((Actor) backLayers04.get(index)).render(board);
						if (((Actor) backLayers04.get(index)).top > board.screenHeight) {
							((Actor) backLayers04.get(index)).y = ((Actor) backLayers04
									.get(index)).y - 1600;
							stageProgress++;
						}
					}
				}
				if (stageNumber == 5) {
					for (int index = 0; index < backLayers05.size(); index++) {
						if (!gameFrozen) {
							((Actor) backLayers05.get(index)).y = ((Actor) backLayers05
									.get(index)).y + 2;
						}
						((Actor) backLayers05.get(index)).render(board);
						if (((Actor) backLayers05.get(index)).top > board.screenHeight) {
							((Actor) backLayers05.get(index)).y = ((Actor) backLayers05
									.get(index)).y - 1600;
							stageProgress++;
						}
					}
				}
				if (stageNumber == 6) {
					for (int index = 0; index < backLayers06.size(); index++) {
						if (!gameFrozen) {
							((Actor) backLayers06.get(index)).y = ((Actor) backLayers06
									.get(index)).y + 2;
						}
						((Actor) backLayers06.get(index)).render(board);
						if (((Actor) backLayers06.get(index)).top > board.screenHeight) {
							((Actor) backLayers06.get(index)).y = ((Actor) backLayers06
									.get(index)).y - 1600;
							stageProgress++;
						}
					}
				}

				if (stageNumber == 7) {
					for (int index = 0; index < backLayers07.size(); index++) {
						if (!gameFrozen) {
							((Actor) backLayers07.get(index)).y = ((Actor) backLayers07
									.get(index)).y + 2;
						}
						((Actor) backLayers07.get(index)).render(board);
						if (((Actor) backLayers07.get(index)).top > board.screenHeight) {
							((Actor) backLayers07.get(index)).y = ((Actor) backLayers07
									.get(index)).y - 1600;
							stageProgress++;
						}
					}
				}
				if (stageNumber == 8) {
					for (int index = 0; index < backLayers08.size(); index++) {
						if (!gameFrozen) {
							((Actor) backLayers08.get(index)).y = ((Actor) backLayers08
									.get(index)).y + 2;
						}
						((Actor) backLayers08.get(index)).render(board);
						if (((Actor) backLayers08.get(index)).top > board.screenHeight) {
							((Actor) backLayers08.get(index)).y = ((Actor) backLayers08
									.get(index)).y - 1600;
							stageProgress++;
						}
					}
				}

				if (stageNumber == 9) {
					for (int index = 0; index < backLayers09.size(); index++) {
						if (!gameFrozen) {
							((Actor) backLayers09.get(index)).y = ((Actor) backLayers09
									.get(index)).y + 2;
						}
						((Actor) backLayers09.get(index)).render(board);
						if (((Actor) backLayers09.get(index)).top > board.screenHeight) {
							((Actor) backLayers09.get(index)).y = ((Actor) backLayers09
									.get(index)).y - 1600;
							stageProgress++;
						}
					}
				}

				// Stage 11, the fly-off after the last boss, keeps scrolling stage 10's
				// background, and its wraps raise stageProgress for the fly-off check.
				if (stageNumber == 10||stageNumber == 11) {
					for (int index = 0; index < backLayers10.size(); index++) {
						if (!gameFrozen) {
							((Actor) backLayers10.get(index)).y = ((Actor) backLayers10
									.get(index)).y + 2;
						}
						((Actor) backLayers10.get(index)).render(board);
						if (((Actor) backLayers10.get(index)).top > board.screenHeight) {
							((Actor) backLayers10.get(index)).y = ((Actor) backLayers10
									.get(index)).y - 1600;
							stageProgress++;
						}
					}
				}
				// Stage 12 draws and animates endingLayers in place instead of scrolling it.
				// creditsSpawned makes the credits spawn only once. It is set inside the loop, so
				// an empty list never spawns the credits.
				if (stageNumber == 12) {
					for (int index = 0; index < endingLayers.size(); index++) {
						((Actor) endingLayers.get(index)).render(board);
						((Actor) endingLayers.get(index)).advance(0.1f);
						if (creditsSpawned == 0) {
							spawnCredits();
							creditsSpawned = 1;
						}
					}
				}

				for (int index = 0; index < trailPieces.size(); index++) {

					// trailPieces are drawn only while not frozen, so they drop out of view during a
					// freeze and start growing again after it. They are removed once scaleX passes
					// 12, for example after 220 frames from scale 1 at 0.05 per frame.
					if (!gameFrozen) {
						((Actor) trailPieces.get(index)).grow(board, 0.05f, 0.05f);
						((Actor) trailPieces.get(index)).render(board);
						if (((Actor) trailPieces.get(index)).scaleX > 12) {
							trailPieces.remove(index);
							index--;
						}
					}
				}

				// Stage-one enemies fall 1 per unfrozen frame. Each frame they are drawn, tested
				// against the player's shots, dropped at y 900 and damaged when hit.
				for (int index = 0; index < blockList.size(); index++) {
					if (!gameFrozen) {
						((Actor) blockList.get(index)).y = ((Actor) blockList.get(index)).y + 1;
					}
					((Actor) blockList.get(index)).render(board);
					((Actor) blockList.get(index)).advance(0.1f);

					// The hit is found before the y 900 check. An enemy leaving at 900 is removed
					// without the hit being applied, and that shot is not marked finished.
					Actor shot = findMissileHit((Actor) blockList.get(index));

					// From y -100 at 1 per frame, an enemy reaches 900 after 1000 unfrozen frames.
					if (((Actor) blockList.get(index)).y >= 900) {
						blockList.remove(index);
						index--;
						// continue skips the hit handling, which would otherwise read the element
						// that has shifted into this index.
						continue;
					}
					// A hit shows a ring spark and takes 50 lifetime. For example, an enemy with
					// 100 falls on the second hit.
					if (shot != null) {
						spawnRingSpark((Actor) blockList.get(index));
						((Actor) blockList.get(index)).lifetime -= 50;

						if (((Actor) blockList.get(index)).lifetime <= 0) {
							// A kill bursts fifteen sparks and drops a coin at the enemy's
							// position before removing it.
							spawnSparkBurst((Actor) blockList.get(index));
							spawnCoin((Actor) blockList.get(index));
							blockList.remove(index);
							index--;
						}
						// Every hit marks the shot finished, fatal or not, and the playerShots
						// loop later in this frame removes it.
						shot.finished = true;
					}
				}

				// Stage-two enemies follow the same fall, hit and removal steps, with 40 lifetime
				// per hit.
				for (int index = 0; index < blockListAlt.size(); index++) {
					if (!gameFrozen) {
						((Actor) blockListAlt.get(index)).y = ((Actor) blockListAlt
								.get(index)).y + 1;
					}
					((Actor) blockListAlt.get(index)).render(board);
					((Actor) blockListAlt.get(index)).advance(0.1f);

					// Falling in whole steps of 1 from -100, y equals 80 exactly after 180 frames,
					// where the enemy fires its bullet.
					if (((Actor) blockListAlt.get(index)).y == 80) {
						spawnBulletAt((Actor) blockListAlt.get(index));
					}

					Actor shot = findMissileHit((Actor) blockListAlt.get(index));
					if (((Actor) blockListAlt.get(index)).y >= 900) {
						blockListAlt.remove(index);
						index--;
						continue;
					}
					if (shot != null) {
						spawnRingSpark((Actor) blockListAlt.get(index));
						((Actor) blockListAlt.get(index)).lifetime -= 40;

						if (((Actor) blockListAlt.get(index)).lifetime <= 0
								|| ((Actor) blockListAlt.get(index)).y >= 900) {
							spawnSparkBurst((Actor) blockListAlt.get(index));
							spawnCoin((Actor) blockListAlt.get(index));
							blockListAlt.remove(index);
							index--;
						}
						shot.finished = true;
					}
				}

				// Stage-three enemies use the same steps, with 40 lifetime per hit.
				for (int index = 0; index < spreadBlocks.size(); index++) {
					if (!gameFrozen) {
						((Actor) spreadBlocks.get(index)).y = ((Actor) spreadBlocks
								.get(index)).y + 1;
					}
					((Actor) spreadBlocks.get(index)).render(board);
					((Actor) spreadBlocks.get(index)).advance(0.1f);

					// At y 80 the enemy fires spawnShotsAt's three shells.
					if (((Actor) spreadBlocks.get(index)).y == 80) {
						spawnShotsAt((Actor) spreadBlocks.get(index));
					}

					Actor shot = findMissileHit((Actor) spreadBlocks.get(index));
					if (((Actor) spreadBlocks.get(index)).y >= 900) {
						spreadBlocks.remove(index);
						index--;
						continue;
					}
					if (shot != null) {
						spawnRingSpark((Actor) spreadBlocks.get(index));
						((Actor) spreadBlocks.get(index)).lifetime -= 40;

						if (((Actor) spreadBlocks.get(index)).lifetime <= 0) {
							spawnSparkBurst((Actor) spreadBlocks.get(index));
							spawnCoin((Actor) spreadBlocks.get(index));
							spreadBlocks.remove(index);
							index--;
						}
						shot.finished = true;
					}
				}

				// Stage-four enemies lose 20 lifetime per hit.
				for (int index = 0; index < twinShotBlocks.size(); index++) {
					if (!gameFrozen) {
						((Actor) twinShotBlocks.get(index)).y = ((Actor) twinShotBlocks
								.get(index)).y + 1;
					}
					((Actor) twinShotBlocks.get(index)).render(board);
					((Actor) twinShotBlocks.get(index)).advance(0.1f);

					// Two firing points 350 frames apart, each adding one rapid shot 100 below the
					// enemy.
					if (((Actor) twinShotBlocks.get(index)).y == 50
							|| ((Actor) twinShotBlocks.get(index)).y == 400) {
						spawnRapidShot((Actor) twinShotBlocks.get(index));
					}

					Actor shot = findMissileHit((Actor) twinShotBlocks.get(index));
					if (((Actor) twinShotBlocks.get(index)).y >= 900) {
						twinShotBlocks.remove(index);
						index--;
						continue;
					}
					if (shot != null) {
						spawnRingSpark((Actor) twinShotBlocks.get(index));
						((Actor) twinShotBlocks.get(index)).lifetime -= 20;

						if (((Actor) twinShotBlocks.get(index)).lifetime <= 0) {
							spawnSparkBurst((Actor) twinShotBlocks.get(index));
							spawnCoin((Actor) twinShotBlocks.get(index));
							twinShotBlocks.remove(index);
							index--;
						}
						shot.finished = true;
					}
				}

				// Stage-five enemies fall 1 per frame and sway within three y bands, losing 17
				// lifetime per hit.
				for (int index = 0; index < zigzagBlocks.size(); index++) {
					if (!gameFrozen) {
						((Actor) zigzagBlocks.get(index)).y = ((Actor) zigzagBlocks
								.get(index)).y + 1;
					}
					// Sideways steps happen only inside three open bands: right for y 101 to 149,
					// 49 frames, left for 201 to 299, 99 frames, and right for 351 to 399, 49
					// frames. The enemy ends one unit left of its spawn x.
					if (((Actor) zigzagBlocks.get(index)).y > 100
							&& ((Actor) zigzagBlocks.get(index)).y < 150) {
						((Actor) zigzagBlocks.get(index)).x = ((Actor) zigzagBlocks
								.get(index)).x + 1;
					} else if (((Actor) zigzagBlocks.get(index)).y > 200
							&& ((Actor) zigzagBlocks.get(index)).y < 300) {
						((Actor) zigzagBlocks.get(index)).x = ((Actor) zigzagBlocks
								.get(index)).x - 1;
					} else if (((Actor) zigzagBlocks.get(index)).y > 350
							&& ((Actor) zigzagBlocks.get(index)).y < 400) {
						((Actor) zigzagBlocks.get(index)).x = ((Actor) zigzagBlocks
								.get(index)).x + 1;
					}

					((Actor) zigzagBlocks.get(index)).render(board);
					((Actor) zigzagBlocks.get(index)).advance(0.1f);

					// The firing points sit on band edges, where no sideways step happens, and
					// each adds two fast angled shots.
					if (((Actor) zigzagBlocks.get(index)).y == 100
							|| ((Actor) zigzagBlocks.get(index)).y == 200
							|| ((Actor) zigzagBlocks.get(index)).y == 350
							|| ((Actor) zigzagBlocks.get(index)).y == 400) {
						spawnFastAngledShots((Actor) zigzagBlocks.get(index));
					}

					Actor shot = findMissileHit((Actor) zigzagBlocks.get(index));
					if (((Actor) zigzagBlocks.get(index)).y >= 900) {
						zigzagBlocks.remove(index);
						index--;
						continue;
					}
					if (shot != null) {
						spawnRingSpark((Actor) zigzagBlocks.get(index));
						((Actor) zigzagBlocks.get(index)).lifetime -= 17;

						if (((Actor) zigzagBlocks.get(index)).lifetime <= 0) {
							spawnSparkBurst((Actor) zigzagBlocks.get(index));
							spawnCoin((Actor) zigzagBlocks.get(index));
							zigzagBlocks.remove(index);
							index--;
						}
						shot.finished = true;
					}
				}

				// Sharks fall 1 per frame, sway across eight bands and lose 15 lifetime per hit.
				for (int index = 0; index < sharks.size(); index++) {
					if (!gameFrozen) {
						((Actor) sharks.get(index)).y = ((Actor) sharks.get(index)).y + 1;
					}
					// The bands alternate +1 and -1, starting right for y 51 to 99, then 101 to
					// 199 left and so on up to 799. A shark ends 50 left of its spawn x, and y
					// values on multiples of 100 take no step.
					if (((Actor) sharks.get(index)).y > 50
							&& ((Actor) sharks.get(index)).y < 100) {
						((Actor) sharks.get(index)).x = ((Actor) sharks.get(index)).x + 1;
					} else if (((Actor) sharks.get(index)).y > 100
							&& ((Actor) sharks.get(index)).y < 200) {
						((Actor) sharks.get(index)).x = ((Actor) sharks.get(index)).x - 1;
					} else if (((Actor) sharks.get(index)).y > 200
							&& ((Actor) sharks.get(index)).y < 300) {
						((Actor) sharks.get(index)).x = ((Actor) sharks.get(index)).x + 1;
					} else if (((Actor) sharks.get(index)).y > 300
							&& ((Actor) sharks.get(index)).y < 400) {
						((Actor) sharks.get(index)).x = ((Actor) sharks.get(index)).x - 1;
					} else if (((Actor) sharks.get(index)).y > 400
							&& ((Actor) sharks.get(index)).y < 500) {
						((Actor) sharks.get(index)).x = ((Actor) sharks.get(index)).x + 1;
					} else if (((Actor) sharks.get(index)).y > 500
							&& ((Actor) sharks.get(index)).y < 600) {
						((Actor) sharks.get(index)).x = ((Actor) sharks.get(index)).x - 1;
					} else if (((Actor) sharks.get(index)).y > 600
							&& ((Actor) sharks.get(index)).y < 700) {
						((Actor) sharks.get(index)).x = ((Actor) sharks.get(index)).x + 1;
					} else if (((Actor) sharks.get(index)).y > 700
							&& ((Actor) sharks.get(index)).y < 800) {
						((Actor) sharks.get(index)).x = ((Actor) sharks.get(index)).x - 1;
					}

					((Actor) sharks.get(index)).render(board);
					((Actor) sharks.get(index)).advance(0.1f);

					// Three slow missiles fire at y 50, 70 and 90, 20 frames apart, and y 50 also
					// fires a spread.
					if (((Actor) sharks.get(index)).y == 50
							|| ((Actor) sharks.get(index)).y == 70
							|| ((Actor) sharks.get(index)).y == 90) {
						spawnSlowMissile((Actor) sharks.get(index));
					}

					if (((Actor) sharks.get(index)).y == 50) {
						spawnShotsAt((Actor) sharks.get(index));
					}

					Actor shot = findMissileHit((Actor) sharks.get(index));
					if (((Actor) sharks.get(index)).y >= 900) {
						sharks.remove(index);
						index--;
						continue;
					}
					if (shot != null) {
						spawnRingSpark((Actor) sharks.get(index));
						((Actor) sharks.get(index)).lifetime -= 15;

						if (((Actor) sharks.get(index)).lifetime <= 0) {
							spawnSparkBurst((Actor) sharks.get(index));
							spawnCoin((Actor) sharks.get(index));
							sharks.remove(index);
							index--;
						}
						shot.finished = true;
					}
				}

				// Shrimps move like sharks but lose 13 lifetime per hit.
				for (int index = 0; index < shrimps.size(); index++) {
					if (!gameFrozen) {
						((Actor) shrimps.get(index)).y = ((Actor) shrimps.get(index)).y + 1;
					}
					// Sways exactly like sharks.
					if (((Actor) shrimps.get(index)).y > 50
							&& ((Actor) shrimps.get(index)).y < 100) {
						((Actor) shrimps.get(index)).x = ((Actor) shrimps.get(index)).x + 1;
					} else if (((Actor) shrimps.get(index)).y > 100
							&& ((Actor) shrimps.get(index)).y < 200) {
						((Actor) shrimps.get(index)).x = ((Actor) shrimps.get(index)).x - 1;
					} else if (((Actor) shrimps.get(index)).y > 200
							&& ((Actor) shrimps.get(index)).y < 300) {
						((Actor) shrimps.get(index)).x = ((Actor) shrimps.get(index)).x + 1;
					} else if (((Actor) shrimps.get(index)).y > 300
							&& ((Actor) shrimps.get(index)).y < 400) {
						((Actor) shrimps.get(index)).x = ((Actor) shrimps.get(index)).x - 1;
					} else if (((Actor) shrimps.get(index)).y > 400
							&& ((Actor) shrimps.get(index)).y < 500) {
						((Actor) shrimps.get(index)).x = ((Actor) shrimps.get(index)).x + 1;
					} else if (((Actor) shrimps.get(index)).y > 500
							&& ((Actor) shrimps.get(index)).y < 600) {
						((Actor) shrimps.get(index)).x = ((Actor) shrimps.get(index)).x - 1;
					} else if (((Actor) shrimps.get(index)).y > 600
							&& ((Actor) shrimps.get(index)).y < 700) {
						((Actor) shrimps.get(index)).x = ((Actor) shrimps.get(index)).x + 1;
					} else if (((Actor) shrimps.get(index)).y > 700
							&& ((Actor) shrimps.get(index)).y < 800) {
						((Actor) shrimps.get(index)).x = ((Actor) shrimps.get(index)).x - 1;
					}

					((Actor) shrimps.get(index)).render(board);
					((Actor) shrimps.get(index)).advance(0.1f);

					// Two spreads of three shells, at y 50 and 90, 40 frames apart.
					if (((Actor) shrimps.get(index)).y == 50
							|| ((Actor) shrimps.get(index)).y == 90) {
						spawnShotsAt((Actor) shrimps.get(index));
					}

					if (((Actor) shrimps.get(index)).y == 50) {
						// At y 50 a shrimp also sprinkles four tiny sparks on a diagonal through
						// itself.
						spawnShrimpSparks((Actor) shrimps.get(index));
					}

					Actor shot = findMissileHit((Actor) shrimps.get(index));
					if (((Actor) shrimps.get(index)).y >= 900) {
						shrimps.remove(index);
						index--;
						continue;
					}
					if (shot != null) {
						spawnRingSpark((Actor) shrimps.get(index));
						((Actor) shrimps.get(index)).lifetime -= 13;

						if (((Actor) shrimps.get(index)).lifetime <= 0) {
							spawnSparkBurst((Actor) shrimps.get(index));
							spawnCoin((Actor) shrimps.get(index));
							shrimps.remove(index);
							index--;
						}
						shot.finished = true;
					}
				}

				// Turtles fall and sway like sharks and lose 10 lifetime per hit.
				for (int index = 0; index < turtles.size(); index++) {
					if (!gameFrozen) {
						((Actor) turtles.get(index)).y = ((Actor) turtles
								.get(index)).y + 1;
					}
					if (((Actor) turtles.get(index)).y > 50
							&& ((Actor) turtles.get(index)).y < 100) {
						((Actor) turtles.get(index)).x = ((Actor) turtles
								.get(index)).x + 1;
					} else if (((Actor) turtles.get(index)).y > 100
							&& ((Actor) turtles.get(index)).y < 200) {
						((Actor) turtles.get(index)).x = ((Actor) turtles
								.get(index)).x - 1;
					} else if (((Actor) turtles.get(index)).y > 200
							&& ((Actor) turtles.get(index)).y < 300) {
						((Actor) turtles.get(index)).x = ((Actor) turtles
								.get(index)).x + 1;
					} else if (((Actor) turtles.get(index)).y > 300
							&& ((Actor) turtles.get(index)).y < 400) {
						((Actor) turtles.get(index)).x = ((Actor) turtles
								.get(index)).x - 1;
					} else if (((Actor) turtles.get(index)).y > 400
							&& ((Actor) turtles.get(index)).y < 500) {
						((Actor) turtles.get(index)).x = ((Actor) turtles
								.get(index)).x + 1;
					} else if (((Actor) turtles.get(index)).y > 500
							&& ((Actor) turtles.get(index)).y < 600) {
						((Actor) turtles.get(index)).x = ((Actor) turtles
								.get(index)).x - 1;
					} else if (((Actor) turtles.get(index)).y > 600
							&& ((Actor) turtles.get(index)).y < 700) {
						((Actor) turtles.get(index)).x = ((Actor) turtles
								.get(index)).x + 1;
					} else if (((Actor) turtles.get(index)).y > 700
							&& ((Actor) turtles.get(index)).y < 800) {
						((Actor) turtles.get(index)).x = ((Actor) turtles
								.get(index)).x - 1;
					}

					((Actor) turtles.get(index)).render(board);
					((Actor) turtles.get(index)).advance(0.1f);

					// Three drifters, at y 50, 250 and 450, each launched 20 left of and 45 below
					// the turtle.
					if (((Actor) turtles.get(index)).y == 50
							|| ((Actor) turtles.get(index)).y == 250
							|| ((Actor) turtles.get(index)).y == 450) {
						spawnZigzagDrifter((Actor) turtles.get(index));
					}

					Actor shot = findMissileHit((Actor) turtles.get(index));
					if (((Actor) turtles.get(index)).y >= 900) {
						turtles.remove(index);
						index--;
						continue;
					}
					if (shot != null) {
						spawnRingSpark((Actor) turtles.get(index));
						((Actor) turtles.get(index)).lifetime -= 10;

						if (((Actor) turtles.get(index)).lifetime <= 0) {
							spawnSparkBurst((Actor) turtles.get(index));
							spawnCoin((Actor) turtles.get(index));
							turtles.remove(index);
							index--;
						}
						shot.finished = true;
					}
				}

				// Whales fall and sway like sharks and lose 10 lifetime per hit.
				for (int index = 0; index < whales.size(); index++) {
					if (!gameFrozen) {
						((Actor) whales.get(index)).y = ((Actor) whales
								.get(index)).y + 1;
					}
					if (((Actor) whales.get(index)).y > 50
							&& ((Actor) whales.get(index)).y < 100) {
						((Actor) whales.get(index)).x = ((Actor) whales
								.get(index)).x + 1;
					} else if (((Actor) whales.get(index)).y > 100
							&& ((Actor) whales.get(index)).y < 200) {
						((Actor) whales.get(index)).x = ((Actor) whales
								.get(index)).x - 1;
					} else if (((Actor) whales.get(index)).y > 200
							&& ((Actor) whales.get(index)).y < 300) {
						((Actor) whales.get(index)).x = ((Actor) whales
								.get(index)).x + 1;
					} else if (((Actor) whales.get(index)).y > 300
							&& ((Actor) whales.get(index)).y < 400) {
						((Actor) whales.get(index)).x = ((Actor) whales
								.get(index)).x - 1;
					} else if (((Actor) whales.get(index)).y > 400
							&& ((Actor) whales.get(index)).y < 500) {
						((Actor) whales.get(index)).x = ((Actor) whales
								.get(index)).x + 1;
					} else if (((Actor) whales.get(index)).y > 500
							&& ((Actor) whales.get(index)).y < 600) {
						((Actor) whales.get(index)).x = ((Actor) whales
								.get(index)).x - 1;
					} else if (((Actor) whales.get(index)).y > 600
							&& ((Actor) whales.get(index)).y < 700) {
						((Actor) whales.get(index)).x = ((Actor) whales
								.get(index)).x + 1;
					} else if (((Actor) whales.get(index)).y > 700
							&& ((Actor) whales.get(index)).y < 800) {
						((Actor) whales.get(index)).x = ((Actor) whales
								.get(index)).x - 1;
					}

					((Actor) whales.get(index)).render(board);
					((Actor) whales.get(index)).advance(0.1f);

					// Slow angled shots fire at y 50 and 250.
					if (((Actor) whales.get(index)).y == 50
							|| ((Actor) whales.get(index)).y == 250) {
						// Each call adds three slow angled shots, each with its own random angle
						// of 150 to 209.
						spawnSlowAngledShots((Actor) whales.get(index));
					}

					Actor shot = findMissileHit((Actor) whales.get(index));
					if (((Actor) whales.get(index)).y >= 900) {
						whales.remove(index);
						index--;
						continue;
					}
					if (shot != null) {
						spawnRingSpark((Actor) whales.get(index));
						((Actor) whales.get(index)).lifetime -= 10;

						if (((Actor) whales.get(index)).lifetime <= 0) {
							spawnSparkBurst((Actor) whales.get(index));
							spawnCoin((Actor) whales.get(index));
							whales.remove(index);
							index--;
						}
						shot.finished = true;
					}
				}

				for (int index = 0; index < heavyBlocks.size(); index++) {
					// With half-unit steps, these bands are half as wide as sharks' but each
					// takes the same number of frames. From y 0, the 900 cutoff is 1800 frames
					// away.
					if (!gameFrozen) {
						((Actor) heavyBlocks.get(index)).y = (float) (((Actor) heavyBlocks
								.get(index)).y + .5);
					}
					if (((Actor) heavyBlocks.get(index)).y > 50
							&& ((Actor) heavyBlocks.get(index)).y < 75) {
						((Actor) heavyBlocks.get(index)).x = ((Actor) heavyBlocks
								.get(index)).x + 1;
					} else if (((Actor) heavyBlocks.get(index)).y > 75
							&& ((Actor) heavyBlocks.get(index)).y < 125) {
						((Actor) heavyBlocks.get(index)).x = ((Actor) heavyBlocks
								.get(index)).x - 1;
					} else if (((Actor) heavyBlocks.get(index)).y > 125
							&& ((Actor) heavyBlocks.get(index)).y < 175) {
						((Actor) heavyBlocks.get(index)).x = ((Actor) heavyBlocks
								.get(index)).x + 1;
					} else if (((Actor) heavyBlocks.get(index)).y > 175
							&& ((Actor) heavyBlocks.get(index)).y < 225) {
						((Actor) heavyBlocks.get(index)).x = ((Actor) heavyBlocks
								.get(index)).x - 1;
					} else if (((Actor) heavyBlocks.get(index)).y > 225
							&& ((Actor) heavyBlocks.get(index)).y < 275) {
						((Actor) heavyBlocks.get(index)).x = ((Actor) heavyBlocks
								.get(index)).x + 1;
					} else if (((Actor) heavyBlocks.get(index)).y > 275
							&& ((Actor) heavyBlocks.get(index)).y < 325) {
						((Actor) heavyBlocks.get(index)).x = ((Actor) heavyBlocks
								.get(index)).x - 1;
					} else if (((Actor) heavyBlocks.get(index)).y > 325
							&& ((Actor) heavyBlocks.get(index)).y < 375) {
						((Actor) heavyBlocks.get(index)).x = ((Actor) heavyBlocks
								.get(index)).x + 1;
					} else if (((Actor) heavyBlocks.get(index)).y > 375
							&& ((Actor) heavyBlocks.get(index)).y < 425) {
						((Actor) heavyBlocks.get(index)).x = ((Actor) heavyBlocks
								.get(index)).x - 1;
					} else if (((Actor) heavyBlocks.get(index)).y > 425
							&& ((Actor) heavyBlocks.get(index)).y < 475) {
						((Actor) heavyBlocks.get(index)).x = ((Actor) heavyBlocks
								.get(index)).x + 1;
					} else if (((Actor) heavyBlocks.get(index)).y > 475
							&& ((Actor) heavyBlocks.get(index)).y < 525) {
						((Actor) heavyBlocks.get(index)).x = ((Actor) heavyBlocks
								.get(index)).x - 1;
					} else if (((Actor) heavyBlocks.get(index)).y > 525
							&& ((Actor) heavyBlocks.get(index)).y < 575) {
						((Actor) heavyBlocks.get(index)).x = ((Actor) heavyBlocks
								.get(index)).x + 1;
					} else if (((Actor) heavyBlocks.get(index)).y > 575
							&& ((Actor) heavyBlocks.get(index)).y < 625) {
						((Actor) heavyBlocks.get(index)).x = ((Actor) heavyBlocks
								.get(index)).x - 1;
					} else if (((Actor) heavyBlocks.get(index)).y > 625
							&& ((Actor) heavyBlocks.get(index)).y < 675) {
						((Actor) heavyBlocks.get(index)).x = ((Actor) heavyBlocks
								.get(index)).x + 1;
					} else if (((Actor) heavyBlocks.get(index)).y > 675
							&& ((Actor) heavyBlocks.get(index)).y < 725) {
						((Actor) heavyBlocks.get(index)).x = ((Actor) heavyBlocks
								.get(index)).x - 1;
					} else if (((Actor) heavyBlocks.get(index)).y > 725
							&& ((Actor) heavyBlocks.get(index)).y < 775) {
						((Actor) heavyBlocks.get(index)).x = ((Actor) heavyBlocks
								.get(index)).x + 1;
					} else if (((Actor) heavyBlocks.get(index)).y > 775
							&& ((Actor) heavyBlocks.get(index)).y < 800) {
						((Actor) heavyBlocks.get(index)).x = ((Actor) heavyBlocks
								.get(index)).x - 1;
					}
					((Actor) heavyBlocks.get(index)).render(board);
					((Actor) heavyBlocks.get(index)).advance(0.1f);

					// Half steps from -100 reach 50 after 300 frames, 200 after 600 and 300 after
					// 800. Since 0.5 is exact in float, these equality tests are met.
					if (((Actor) heavyBlocks.get(index)).y == 50
							|| ((Actor) heavyBlocks.get(index)).y == 200
							|| ((Actor) heavyBlocks.get(index)).y == 300) {
						spawnCoinRing((Actor) heavyBlocks.get(index));
					}

					// spawnBarrage fires only for a heavy block that starts above y -90 and moves
					// down through it.
					if (((Actor) heavyBlocks.get(index)).y == -90) {
						spawnBarrage((Actor) heavyBlocks.get(index));
					}

					Actor shot = findMissileHit((Actor) heavyBlocks.get(index));
					if (((Actor) heavyBlocks.get(index)).y >= 900) {
						heavyBlocks.remove(index);
						index--;
						continue;
					}
					if (shot != null) {
						spawnRingSpark((Actor) heavyBlocks.get(index));
						((Actor) heavyBlocks.get(index)).lifetime -= 5;

						// A kill here also leaves a shockwave, which costs any zigzag drifter
						// touching it 100 lifetime.
						if (((Actor) heavyBlocks.get(index)).lifetime <= 0) {
							spawnSparkBurst((Actor) heavyBlocks.get(index));
							spawnCoin((Actor) heavyBlocks.get(index));
							spawnShockwave((Actor) heavyBlocks.get(index));
							heavyBlocks.remove(index);
							index--;
						}
						shot.finished = true;
					}
				}

				// Escorts descend half a unit per frame and lose 5 lifetime per hit, like heavy
				// blocks.
				for (int index = 0; index < escortBlocks.size(); index++) {
					if (!gameFrozen) {
						((Actor) escortBlocks.get(index)).y = (float) (((Actor) escortBlocks
								.get(index)).y + .5);
					}
					// Starting at y 200, an escort jumps back to 350 each time it reaches 400, so
					// it hovers in that band for as long as it lives.
					if (((Actor) escortBlocks.get(index)).y >= 400) {
						((Actor) escortBlocks.get(index)).y = 350;
					}
					((Actor) escortBlocks.get(index)).render(board);
					((Actor) escortBlocks.get(index)).advance(0.1f);

					// From 350, y reaches 399 after 98 frames and resets two frames later, so each
					// 100-frame cycle fires one bullet. The first bullet comes 398 frames after
					// the spawn at 200.
					if (((Actor) escortBlocks.get(index)).y == 399) {
						spawnBulletAt((Actor) escortBlocks.get(index));
					}

					Actor shot = findMissileHit((Actor) escortBlocks.get(index));
					// escorts vanish once the last boss is nearly beaten
					if (((Actor) escortBlocks.get(index)).y >= 900
							|| ((Actor) bossWaveTen.get(0)).lifetime <= 1) {
						escortBlocks.remove(index);
						index--;
						continue;
					}
					if (shot != null) {
						spawnRingSpark((Actor) escortBlocks.get(index));
						((Actor) escortBlocks.get(index)).lifetime -= 5;

						if (((Actor) escortBlocks.get(index)).lifetime <= 0) {
							spawnSparkBurst((Actor) escortBlocks.get(index));
							spawnCoin((Actor) escortBlocks.get(index));
							spawnShockwave((Actor) escortBlocks.get(index));
							escortBlocks.remove(index);
							index--;
						}
						shot.finished = true;
					}
				}

				// Each boss block needs stageProgress of at least 9 and its own stageNumber, so in
				// any frame only the current stage's boss runs.
				if (stageProgress >= 9) {
					if (stageNumber == 1) {
						for (int index = 0; index < bossWaveOne.size(); index++) {
							((Actor) bossWaveOne.get(index)).render(board);
							((Actor) bossWaveOne.get(index)).advance(0.1f);
							// The boss starts at -100 and reaches y -90 after 10 unfrozen frames.
							// That arrival switches to the boss track and requests the health bar
							// and icon.
							if (((Actor) bossWaveOne.get(index)).y == -90) {
								switchToBossTrack();
								spawnBossHealthBar();
								spawnBossIcon();
							}
							// Boss movement waits while frozen, but drawing and the hit test still
							// run.
							if (!gameFrozen) {
								((Actor) bossWaveOne.get(index)).y = ((Actor) bossWaveOne
										.get(index)).y + 1;

								// Descent stops at y 70, 170 frames after the start at -100.
								if (((Actor) bossWaveOne.get(index)).y >= 70) {
									((Actor) bossWaveOne.get(index)).y = 70;
								}

								// Follows the player's x by 1 per frame: a boss left of the player
								// moves right, one to the right moves left, and an equal x stays
								// put.
								if (((Actor) bossWaveOne.get(index)).x
										- player.x < 0 && !bossOneDefeated) {
									((Actor) bossWaveOne.get(index)).x = ((Actor) bossWaveOne
											.get(index)).x + 1;
								} else if (((Actor) bossWaveOne.get(index)).x
										- player.x > 0 && !bossOneDefeated) {
									((Actor) bossWaveOne.get(index)).x = ((Actor) bossWaveOne
											.get(index)).x - 1;
								}
							}

							Actor shot = findMissileHit((Actor) bossWaveOne
									.get(index));
							if (shot != null) {
								spawnRingSpark((Actor) bossWaveOne
										.get(index));
								((Actor) bossWaveOne.get(index)).lifetime -= 1.2;

								// For example, from a lifetime of 100 at 1.2 per hit, the boss
								// falls on the 84th hit.
								if (((Actor) bossWaveOne.get(index)).lifetime <= 0) {
									spawnBossBlast((Actor) bossWaveOne
											.get(index));
									spawnSparkBurst((Actor) bossWaveOne
											.get(index));

									bossOneDefeated = true;

									// Bosses one to nine each leave a speed item where they fell.
									// Boss ten leaves none.
									spawnSpeedItem((Actor) bossWaveOne
											.get(index));

									bossWaveOne.remove(index);
									index--;
									// The boss track gives way to the stage track before the stage
									// number moves on.
									switchToStageTrack();

									stageNumber++;
									// Resetting progress to 0 has three effects. The boss blocks
									// after this one all require progress >= 9, so the next
									// stage's boss does not start in this same frame. The wrap
									// count starts over toward the next boss. And spawnStageBanner
									// runs until the stage's first wrap.
									stageProgress = 0;
								}
								shot.finished = true;
							}
						}
					}
				}

				// Boss two repeats boss one's pattern with 0.9 per hit.
				if (stageProgress >= 9) {
					if (stageNumber == 2) {
						for (int index = 0; index < bossWaveTwo.size(); index++) {
							((Actor) bossWaveTwo.get(index)).render(board);
							((Actor) bossWaveTwo.get(index)).advance(0.1f);
							// Unlike the first boss, this arrival also raises bossIndex,
							// which picks this boss's icon and health bar below.
							if (((Actor) bossWaveTwo.get(index)).y == -90) {
								bossIndex++;
								switchToBossTrack();

								spawnBossHealthBar();
								spawnBossIcon();
							}
							if (!gameFrozen) {
								((Actor) bossWaveTwo.get(index)).y = ((Actor) bossWaveTwo
										.get(index)).y + 1;

								if (((Actor) bossWaveTwo.get(index)).y >= 70) {
									((Actor) bossWaveTwo.get(index)).y = 70;
								}

								if (((Actor) bossWaveTwo.get(index)).x
										- player.x < 0 && !bossTwoDefeated) {
									((Actor) bossWaveTwo.get(index)).x = ((Actor) bossWaveTwo
											.get(index)).x + 1;
								} else if (((Actor) bossWaveTwo.get(index)).x
										- player.x > 0 && !bossTwoDefeated) {
									((Actor) bossWaveTwo.get(index)).x = ((Actor) bossWaveTwo
											.get(index)).x - 1;
								}
							}

							Actor shot = findMissileHit((Actor) bossWaveTwo
									.get(index));
							if (shot != null) {
								spawnRingSpark((Actor) bossWaveTwo
										.get(index));
								((Actor) bossWaveTwo.get(index)).lifetime -= .9;

								// At 0.9 per hit, a lifetime of 100 needs 112 hits.
								if (((Actor) bossWaveTwo.get(index)).lifetime <= 0) {
									spawnSparkBurst((Actor) bossWaveTwo
											.get(index));

									spawnBossBlast((Actor) bossWaveTwo
											.get(index));

									bossTwoDefeated = true;

									spawnSpeedItem((Actor) bossWaveTwo
											.get(index));

									bossWaveTwo.remove(index);
									index--;

									switchToStageTrack();

									stageNumber++;
									stageProgress = 0;
								}
								shot.finished = true;
							}
						}
					}
				}

				if (stageProgress >= 9) {
					// Boss three: same descent and tracking, 0.8 per hit. Its timed attack waits
					// for one more wrap.
					if (stageNumber == 3) {
						for (int index = 0; index < bossWaveThree.size(); index++) {
							((Actor) bossWaveThree.get(index)).render(board);
							((Actor) bossWaveThree.get(index)).advance(0.1f);
							if (((Actor) bossWaveThree.get(index)).y == -90) {
								bossIndex++;
								switchToBossTrack();

								spawnBossHealthBar();
								spawnBossIcon();
							}
							if (!gameFrozen) {
								((Actor) bossWaveThree.get(index)).y = ((Actor) bossWaveThree
										.get(index)).y + 1;

								if (((Actor) bossWaveThree.get(index)).y >= 70) {
									((Actor) bossWaveThree.get(index)).y = 70;
								}

								if (((Actor) bossWaveThree.get(index)).x
										- player.x < 0 && !bossThreeDefeated) {
									((Actor) bossWaveThree.get(index)).x = ((Actor) bossWaveThree
											.get(index)).x + 1;
								} else if (((Actor) bossWaveThree.get(index)).x
										- player.x > 0 && !bossThreeDefeated) {
									((Actor) bossWaveThree.get(index)).x = ((Actor) bossWaveThree
											.get(index)).x - 1;
								}
							}

							Actor shot = findMissileHit((Actor) bossWaveThree
									.get(index));
							if (shot != null) {
								spawnRingSpark((Actor) bossWaveThree
										.get(index));
								((Actor) bossWaveThree.get(index)).lifetime -= .8;

								// At 0.8 per hit, a lifetime of 100 needs about 125 hits.
								if (((Actor) bossWaveThree.get(index)).lifetime <= 0) {
									spawnSparkBurst((Actor) bossWaveThree
											.get(index));

									spawnBossBlast((Actor) bossWaveThree
											.get(index));

									bossThreeDefeated = true;

									spawnSpeedItem((Actor) bossWaveThree
											.get(index));

									bossWaveThree.remove(index);
									index--;
									switchToStageTrack();
									stageNumber++;
									stageProgress = 0;
								}
								shot.finished = true;
							}
						}
					}
				}

				if (stageProgress >= 9) {
					if (stageNumber == 4) {
						for (int index = 0; index < bossWaveFour.size(); index++) {
							((Actor) bossWaveFour.get(index)).render(board);
							((Actor) bossWaveFour.get(index)).advance(0.1f);
							if (((Actor) bossWaveFour.get(index)).y == -90) {
								bossIndex++;
								switchToBossTrack();

								spawnBossHealthBar();
								spawnBossIcon();
							}
							// Boss four only descends to y 70 and never moves sideways.
							if (!gameFrozen) {
								((Actor) bossWaveFour.get(index)).y = ((Actor) bossWaveFour
										.get(index)).y + 1;

								if (((Actor) bossWaveFour.get(index)).y >= 70) {
									((Actor) bossWaveFour.get(index)).y = 70;
								}

							}

							Actor shot = findMissileHit((Actor) bossWaveFour
									.get(index));
							if (shot != null) {
								spawnRingSpark((Actor) bossWaveFour.get(index));
								((Actor) bossWaveFour.get(index)).lifetime -= 1.3;

								// At 1.3 per hit, a lifetime of 100 needs 77 hits.
								if (((Actor) bossWaveFour.get(index)).lifetime <= 0) {
									spawnSparkBurst((Actor) bossWaveFour.get(index));
									spawnBossBlast((Actor) bossWaveFour
											.get(index));

									bossFourDefeated = true;

									spawnSpeedItem((Actor) bossWaveFour.get(index));

									bossWaveFour.remove(index);
									index--;

									switchToStageTrack();

									stageNumber++;
									stageProgress = 0;
								}
								shot.finished = true;
							}
						}
					}
				}

				if (stageProgress >= 9) {
					if (stageNumber == 5) {
						for (int index = 0; index < bossWaveFive.size(); index++) {
							((Actor) bossWaveFive.get(index)).render(board);
							((Actor) bossWaveFive.get(index)).advance(0.1f);
							if (((Actor) bossWaveFive.get(index)).y == -90) {
								bossIndex++;
								switchToBossTrack();

								spawnBossHealthBar();
								spawnBossIcon();
							}
							if (!gameFrozen) {
								((Actor) bossWaveFive.get(index)).y = ((Actor) bossWaveFive
										.get(index)).y + 1;

								// Bosses five to nine stop at y 100 instead of 70.
								if (((Actor) bossWaveFive.get(index)).y >= 100) {
									((Actor) bossWaveFive.get(index)).y = 100;
								}

								if (((Actor) bossWaveFive.get(index)).x
										- player.x < 0 && !bossFiveDefeated) {
									((Actor) bossWaveFive.get(index)).x = ((Actor) bossWaveFive
											.get(index)).x + 1;
								} else if (((Actor) bossWaveFive.get(index)).x
										- player.x > 0 && !bossFiveDefeated) {
									((Actor) bossWaveFive.get(index)).x = ((Actor) bossWaveFive
											.get(index)).x - 1;
								}

							}

							// Needs progress past 9, which means one wrap after the boss phase
							// began, and x within 2 of the player's. For example, boss x 241
							// against player x 240 gives 1 and fires. Since the boss steps toward
							// the player every frame, it can stay lined up and fire on consecutive
							// frames.
							if (stageProgress > 9 && (((Actor) bossWaveFive.get(index)).x
									- player.x < 2 && ((Actor) bossWaveFive
									.get(index)).x - player.x > -2)) {
								spawnStraightShot((Actor) bossWaveFive.get(index));
							}

							Actor shot = findMissileHit((Actor) bossWaveFive
									.get(index));
							if (shot != null) {
								spawnRingSpark((Actor) bossWaveFive.get(index));
								((Actor) bossWaveFive.get(index)).lifetime -= .8;

								// At 0.8 per hit, a lifetime of 100 needs about 125 hits.
								if (((Actor) bossWaveFive.get(index)).lifetime <= 0) {
									spawnSparkBurst((Actor) bossWaveFive.get(index));
									spawnBossBlast((Actor) bossWaveFive
											.get(index));

									bossFiveDefeated = true;

									spawnSpeedItem((Actor) bossWaveFive.get(index));

									bossWaveFive.remove(index);
									index--;

									switchToStageTrack();

									stageNumber++;
									stageProgress = 0;
								}
								shot.finished = true;
							}
						}
					}
				}

				if (stageProgress >= 9) {
					if (stageNumber == 6) {
						for (int index = 0; index < bossWaveSix.size(); index++) {
							((Actor) bossWaveSix.get(index)).render(board);
							((Actor) bossWaveSix.get(index)).advance(0.1f);
							if (((Actor) bossWaveSix.get(index)).y == -90) {
								bossIndex++;
								switchToBossTrack();

								spawnBossHealthBar();
								spawnBossIcon();
							}
							if (!gameFrozen) {
								((Actor) bossWaveSix.get(index)).y = ((Actor) bossWaveSix
										.get(index)).y + 1;

								if (((Actor) bossWaveSix.get(index)).y >= 100) {
									((Actor) bossWaveSix.get(index)).y = 100;
								}

								// Boss six ignores the player and sweeps the screen 2 units per
								// frame.
								if (bossSixDirection == 0 && !bossSixDefeated) {
									((Actor) bossWaveSix.get(index)).x = ((Actor) bossWaveSix
											.get(index)).x + 2;
								}

								if (bossSixDirection == 1 && !bossSixDefeated) {
									((Actor) bossWaveSix.get(index)).x = ((Actor) bossWaveSix
											.get(index)).x - 2;
								}
								if (bossSixDirection == 2 && !bossSixDefeated) {
									((Actor) bossWaveSix.get(index)).x = ((Actor) bossWaveSix
											.get(index)).x + 2;
								}

								// From x 240 at +2, the boss reaches 480 after 120 frames and
								// turns, then takes 240 frames to reach 0.
								if (((Actor) bossWaveSix.get(index)).x >= 480) {
									bossSixDirection = 1;
								}
								if (((Actor) bossWaveSix.get(index)).x <= 0) {
									bossSixDirection = 2;
								}

							}

							// Moving in steps of 2 from 240, x stays even, so 120, 240 and 360 are
							// met exactly, each firing three shells.
							if (((Actor) bossWaveSix.get(index)).x == 120
									|| ((Actor) bossWaveSix.get(index)).x == 240
									|| ((Actor) bossWaveSix.get(index)).x == 360) {
								spawnShotsAt((Actor) bossWaveSix.get(index));
							}

							Actor shot = findMissileHit((Actor) bossWaveSix
									.get(index));
							if (shot != null) {
								spawnRingSpark((Actor) bossWaveSix.get(index));
								((Actor) bossWaveSix.get(index)).lifetime -= .7;

								// At 0.7 per hit, a lifetime of 100 needs about 143 hits.
								if (((Actor) bossWaveSix.get(index)).lifetime <= 0) {
									spawnSparkBurst((Actor) bossWaveSix.get(index));
									spawnBossBlast((Actor) bossWaveSix
											.get(index));

									bossSixDefeated = true;

									spawnSpeedItem((Actor) bossWaveSix.get(index));

									bossWaveSix.remove(index);
									index--;

									switchToStageTrack();

									stageNumber++;
									stageProgress = 0;
								}
								shot.finished = true;
							}
						}
					}
				}

				if (stageProgress >= 9) {
					if (stageNumber == 7) {
						for (int index = 0; index < bossWaveSeven.size(); index++) {
							((Actor) bossWaveSeven.get(index)).render(board);
							((Actor) bossWaveSeven.get(index)).advance(0.1f);
							if (((Actor) bossWaveSeven.get(index)).y == -90) {
								bossIndex++;
								switchToBossTrack();

								spawnBossHealthBar();
								spawnBossIcon();
							}
							if (!gameFrozen) {
								((Actor) bossWaveSeven.get(index)).y = ((Actor) bossWaveSeven
										.get(index)).y + 1;

								if (((Actor) bossWaveSeven.get(index)).y >= 100) {
									((Actor) bossWaveSeven.get(index)).y = 100;
								}

								if (bossSevenDirection == 0 && !bossSevenDefeated) {
									((Actor) bossWaveSeven.get(index)).x = ((Actor) bossWaveSeven
											.get(index)).x + 3;
								}

								if (bossSevenDirection == 1 && !bossSevenDefeated) {
									((Actor) bossWaveSeven.get(index)).x = ((Actor) bossWaveSeven
											.get(index)).x - 3;
								}
								if (bossSevenDirection == 2 && !bossSevenDefeated) {
									((Actor) bossWaveSeven.get(index)).x = ((Actor) bossWaveSeven
											.get(index)).x + 3;
								}

								// Steps of 3 from 240 land exactly on 480 and 0, so the turns come
								// 80 frames in and every 160 frames after.
								if (((Actor) bossWaveSeven.get(index)).x >= 480) {
									bossSevenDirection = 1;
								}
								if (((Actor) bossWaveSeven.get(index)).x <= 0) {
									bossSevenDirection = 2;
								}

							}

							// 120, 240 and 360 are multiples of 3 from 240, so each pass drops a
							// rapid shot at all three.
							if (((Actor) bossWaveSeven.get(index)).x == 120
									|| ((Actor) bossWaveSeven.get(index)).x == 240
									|| ((Actor) bossWaveSeven.get(index)).x == 360) {
								spawnRapidShot((Actor) bossWaveSeven.get(index));
							}

							// A three-shell spread fires at each turning point.
							if (((Actor) bossWaveSeven.get(index)).x == 0
									|| ((Actor) bossWaveSeven.get(index)).x == 480) {
								spawnShotsAt((Actor) bossWaveSeven.get(index));
							}

							Actor shot = findMissileHit((Actor) bossWaveSeven
									.get(index));
							if (shot != null) {
								spawnRingSpark((Actor) bossWaveSeven.get(index));
								((Actor) bossWaveSeven.get(index)).lifetime -= .6;

								// At 0.6 per hit, a lifetime of 100 needs about 167 hits.
								if (((Actor) bossWaveSeven.get(index)).lifetime <= 0) {
									spawnSparkBurst((Actor) bossWaveSeven.get(index));
									spawnBossBlast((Actor) bossWaveSeven
											.get(index));

									bossSevenDefeated = true;

									spawnSpeedItem((Actor) bossWaveSeven.get(index));

									bossWaveSeven.remove(index);
									index--;

									switchToStageTrack();

									stageNumber++;
									stageProgress = 0;
								}
								shot.finished = true;
							}
						}
					}
				}

				if (stageProgress >= 9) {
					if (stageNumber == 8) {
						for (int index = 0; index < bossWaveEight.size(); index++) {
							((Actor) bossWaveEight.get(index)).render(board);
							((Actor) bossWaveEight.get(index)).advance(0.1f);
							if (((Actor) bossWaveEight.get(index)).y == -90) {
								bossIndex++;
								switchToBossTrack();

								spawnBossHealthBar();
								spawnBossIcon();
							}
							if (!gameFrozen) {
								((Actor) bossWaveEight.get(index)).y = ((Actor) bossWaveEight
										.get(index)).y + 1;

								if (((Actor) bossWaveEight.get(index)).y >= 100) {
									((Actor) bossWaveEight.get(index)).y = 100;
								}

								// At half steps, boss eight takes 480 frames from 240 to 480 and
								// 960 frames back to 0. Its fire comes only from bossEightAttack's
								// timer.
								if (bossEightDirection == 0 && !bossEightDefeated) {
									((Actor) bossWaveEight.get(index)).x = (float) (((Actor) bossWaveEight
											.get(index)).x + .5);
								}

								if (bossEightDirection == 1 && !bossEightDefeated) {
									((Actor) bossWaveEight.get(index)).x = (float) (((Actor) bossWaveEight
											.get(index)).x - .5);
								}
								if (bossEightDirection == 2 && !bossEightDefeated) {
									((Actor) bossWaveEight.get(index)).x = (float) (((Actor) bossWaveEight
											.get(index)).x + .5);
								}

								if (((Actor) bossWaveEight.get(index)).x >= 480) {
									bossEightDirection = 1;
								}
								if (((Actor) bossWaveEight.get(index)).x <= 0) {
									bossEightDirection = 2;
								}

							}

							Actor shot = findMissileHit((Actor) bossWaveEight
									.get(index));
							if (shot != null) {
								spawnRingSpark((Actor) bossWaveEight.get(index));
								((Actor) bossWaveEight.get(index)).lifetime -= 1;

								// At 1 per hit, a lifetime of 100 needs 100 hits.
								if (((Actor) bossWaveEight.get(index)).lifetime <= 0) {
									spawnSparkBurst((Actor) bossWaveEight.get(index));
									spawnBossBlast((Actor) bossWaveEight
											.get(index));

									bossEightDefeated = true;

									spawnSpeedItem((Actor) bossWaveEight.get(index));

									bossWaveEight.remove(index);
									index--;

									switchToStageTrack();

									stageNumber++;
									stageProgress = 0;
								}
								shot.finished = true;
							}
						}
					}
				}

				if (stageProgress >= 9) {
					if (stageNumber == 9) {
						for (int index = 0; index < bossWaveNine.size(); index++) {
							((Actor) bossWaveNine.get(index)).render(board);
							((Actor) bossWaveNine.get(index)).advance(0.1f);
							if (((Actor) bossWaveNine.get(index)).y == -90) {
								bossIndex++;
								switchToBossTrack();

								spawnBossHealthBar();
								spawnBossIcon();
							}
							if (!gameFrozen) {
								((Actor) bossWaveNine.get(index)).y = ((Actor) bossWaveNine
										.get(index)).y + 1;

								if (((Actor) bossWaveNine.get(index)).y >= 100) {
									((Actor) bossWaveNine.get(index)).y = 100;
								}

								if (bossNineDirection == 0 && !bossNineDefeated) {
									((Actor) bossWaveNine.get(index)).x = (float) (((Actor) bossWaveNine
											.get(index)).x + .5);
								}

								if (bossNineDirection == 1 && !bossNineDefeated) {
									((Actor) bossWaveNine.get(index)).x = (float) (((Actor) bossWaveNine
											.get(index)).x - .5);
								}
								if (bossNineDirection == 2 && !bossNineDefeated) {
									((Actor) bossWaveNine.get(index)).x = (float) (((Actor) bossWaveNine
											.get(index)).x + .5);
								}

								if (((Actor) bossWaveNine.get(index)).x >= 480) {
									bossNineDirection = 1;
								}
								if (((Actor) bossWaveNine.get(index)).x <= 0) {
									bossNineDirection = 2;
								}

							}

							// Sixteen firing points 30 apart. At half steps they are 60 frames
							// apart, and x 0 is not among them.
							if (((Actor) bossWaveNine.get(index)).x == 30
									|| ((Actor) bossWaveNine.get(index)).x == 60
									|| ((Actor) bossWaveNine.get(index)).x == 90
									|| ((Actor) bossWaveNine.get(index)).x == 120
									|| ((Actor) bossWaveNine.get(index)).x == 150
									|| ((Actor) bossWaveNine.get(index)).x == 180
									|| ((Actor) bossWaveNine.get(index)).x == 210
									|| ((Actor) bossWaveNine.get(index)).x == 240
									|| ((Actor) bossWaveNine.get(index)).x == 270
									|| ((Actor) bossWaveNine.get(index)).x == 300
									|| ((Actor) bossWaveNine.get(index)).x == 330
									|| ((Actor) bossWaveNine.get(index)).x == 360
									|| ((Actor) bossWaveNine.get(index)).x == 390
									|| ((Actor) bossWaveNine.get(index)).x == 420
									|| ((Actor) bossWaveNine.get(index)).x == 450
									|| ((Actor) bossWaveNine.get(index)).x == 480) {
								spawnShotsAt((Actor) bossWaveNine.get(index));
							}

							Actor shot = findMissileHit((Actor) bossWaveNine
									.get(index));
							if (shot != null) {
								spawnRingSpark((Actor) bossWaveNine.get(index));
								((Actor) bossWaveNine.get(index)).lifetime -= .4;

								// At 0.4 per hit, a lifetime of 100 needs about 250 hits.
								if (((Actor) bossWaveNine.get(index)).lifetime <= 0) {
									spawnSparkBurst((Actor) bossWaveNine.get(index));
									spawnBossBlast((Actor) bossWaveNine
											.get(index));

									bossNineDefeated = true;

									spawnSpeedItem((Actor) bossWaveNine.get(index));

									bossWaveNine.remove(index);
									index--;

									switchToStageTrack();

									stageNumber++;
									stageProgress = 0;
								}
								shot.finished = true;
							}
						}
					}
				}

				// Boss one's shots fall 10 per frame and go once finished or once their right edge
				// passes 800.
				for (int index = 0; index < bubbleShots.size(); index++) {
					if (!gameFrozen) {
						((Actor) bubbleShots.get(index)).y = ((Actor) bubbleShots
								.get(index)).y + 10;
					}
					((Actor) bubbleShots.get(index)).render(board);

					if (((Actor) bubbleShots.get(index)).finished
							|| ((Actor) bubbleShots.get(index)).right > 800) {
						bubbleShots.remove(index);
						index--;
					}
				}

				// Boss two's spray moves 3 along each shot's angle and is removed once finished or
				// past 900 on the right.
				for (int index = 0; index < bubbleSpray.size(); index++) {
					if (!gameFrozen) {
						((Actor) bubbleSpray.get(index)).moveAlongAngle(board,
								((Actor) bubbleSpray.get(index)).angle, 3);
					}
					((Actor) bubbleSpray.get(index)).render(board);

					if (((Actor) bubbleSpray.get(index)).finished
							|| ((Actor) bubbleSpray.get(index)).right > 900) {
						bubbleSpray.remove(index);
						index--;
					}
				}

				// Boss three's rain falls 10 per frame.
				for (int index = 0; index < bubbleRain.size(); index++) {
					if (!gameFrozen) {
						((Actor) bubbleRain.get(index)).y = ((Actor) bubbleRain
								.get(index)).y + 10;
					}
					((Actor) bubbleRain.get(index)).render(board);

					if (((Actor) bubbleRain.get(index)).right > 1800) {
						bubbleRain.remove(index);
						index--;
					}
				}

				// Boss four's fan moves 3 along each shot's angle.
				for (int index = 0; index < bubbleFan.size(); index++) {
					if (!gameFrozen) {
						((Actor) bubbleFan.get(index)).moveAlongAngle(board,
								((Actor) bubbleFan.get(index)).angle, 3);
					}
					((Actor) bubbleFan.get(index)).render(board);

					if (((Actor) bubbleFan.get(index)).right > 1800) {
						bubbleFan.remove(index);
						index--;
					}
				}

				// Boss five's drops fall 10 per frame and go once marked finished.
				for (int index = 0; index < bubbleDrops.size(); index++) {
					if (!gameFrozen) {
						((Actor) bubbleDrops.get(index)).y = ((Actor) bubbleDrops
								.get(index)).y + 10;
					}
					((Actor) bubbleDrops.get(index)).render(board);

					if (((Actor) bubbleDrops.get(index)).finished
							|| ((Actor) bubbleDrops.get(index)).right > 1800) {
						bubbleDrops.remove(index);
						index--;
					}
				}

				// Boss six's bells fall 4 per frame and can be shot. Each hit takes 30 lifetime,
				// and a destroyed bell bursts into three spread shots.
				for (int index = 0; index < bells.size(); index++) {
					if (!gameFrozen) {
						((Actor) bells.get(index)).y = ((Actor) bells
								.get(index)).y + 4;
					}
					((Actor) bells.get(index)).render(board);

					Actor shot = findMissileHit((Actor) bells.get(index));

					// A bell marked finished by touching the player is removed here on the next
					// frame without bursting.
					if (((Actor) bells.get(index)).finished
							|| ((Actor) bells.get(index)).right > 1800) {
						bells.remove(index);
						index--;
						continue;
					}
					if (shot != null) {
						spawnRingSpark((Actor) bells.get(index));
						((Actor) bells.get(index)).lifetime -= 30;

						if (((Actor) bells.get(index)).lifetime <= 0) {

							spawnSpreadShot((Actor) bells.get(index));

							bells.remove(index);
							index--;
						}
						shot.finished = true;
					}
				}

				// Boss seven's barrels fall 10 per frame. They are never tested against player
				// shots, so they cannot be shot down.
				for (int index = 0; index < barrels.size(); index++) {
					if (!gameFrozen) {
						((Actor) barrels.get(index)).y = ((Actor) barrels
								.get(index)).y + 10;
					}
					((Actor) barrels.get(index)).render(board);

					if (((Actor) barrels.get(index)).finished
							|| ((Actor) barrels.get(index)).right > 1800) {
						barrels.remove(index);
						index--;
					}
				}

				// Boss eight's orbs move 3 along their angle and animate only while unfrozen. Each
				// hit takes 14 lifetime.
				for (int index = 0; index < bubbleOrbs.size(); index++) {
					if (!gameFrozen) {
						((Actor) bubbleOrbs.get(index)).moveAlongAngle(board,
								((Actor) bubbleOrbs.get(index)).angle, 3);

						((Actor) bubbleOrbs.get(index)).advance(0.1f);
					}
					((Actor) bubbleOrbs.get(index)).render(board);

					Actor shot = findMissileHit((Actor) bubbleOrbs.get(index));

					if (((Actor) bubbleOrbs.get(index)).finished
							|| ((Actor) bubbleOrbs.get(index)).right > 1800) {
						bubbleOrbs.remove(index);
						index--;
						continue;
					}

					if (shot != null) {
						spawnRingSpark((Actor) bubbleOrbs.get(index));
						((Actor) bubbleOrbs.get(index)).lifetime -= 14;

						// Once boss eight is beaten, any orb that is hit is removed at once
						// whatever its lifetime, with a second ring spark.
						if (((Actor) bubbleOrbs.get(index)).lifetime <= 0
								|| bossEightDefeated) {

							spawnRingSpark((Actor) bubbleOrbs.get(index));

							bubbleOrbs.remove(index);
							index--;
						}
						shot.finished = true;
					}
				}

				for (int index = 0; index < mines.size(); index++) {
					if (!gameFrozen) {
						((Actor) mines.get(index)).y = ((Actor) mines
								.get(index)).y + 1;
					}
					((Actor) mines.get(index)).render(board);

					Actor shot = findMissileHit((Actor) mines.get(index));

					// Mines that reach the edge or are marked finished burst through
					// spawnSlowTorpedo. Mines that are shot down use spawnSpreadShot instead.
					if (((Actor) mines.get(index)).right >= 800
							|| ((Actor) mines.get(index)).finished) {
						spawnSlowTorpedo((Actor) mines.get(index));
						mines.remove(index);
						index--;
						continue;
					}
					if (shot != null) {
						spawnRingSpark((Actor) mines.get(index));
						((Actor) mines.get(index)).lifetime -= 4.5;

						// A shot takes 4.5 lifetime from a mine. Once boss nine is beaten, any
						// single hit destroys it.
						if (((Actor) mines.get(index)).lifetime <= 0
								|| bossNineDefeated) {
							spawnSpreadShot((Actor) mines.get(index));
							mines.remove(index);
							index--;
						}
						shot.finished = true;
					}
				}

				// Each boss blast falls 30 per frame and grows 0.1 in scale per frame.
				for (int index = 0; index < bossBlasts.size(); index++) {
					if (!gameFrozen) {
						((Actor) bossBlasts.get(index)).y = ((Actor) bossBlasts
								.get(index)).y + 30;
					}
					((Actor) bossBlasts.get(index)).render(board);
					((Actor) bossBlasts.get(index)).grow(board, 0.1f, 0.1f);

					// Freezing the game clears every bossBlasts actor on the next frame.
					if (((Actor) bossBlasts.get(index)).finished
							|| ((Actor) bossBlasts.get(index)).right > 1800
							|| gameFrozen) {
						bossBlasts.remove(index);
						index--;
					}
				}

				for (int index = 0; index < zigzagDrifters.size(); index++) {
					if (!gameFrozen) {
						((Actor) zigzagDrifters.get(index)).y = (float) (((Actor) zigzagDrifters
								.get(index)).y + .5);
					}
					// A drifter from a turtle at y 50 starts at 95, so its first band begins on
					// its next half step. The bands are 50 tall apart from the first and last,
					// which are 25.
					if (((Actor) zigzagDrifters.get(index)).y > 95
							&& ((Actor) zigzagDrifters.get(index)).y < 120) {
						((Actor) zigzagDrifters.get(index)).x = ((Actor) zigzagDrifters
								.get(index)).x + 1;
					} else if (((Actor) zigzagDrifters.get(index)).y > 120
							&& ((Actor) zigzagDrifters.get(index)).y < 170) {
						((Actor) zigzagDrifters.get(index)).x = ((Actor) zigzagDrifters
								.get(index)).x - 1;
					} else if (((Actor) zigzagDrifters.get(index)).y > 170
							&& ((Actor) zigzagDrifters.get(index)).y < 220) {
						((Actor) zigzagDrifters.get(index)).x = ((Actor) zigzagDrifters
								.get(index)).x + 1;
					} else if (((Actor) zigzagDrifters.get(index)).y > 220
							&& ((Actor) zigzagDrifters.get(index)).y < 270) {
						((Actor) zigzagDrifters.get(index)).x = ((Actor) zigzagDrifters
								.get(index)).x - 1;
					} else if (((Actor) zigzagDrifters.get(index)).y > 270
							&& ((Actor) zigzagDrifters.get(index)).y < 320) {
						((Actor) zigzagDrifters.get(index)).x = ((Actor) zigzagDrifters
								.get(index)).x + 1;
					} else if (((Actor) zigzagDrifters.get(index)).y > 320
							&& ((Actor) zigzagDrifters.get(index)).y < 370) {
						((Actor) zigzagDrifters.get(index)).x = ((Actor) zigzagDrifters
								.get(index)).x - 1;
					} else if (((Actor) zigzagDrifters.get(index)).y > 370
							&& ((Actor) zigzagDrifters.get(index)).y < 420) {
						((Actor) zigzagDrifters.get(index)).x = ((Actor) zigzagDrifters
								.get(index)).x + 1;
					} else if (((Actor) zigzagDrifters.get(index)).y > 420
							&& ((Actor) zigzagDrifters.get(index)).y < 470) {
						((Actor) zigzagDrifters.get(index)).x = ((Actor) zigzagDrifters
								.get(index)).x - 1;
					} else if (((Actor) zigzagDrifters.get(index)).y > 470
							&& ((Actor) zigzagDrifters.get(index)).y < 520) {
						((Actor) zigzagDrifters.get(index)).x = ((Actor) zigzagDrifters
								.get(index)).x + 1;
					} else if (((Actor) zigzagDrifters.get(index)).y > 520
							&& ((Actor) zigzagDrifters.get(index)).y < 570) {
						((Actor) zigzagDrifters.get(index)).x = ((Actor) zigzagDrifters
								.get(index)).x - 1;
					} else if (((Actor) zigzagDrifters.get(index)).y > 570
							&& ((Actor) zigzagDrifters.get(index)).y < 620) {
						((Actor) zigzagDrifters.get(index)).x = ((Actor) zigzagDrifters
								.get(index)).x + 1;
					} else if (((Actor) zigzagDrifters.get(index)).y > 620
							&& ((Actor) zigzagDrifters.get(index)).y < 670) {
						((Actor) zigzagDrifters.get(index)).x = ((Actor) zigzagDrifters
								.get(index)).x - 1;
					} else if (((Actor) zigzagDrifters.get(index)).y > 670
							&& ((Actor) zigzagDrifters.get(index)).y < 720) {
						((Actor) zigzagDrifters.get(index)).x = ((Actor) zigzagDrifters
								.get(index)).x + 1;
					} else if (((Actor) zigzagDrifters.get(index)).y > 720
							&& ((Actor) zigzagDrifters.get(index)).y < 770) {
						((Actor) zigzagDrifters.get(index)).x = ((Actor) zigzagDrifters
								.get(index)).x - 1;
					} else if (((Actor) zigzagDrifters.get(index)).y > 770
							&& ((Actor) zigzagDrifters.get(index)).y < 820) {
						((Actor) zigzagDrifters.get(index)).x = ((Actor) zigzagDrifters
								.get(index)).x + 1;
					} else if (((Actor) zigzagDrifters.get(index)).y > 820
							&& ((Actor) zigzagDrifters.get(index)).y < 845) {
						((Actor) zigzagDrifters.get(index)).x = ((Actor) zigzagDrifters
								.get(index)).x - 1;
					}
					((Actor) zigzagDrifters.get(index)).render(board);

					// Shockwave contact is checked first and wins over a missile hit in the same
					// frame. A shockwave hit costs 100 life and a missile hit only 0.001, so the
					// shockwave removes a drifter far faster than missiles do.
					Actor shockwave = findShockwaveHit((Actor) zigzagDrifters.get(index));
					Actor missile = findMissileHit((Actor) zigzagDrifters.get(index));
					// From a start near 95 at half steps, a drifter reaches 900 after about 1610
					// frames.
					if (((Actor) zigzagDrifters.get(index)).y >= 900) {
						zigzagDrifters.remove(index);
						index--;
						continue;
					}
					// The shockwave is spent on a hit, because it is marked finished.
					if (shockwave != null) {
						((Actor) zigzagDrifters.get(index)).lifetime -= 100;
						if (((Actor) zigzagDrifters.get(index)).lifetime <= 0) {
							zigzagDrifters.remove(index);
							index--;
						}
						shockwave.finished = true;
					} else if (missile != null) {
						spawnSmokePuff((Actor) zigzagDrifters.get(index));
						((Actor) zigzagDrifters.get(index)).lifetime -= 0.001;
						if (((Actor) zigzagDrifters.get(index)).lifetime <= 0) {
							zigzagDrifters.remove(index);
							index--;
						}
						missile.finished = true;
					}
				}

				if (stageProgress >= 9) {
					if (stageNumber == 10) {
						for (int index = 0; index < bossWaveTen.size(); index++) {
							((Actor) bossWaveTen.get(index)).render(board);
							((Actor) bossWaveTen.get(index)).advance(0.1f);
							// Boss ten starts at -120 and moves 0.5 per frame in state 0, so it
							// arrives at -90 after 60 frames.
							if (((Actor) bossWaveTen.get(index)).y == -90) {
								bossIndex++;
								switchToBossTrack();

								spawnBossHealthBar();
								spawnBossIcon();
							}
							// the last boss dives, charges, fires and pulls back in a cycle
							if (bossTenState == 0) {
								((Actor) bossWaveTen.get(index)).y = (float) (((Actor) bossWaveTen
										.get(index)).y + .5);
								// Reaching 100 fires a fast shot and enters state 1. Because the
								// state checks are separate ifs, state 1's step also runs in this
								// same frame.
								if (((Actor) bossWaveTen.get(index)).y >= 100) {
									spawnFastShot((Actor) bossWaveTen.get(index));
									((Actor) bossWaveTen.get(index)).animIndex = 2;
									bossTenState = 1;
								}
							}
							if (bossTenState == 1) {
								((Actor) bossWaveTen.get(index)).y = (float) (((Actor) bossWaveTen
										.get(index)).y + .1);
								// Steps of 0.1 from 100 to 110 take about 100 frames.
								if (((Actor) bossWaveTen.get(index)).y >= 110) {
									bossTenState = 2;
								}
							}
							if (bossTenState == 2) {
								((Actor) bossWaveTen.get(index)).y = (float) (((Actor) bossWaveTen
										.get(index)).y + .1);
								// Steps of 0.1 from 110 to 150 take about 400 frames. This is the
								// only state in which bossTenAttack lays trail pieces.
								if (((Actor) bossWaveTen.get(index)).y >= 150) {
									bossTenState = 3;
									((Actor) bossWaveTen.get(index)).animIndex = 1;
									// Three calls give nine shells, each with its own random
									// angle.
									spawnShotsAt((Actor) bossWaveTen.get(index));
									spawnShotsAt((Actor) bossWaveTen.get(index));
									spawnShotsAt((Actor) bossWaveTen.get(index));
								}
							}
							if (bossTenState == 3) {
								((Actor) bossWaveTen.get(index)).y = (float) (((Actor) bossWaveTen
										.get(index)).y - .2);
								// Rising 0.2 per frame from 150 to 90 takes about 300 frames, then
								// the cycle restarts with another fast shot.
								if (((Actor) bossWaveTen.get(index)).y <= 90) {
									bossTenState = 0;
									spawnFastShot((Actor) bossWaveTen.get(index));
								}
							}

							Actor shot = findMissileHit((Actor) bossWaveTen
									.get(index));
							if (shot != null) {
								spawnRingSpark((Actor) bossWaveTen.get(index));
								((Actor) bossWaveTen.get(index)).lifetime -= .2;

								// At 0.2 per hit, a lifetime of 100 needs about 500 hits.
								if (((Actor) bossWaveTen.get(index)).lifetime <= 0) {
									spawnSparkBurst((Actor) bossWaveTen.get(index));
									spawnBossBlast((Actor) bossWaveTen.get(index));

									// The flag also stops the playerShots loop below from running
									// at all.
									bossTenDefeated = true;

									bossWaveTen.remove(index);
									index--;

									switchToStageTrack();

									// stageNumber becomes 11 here, and the fly-off begins after
									// that stage's first background wrap.
									stageNumber++;
									stageProgress = 0;
								}
								shot.finished = true;
							}
						}
					}
				}

				player.render(board);
				player.advance(0.1f);
				// Only x follows the knob. In this method player.y changes only during the
				// fly-off.
				player.x = controlKnob.x;
				// Once boss ten is beaten this loop no longer runs, so any remaining shots stop
				// moving and are no longer drawn.
				if (!bossTenDefeated) {
					for (int index = 0; index < playerShots.size(); index++) {
						if (!gameFrozen) {
							// Shots rise 20 per unfrozen frame and leave once their bottom is
							// above 0.
							playerShots.get(index).y = playerShots
									.get(index).y - 20;
						}
						playerShots.get(index).render(board);

						if (playerShots.get(index).finished
								|| playerShots.get(index).bottom < 0
								|| gameOver) {
							playerShots.remove(index);
							index--;
						}
					}
				}

				// damage taken by the player from every kind of enemy fire
				Actor angledShot = findAngledShotHit(player);
				// Each finder returns at most one actor, so each list can hurt the player at most
				// once per frame, though several lists can in the same frame.
				if (angledShot != null) {
					// Ring sparks play sound 3. These first checks skip the spark while frozen,
					// while the later enemy-body checks spawn it either way.
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					// At 0 or below, the player's animIndex becomes 1 and the three flags are set.
					// The later checks in this frame still run and can push lifetime further below
					// 0.
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					// Marking the shot finished lets its own trim loop further down remove it in
					// this same frame.
					angledShot.finished = true;
				}
				Actor angledShotAlt = findAngledShotAltHit(player);
				if (angledShotAlt != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					angledShotAlt.finished = true;
				}
				Actor straightShot = findStraightShotHit(player);
				if (straightShot != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					straightShot.finished = true;
				}
				Actor fastAngledShot = findFastAngledShotHit(player);
				if (fastAngledShot != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					fastAngledShot.finished = true;
				}
				Actor rapidShot = findRapidShotHit(player);
				if (rapidShot != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					rapidShot.finished = true;
				}
				Actor slowAngledShot = findSlowAngledShotHit(player);
				if (slowAngledShot != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					slowAngledShot.finished = true;
				}
				// Touching a whale's body costs 1, like the light shots above.
				Actor whale = findWhaleHit(player);
				if (whale != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					whale.finished = true;
				}
				Actor quickAngledShot = findQuickAngledShotHit(player);
				if (quickAngledShot != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					quickAngledShot.finished = true;
				}
				Actor zigzagDrifter = findZigzagDrifterHit(player);
				if (zigzagDrifter != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					zigzagDrifter.finished = true;
				}
				Actor bubbleShot = findBubbleShotHit(player);
				if (bubbleShot != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					bubbleShot.finished = true;
				}
				// Enemy bombs from sharks cost 20.
				Actor slowMissile = findSlowMissileHit(player);
				if (slowMissile != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					slowMissile.finished = true;
				}
				// Mine torpedoes cost 15.
				Actor slowTorpedo = findSlowTorpedoHit(player);
				if (slowTorpedo != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 15;
					health -= 15;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					slowTorpedo.finished = true;
				}
				// Each shot of a three-shot spread costs 10.
				Actor spreadShot = findSpreadShotHit(player);
				if (spreadShot != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 10;
					health -= 10;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					spreadShot.finished = true;
				}
				// Boss rain, spray, fan, drops and barrels each cost 30.
				Actor rainDrop = findBubbleRainHit(player);
				if (rainDrop != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 30;
					health -= 30;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					rainDrop.finished = true;
				}
				Actor sprayBubble = findBubbleSprayHit(player);
				if (sprayBubble != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 30;
					health -= 30;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					sprayBubble.finished = true;
				}
				Actor fanBubble = findBubbleFanHit(player);
				if (fanBubble != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 30;
					health -= 30;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					fanBubble.finished = true;
				}
				Actor bubbleDrop = findBubbleDropHit(player);
				if (bubbleDrop != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 30;
					health -= 30;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					bubbleDrop.finished = true;
				}
				// A barrel touch costs 30 like the bubbles above.
				Actor barrel = findBarrel(player);
				if (barrel != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 30;
					health -= 30;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					barrel.finished = true;
				}
				Actor bubbleOrb = findBubbleOrbHit(player);
				if (bubbleOrb != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					// On the 100-point health display, a bubble orb hit takes half, and a fast shot hit
					// below takes 80.
					player.lifetime -= 50;
					health -= 50;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					bubbleOrb.finished = true;
				}
				// Touching a regular enemy's body costs 20 and shows a ring spark.
				Actor block = findCollidingBlock(player);
				if (block != null) {
					spawnRingSpark(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					block.finished = true;
				}
				Actor blockAlt = findCollidingBlockAlt(player);
				if (blockAlt != null) {
					spawnRingSpark(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					blockAlt.finished = true;
				}
				Actor spreadBlock = findSpreadBlockHit(player);
				if (spreadBlock != null) {
					spawnRingSpark(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					spreadBlock.finished = true;
				}
				Actor twinShotBlock = findTwinShotBlockHit(player);
				if (twinShotBlock != null) {
					spawnRingSpark(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					twinShotBlock.finished = true;
				}
				Actor zigzagBlock = findZigzagBlockHit(player);
				if (zigzagBlock != null) {
					spawnRingSpark(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					zigzagBlock.finished = true;
				}
				Actor shrimp = findShrimpHit(player);
				if (shrimp != null) {
					spawnRingSpark(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					shrimp.finished = true;
				}
				Actor bell = findBell(player);
				if (bell != null) {
					// Bell and mine blasts show spawnSpreadShot on the player instead of a ring spark.
					spawnSpreadShot(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					bell.finished = true;
				}
				// A touched mine is marked finished, so the mines loop turns it into a slow
				// torpedo on the next frame.
				Actor mine = findMineHit(player);
				if (mine != null) {
					spawnSpreadShot(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					mine.finished = true;
				}
				Actor fastShot = findFastShotHit(player);
				if (fastShot != null) {
					spawnRingSpark(player);
					player.lifetime -= 80;
					health -= 80;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					fastShot.finished = true;
				}
				Actor heavyBlock = findHeavyBlockHit(player);
				if (heavyBlock != null) {
					spawnRingSpark(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					heavyBlock.finished = true;
				}
				// Smoke from a shot drifter also hurts, by 1, tested with -20.
				Actor smokePuff = findSmokePuffHit(player);
				if (smokePuff != null) {
					spawnRingSpark(player);
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					smokePuff.finished = true;
				}
				Actor turtle = findTurtleHit(player);
				if (turtle != null) {
					spawnRingSpark(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					turtle.finished = true;
				}
				// Coins and coin rings each give 10 points and play sound 2.
				Actor coin = findCoinHit(player);
				if (coin != null) {
					score += 10;
					playSound(2);
					coin.finished = true;
				}
				Actor coinRing = findCoinRingHit(player);
				if (coinRing != null) {
					score += 10;
					playSound(2);
					coinRing.finished = true;
				}
				// Each speed item cuts the fire interval by 13 percent. If all nine bosses' items
				// are collected, 350 falls to about 100 ms.
				Actor speedItem = findSpeedItemHit(player);
				if (speedItem != null) {
					fireIntervalMs = (float) (fireIntervalMs * 0.87);
					playSound(2);
					speedItem.finished = true;
				}
				// Shark bodies cost 10, half of what other enemy bodies cost.
				Actor shark = findSharkHit(player);
				if (shark != null) {
					player.lifetime -= 10;
					health -= 10;
					spawnRingSpark(player);
					if (player.lifetime <= 0) {
						player.animIndex = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					shark.finished = true;
				}

				// after the last boss the player swims off the top of the screen
				if (stageNumber == 11 && stageProgress >= 1) {
					playerControlEnabled = false;
					// Growing 0.05 per frame from 0.8, the scale reaches 3 after 44 frames and is
					// then held.
					player.grow(board, 0.05f, 0.05f);
					if (player.scaleX >= 3) {
						player.scaleX = 3;
						player.scaleY = 3;
						// Once at full size, the player rises 1 per frame until its top is above
						// -300.
						player.y -= 1;
						if (player.top < -300) {
							player.visible = false;
							controlKnob.visible = false;
							controlPad.visible = false;
							requestScoreSubmit();
							// Moving to stage 12 stops this block from running again, so requestScoreSubmit
							// and switchToEndingTrack fire once here. The next frames then draw
							// endingLayers.
							stageNumber++;
							switchToEndingTrack();
						}
					}
				}

				// Kind 0 drifts at 0.7 along its angle while shrinking 0.001 per frame, kind 2
				// grows until past scale 1, and kind 1 grows until past 1.3.
				for (int index = 0; index < particles.size(); index++) {
					if (((Actor) particles.get(index)).kind == 0) {
						if (!gameFrozen) {
							((Actor) particles.get(index)).grow(board, -0.001f, -0.001f);
							((Actor) particles.get(index)).moveAlongAngle(board,
									((Actor) particles.get(index)).angle, 0.7f);
						}
						((Actor) particles.get(index)).render(board);
						// For example, a kind-0 particle at scale 0.3 lasts about 200 frames, and
						// one at 1.2 lasts about 1100.
						if (((Actor) particles.get(index)).scaleX < 0.1f) {
							particles.remove(index);
							index--;
						}
					} else if (((Actor) particles.get(index)).kind == 2) {
						if (!gameFrozen) {
							((Actor) particles.get(index)).grow(board, 0.05f, 0.05f);
						}
						((Actor) particles.get(index)).render(board);
						// From scale 0.5 at 0.05 per frame, this takes about 10 frames.
						if (((Actor) particles.get(index)).scaleX > 1) {
							particles.remove(index);
							index--;
						}
					} else if (((Actor) particles.get(index)).kind == 1) {
						if (!gameFrozen) {
							((Actor) particles.get(index)).grow(board, 0.05f, 0.05f);
						}
						((Actor) particles.get(index)).render(board);
						// From scale 0.5 this takes about 17 frames.
						if (((Actor) particles.get(index)).scaleX > 1.3f) {
							particles.remove(index);
							index--;
						}
					}
				}

				// Shockwaves are drawn only while not frozen, so they disappear during a freeze.
				// One at scale 1 shrinking 0.01 per frame is gone after 90 frames.
				for (int index = 0; index < shockwaves.size(); index++) {
					if (!gameFrozen) {
						((Actor) shockwaves.get(index)).grow(board, -0.01f, -0.01f);
						((Actor) shockwaves.get(index)).render(board);
						if (((Actor) shockwaves.get(index)).scaleX < 0.1f) {
							shockwaves.remove(index);
							index--;
						}
					}
				}

				// y drops by speed / 100 while speed falls by 30 each frame, so the coin slows
				// down. From speed 2000 it moves 20, then 19.7, and stops after about 67 frames.
				for (int index = 0; index < coins.size(); index++) {
					if (!gameFrozen) {
						((Actor) coins.get(index)).y -= ((Actor) coins.get(index)).speed / 100;
						((Actor) coins.get(index)).speed -= 30;
					}
					((Actor) coins.get(index)).render(board);

					if (((Actor) coins.get(index)).right > 800
							|| ((Actor) coins.get(index)).finished) {
						coins.remove(index);
						index--;
					}
				}

				for (int index = 0; index < coinRings.size(); index++) {
					if (!gameFrozen) {
						((Actor) coinRings.get(index)).y -= ((Actor) coinRings.get(index)).speed / 100;
						((Actor) coinRings.get(index)).speed -= 30;
					}
					((Actor) coinRings.get(index)).render(board);

					if (((Actor) coinRings.get(index)).right > 800
							|| ((Actor) coinRings.get(index)).finished) {
						coinRings.remove(index);
						index--;
					}
				}

				// Speed falls by 9 rather than 30. From spawnSpeedItem's 500, the item rises about
				// 140 units over 56 frames before it turns and moves down.
				for (int index = 0; index < speedItems.size(); index++) {
					if (!gameFrozen) {
						((Actor) speedItems.get(index)).y -= ((Actor) speedItems.get(index)).speed / 100;
						((Actor) speedItems.get(index)).speed -= 9;
					}
					((Actor) speedItems.get(index)).render(board);

					if (((Actor) speedItems.get(index)).right > 800
							|| ((Actor) speedItems.get(index)).finished) {
						speedItems.remove(index);
						index--;
					}
				}

				// Single shells move 3 along their angle and are removed once finished or past 800
				// on the right.
				for (int index = 0; index < angledShots.size(); index++) {
					if (!gameFrozen) {
						((Actor) angledShots.get(index)).moveAlongAngle(board,
								((Actor) angledShots.get(index)).angle, 3);
					}
					((Actor) angledShots.get(index)).render(board);

					if (((Actor) angledShots.get(index)).right > 800
							|| ((Actor) angledShots.get(index)).finished) {
						angledShots.remove(index);
						index--;
					}
				}

				for (int index = 0; index < angledShotsAlt.size(); index++) {
					if (!gameFrozen) {
						((Actor) angledShotsAlt.get(index)).moveAlongAngle(board,
								((Actor) angledShotsAlt.get(index)).angle, 3);
					}
					((Actor) angledShotsAlt.get(index)).render(board);

					if (((Actor) angledShotsAlt.get(index)).right > 800
							|| ((Actor) angledShotsAlt.get(index)).finished) {
						angledShotsAlt.remove(index);
						index--;
					}
				}

				// Fast angled shells move 3.5 per frame.
				for (int index = 0; index < fastAngledShots.size(); index++) {
					if (!gameFrozen) {
						((Actor) fastAngledShots.get(index)).moveAlongAngle(board,
								((Actor) fastAngledShots.get(index)).angle, 3.5f);
					}
					((Actor) fastAngledShots.get(index)).render(board);

					if (((Actor) fastAngledShots.get(index)).right > 800
							|| ((Actor) fastAngledShots.get(index)).finished) {
						fastAngledShots.remove(index);
						index--;
					}
				}

				// Boss five's straight shots fall 10 per frame.
				for (int index = 0; index < straightShots.size(); index++) {
					if (!gameFrozen) {
						((Actor) straightShots.get(index)).y = ((Actor) straightShots
								.get(index)).y + 10;
					}
					((Actor) straightShots.get(index)).render(board);

					if (((Actor) straightShots.get(index)).right > 800
							|| ((Actor) straightShots.get(index)).finished) {
						straightShots.remove(index);
						index--;
					}
				}

				// Rapid shots fall 20 per frame and go past 900 on the right or when finished.
				for (int index = 0; index < rapidShots.size(); index++) {
					if (!gameFrozen) {
						((Actor) rapidShots.get(index)).y = ((Actor) rapidShots
								.get(index)).y + 20;
					}
					((Actor) rapidShots.get(index)).render(board);

					if (((Actor) rapidShots.get(index)).right > 900
							|| ((Actor) rapidShots.get(index)).finished) {
						rapidShots.remove(index);
						index--;
					}
				}

				// Enemy bombs fall 3 per frame and can be shot. Each hit takes 50, and a destroyed
				// bomb drops a coin.
				for (int index = 0; index < slowMissiles.size(); index++) {
					if (!gameFrozen) {
						((Actor) slowMissiles.get(index)).y = ((Actor) slowMissiles
								.get(index)).y + 3;
					}
					((Actor) slowMissiles.get(index)).render(board);

					Actor hit = findMissileHit((Actor) slowMissiles.get(index));
					if (((Actor) slowMissiles.get(index)).y >= 900
							|| ((Actor) slowMissiles.get(index)).finished) {
						slowMissiles.remove(index);
						index--;
						continue;
					}
					if (hit != null) {
						spawnRingSpark((Actor) slowMissiles.get(index));
						((Actor) slowMissiles.get(index)).lifetime -= 50;

						if (((Actor) slowMissiles.get(index)).lifetime <= 0) {
							spawnCoin((Actor) slowMissiles.get(index));
							slowMissiles.remove(index);
							index--;
						}
						hit.finished = true;
					}
				}

				// Torpedoes fall 3 per frame and lose 30 per hit, also dropping a coin when
				// destroyed.
				for (int index = 0; index < slowTorpedoes.size(); index++) {
					if (!gameFrozen) {
						((Actor) slowTorpedoes.get(index)).y = ((Actor) slowTorpedoes
								.get(index)).y + 3;
					}
					((Actor) slowTorpedoes.get(index)).render(board);

					Actor hit = findMissileHit((Actor) slowTorpedoes.get(index));
					if (((Actor) slowTorpedoes.get(index)).y >= 900
							|| ((Actor) slowTorpedoes.get(index)).finished) {
						slowTorpedoes.remove(index);
						index--;
						continue;
					}
					if (hit != null) {
						spawnRingSpark((Actor) slowTorpedoes.get(index));
						((Actor) slowTorpedoes.get(index)).lifetime -= 30;

						if (((Actor) slowTorpedoes.get(index)).lifetime <= 0) {
							spawnCoin((Actor) slowTorpedoes.get(index));
							slowTorpedoes.remove(index);
							index--;
						}
						hit.finished = true;
					}
				}

				// Spread shots move 3.5 along their angle and lose 20 per hit.
				for (int index = 0; index < spreadShots.size(); index++) {
					if (!gameFrozen) {
						((Actor) spreadShots.get(index)).moveAlongAngle(board,
								((Actor) spreadShots.get(index)).angle, 3.5f);
					}
					((Actor) spreadShots.get(index)).render(board);

					Actor hit = findMissileHit((Actor) spreadShots.get(index));
					if (((Actor) spreadShots.get(index)).y >= 900
							|| ((Actor) spreadShots.get(index)).finished) {
						spreadShots.remove(index);
						index--;
						continue;
					}
					if (hit != null) {
						spawnRingSpark((Actor) spreadShots.get(index));
						((Actor) spreadShots.get(index)).lifetime -= 20;

						if (((Actor) spreadShots.get(index)).lifetime <= 0) {
							spawnCoin((Actor) spreadShots.get(index));
							spreadShots.remove(index);
							index--;
						}
						hit.finished = true;
					}
				}

				// Whale shots move 2 along their angle, the slowest of the angled shots.
				for (int index = 0; index < slowAngledShots.size(); index++) {
					if (!gameFrozen) {
						((Actor) slowAngledShots.get(index)).moveAlongAngle(board,
								((Actor) slowAngledShots.get(index)).angle, 2);
					}
					((Actor) slowAngledShots.get(index)).render(board);

					if (((Actor) slowAngledShots.get(index)).y >= 900
							|| ((Actor) slowAngledShots.get(index)).finished) {
						slowAngledShots.remove(index);
						index--;
					}
				}

				// Boss ten's fast shots fall 15 per frame.
				for (int index = 0; index < fastShots.size(); index++) {
					if (!gameFrozen) {
						((Actor) fastShots.get(index)).y = ((Actor) fastShots
								.get(index)).y + 15;
					}
					((Actor) fastShots.get(index)).render(board);

					if (((Actor) fastShots.get(index)).y >= 900
							|| ((Actor) fastShots.get(index)).finished) {
						fastShots.remove(index);
						index--;
					}
				}

				// Barrage shots move 5 along angle 160 and go at y 900 or when finished.
				for (int index = 0; index < quickAngledShots.size(); index++) {
					if (!gameFrozen) {
						((Actor) quickAngledShots.get(index)).moveAlongAngle(board,
								((Actor) quickAngledShots.get(index)).angle, 5);
					}
					((Actor) quickAngledShots.get(index)).render(board);

					if (((Actor) quickAngledShots.get(index)).y >= 900
							|| ((Actor) quickAngledShots.get(index)).finished) {
						quickAngledShots.remove(index);
						index--;
					}
				}

				// Smoke puffs shrink by 0.1 per frame, so a puff at scale 2 lasts about 20 frames.
				// Like shockwaves, they are hidden while frozen.
				for (int index = 0; index < smokePuffs.size(); index++) {
					if (!gameFrozen) {
						((Actor) smokePuffs.get(index)).grow(board, -0.1f, -0.1f);
						((Actor) smokePuffs.get(index)).render(board);
						if (((Actor) smokePuffs.get(index)).scaleX < 0.01f) {
							smokePuffs.remove(index);
							index--;
						}
					}
				}

				// Credit lines rise 1 per frame and are held at 700. From the spawn at 900 that
				// takes 200 frames, after which the credit items appear.
				for (int index = 0; index < creditLines.size(); index++) {
					((Actor) creditLines.get(index)).y -= 1;
					((Actor) creditLines.get(index)).render(board);
					if (((Actor) creditLines.get(index)).y <= 700) {
						((Actor) creditLines.get(index)).y = 700;
						creditsArrived = true;
					}
				}

				// The pad never moves. handleTouch moves only the knob, and the player copies its
				// x.
				controlPad.render(board);
				controlKnob.render(board);

				// boss portrait of the current fight, dropped once that boss is beaten
				for (int index = 0; index < bossIcons.size(); index++) {
					// bossIndex equals the index of the boss being fought. Boss 1 never
					// raises it, and bosses 2 to 10 each raise it when they reach y -90. So count
					// 0 shows boss one's icon from the start, and count 9 shows the last boss's.
					if (bossIndex == 0) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossOneDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
					if (bossIndex == 1) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossTwoDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
					if (bossIndex == 2) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossThreeDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
					if (bossIndex == 3) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossFourDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
					if (bossIndex == 4) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossFiveDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
					if (bossIndex == 5) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossSixDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
					if (bossIndex == 6) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossSevenDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
					if (bossIndex == 7) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossEightDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
					if (bossIndex == 8) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossNineDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
					if (bossIndex == 9) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossTenDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
				}

				// boss health bar scaled to the boss's remaining life
				for (int index = 0; index < bossHealthBars.size(); index++) {
					if (bossIndex == 0) {
						if (stageNumber == 1) {
							// For example, a lifetime of 40 scales the bar to 0.4 wide at full
							// height. get(0) is read only while the stage matches, and stageNumber
							// moves on in the same step that removes the boss.
							float bossLife = ((Actor) bossWaveOne.get(0)).lifetime;
							((Actor) bossHealthBars.get(index)).setScale(board, bossLife / 100, 1);
							((Actor) bossHealthBars.get(index)).render(board);
						}
						// The bar is removed once the boss is beaten, even though the stage number
						// has already changed.
						if (bossOneDefeated) {
							bossHealthBars.remove(index);
							index--;
						}
					}
					if (bossIndex == 1) {
						if (stageNumber == 2) {
							float bossLife = ((Actor) bossWaveTwo.get(0)).lifetime;
							((Actor) bossHealthBars.get(index)).setScale(board, bossLife / 100, 1);
							((Actor) bossHealthBars.get(index)).render(board);
						}
						if (bossTwoDefeated) {
							bossHealthBars.remove(index);
							index--;
						}
					}
					if (bossIndex == 2) {
						if (stageNumber == 3) {
							float bossLife = ((Actor) bossWaveThree.get(0)).lifetime;
							((Actor) bossHealthBars.get(index)).setScale(board, bossLife / 100, 1);
							((Actor) bossHealthBars.get(index)).render(board);
						}
						if (bossThreeDefeated) {
							bossHealthBars.remove(index);
							index--;
						}
					}
					if (bossIndex == 3) {
						if (stageNumber == 4) {
							float bossLife = ((Actor) bossWaveFour.get(0)).lifetime;
							((Actor) bossHealthBars.get(index)).setScale(board, bossLife / 100, 1);
							((Actor) bossHealthBars.get(index)).render(board);
						}
						if (bossFourDefeated) {
							bossHealthBars.remove(index);
							index--;
						}
					}
					if (bossIndex == 4) {
						if (stageNumber == 5) {
							float bossLife = ((Actor) bossWaveFive.get(0)).lifetime;
							((Actor) bossHealthBars.get(index)).setScale(board, bossLife / 100, 1);
							((Actor) bossHealthBars.get(index)).render(board);
						}
						if (bossFiveDefeated) {
							bossHealthBars.remove(index);
							index--;
						}
					}
					if (bossIndex == 5) {
						if (stageNumber == 6) {
							float bossLife = ((Actor) bossWaveSix.get(0)).lifetime;
							((Actor) bossHealthBars.get(index)).setScale(board, bossLife / 100, 1);
							((Actor) bossHealthBars.get(index)).render(board);
						}
						if (bossSixDefeated) {
							bossHealthBars.remove(index);
							index--;
						}
					}
					if (bossIndex == 6) {
						if (stageNumber == 7) {
							float bossLife = ((Actor) bossWaveSeven.get(0)).lifetime;
							((Actor) bossHealthBars.get(index)).setScale(board, bossLife / 100, 1);
							((Actor) bossHealthBars.get(index)).render(board);
						}
						if (bossSevenDefeated) {
							bossHealthBars.remove(index);
							index--;
						}
					}
					if (bossIndex == 7) {
						if (stageNumber == 8) {
							float bossLife = ((Actor) bossWaveEight.get(0)).lifetime;
							((Actor) bossHealthBars.get(index)).setScale(board, bossLife / 100, 1);
							((Actor) bossHealthBars.get(index)).render(board);
						}
						if (bossEightDefeated) {
							bossHealthBars.remove(index);
							index--;
						}
					}
					if (bossIndex == 8) {
						if (stageNumber == 9) {
							float bossLife = ((Actor) bossWaveNine.get(0)).lifetime;
							((Actor) bossHealthBars.get(index)).setScale(board, bossLife / 100, 1);
							((Actor) bossHealthBars.get(index)).render(board);
						}
						if (bossNineDefeated) {
							bossHealthBars.remove(index);
							index--;
						}
					}
					if (bossIndex == 9) {
						if (stageNumber == 10) {
							float bossLife = ((Actor) bossWaveTen.get(0)).lifetime;
							((Actor) bossHealthBars.get(index)).setScale(board, bossLife / 100, 1);
							((Actor) bossHealthBars.get(index)).render(board);
						}
						if (bossTenDefeated) {
							bossHealthBars.remove(index);
							index--;
						}
					}
				}

				// stage title banners slide left and are dropped off screen
				for (int index = 0; index < stageBanners.size(); index++) {
					// Each stage sets frameTime to stageNumber minus 1 every frame. The banner
					// slides 2.5 left per frame from x 680 and is dropped past -200, 352 frames
					// later. Stages 11 and 12 neither draw nor move banners.
					if (stageNumber == 1) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameTime = 0;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
					if (stageNumber == 2) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameTime = 1;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
					if (stageNumber == 3) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameTime = 2;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
					if (stageNumber == 4) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameTime = 3;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
					if (stageNumber == 5) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameTime = 4;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
					if (stageNumber == 6) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameTime = 5;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
					if (stageNumber == 7) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameTime = 6;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
					if (stageNumber == 8) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameTime = 7;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
					if (stageNumber == 9) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameTime = 8;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
					if (stageNumber == 10) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameTime = 9;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
				}

				// The game-over items are drawn only during a freeze.
				if (gameFrozen) {
					for (int index = 0; index < gameOverItems.size(); index++) {
						((Actor) gameOverItems.get(index)).render(board);
					}
				}
				// Score is drawn at x 25. Health is drawn at x 380 and hidden once the
				// game is frozen.
				drawNumber(score, 25, 30, numberSprite, 0, 40);
				// Health drops to 0 only in a frame that also sets gameFrozen, so it is hidden
				// before a negative value could be drawn.
				if (!gameFrozen) {
					drawNumber(health, 380, 30, numberSprite, 1, 40);
				}
				// Player fire, boss attacks, enemy waves, escorts and banners all wait while
				// frozen.
				if (!gameFrozen) {
					if (!gameOver) {
						spawnPlayerShot();
					}
					// Boss attacks begin with the boss phase at progress 9, except boss three,
					// which waits for progress 10.
					if (stageProgress >= 9 && stageNumber == 1) {
						bossOneAttack();
					}
					if (stageProgress >= 9 && stageNumber == 2) {
						bossTwoAttack();
					}
					// Boss three's rain starts only one background wrap after the boss appears.
					if (stageProgress > 9 && stageNumber == 3) {
						bossThreeAttack();
					}
					if (stageProgress >= 9 && stageNumber == 4) {
						bossFourAttack();
					}
					if (stageProgress >= 9 && stageNumber == 5) {
						bossFiveAttack();
					}
					if (stageProgress >= 9 && stageNumber == 6) {
						bossSixAttack();
					}
					if (stageProgress >= 9 && stageNumber == 7) {
						bossSevenAttack();
					}
					if (stageProgress >= 9 && stageNumber == 8) {
						bossEightAttack();
					}
					if (stageProgress >= 9 && stageNumber == 9) {
						bossNineAttack();
					}
					// Boss ten attacks only in state 2, its slow creep from y 110 to 150.
					if (stageProgress >= 9 && stageNumber == 10 && bossTenState == 2) {
						bossTenAttack();
					}
					// Regular enemies spawn only while progress is 1 to 7. Progress 8 is a quiet
					// wrap before the boss arrives at 9, and progress 0 belongs to
					// spawnStageBanner. Stages 11 and up spawn nothing.
					if (stageProgress > 0 && stageProgress < 8 && stageNumber == 1) {
						spawnStageOneEnemies();
					}
					if (stageProgress > 0 && stageProgress < 8 && stageNumber == 2) {
						spawnStageTwoEnemies();
					}
					if (stageProgress > 0 && stageProgress < 8 && stageNumber == 3) {
						spawnStageThreeEnemies();
					}
					if (stageProgress > 0 && stageProgress < 8 && stageNumber == 4) {
						spawnStageFourEnemies();
					}
					if (stageProgress > 0 && stageProgress < 8 && stageNumber == 5) {
						spawnStageFiveEnemies();
					}
					if (stageProgress > 0 && stageProgress < 8 && stageNumber == 6) {
						spawnStageSixEnemies();
					}
					if (stageProgress > 0 && stageProgress < 8 && stageNumber == 7) {
						spawnStageSevenEnemies();
					}
					if (stageProgress > 0 && stageProgress < 8 && stageNumber == 8) {
						spawnStageEightEnemies();
					}
					if (stageProgress > 0 && stageProgress < 8 && stageNumber == 9) {
						spawnStageNineEnemies();
					}
					if (stageProgress > 0 && stageProgress < 8 && stageNumber == 10) {
						spawnStageTenEnemies();
					}
					// the last boss calls in minions at 75, 50 and 25 life
					if (bossPhase == 0 && stageNumber == 10
							&& ((Actor) bossWaveTen.get(0)).lifetime <= 75) {
						spawnEscorts();
						// bossPhase advances even when spawnEscorts's 10000 ms gate holds the wave
						// back, so each threshold is tried only once.
						bossPhase = 1;
					}
					if (bossPhase == 1 && stageNumber == 10
							&& ((Actor) bossWaveTen.get(0)).lifetime <= 50) {
						spawnEscorts();
						bossPhase = 2;
					}
					if (bossPhase == 2 && stageNumber == 10
							&& ((Actor) bossWaveTen.get(0)).lifetime <= 25) {
						spawnEscorts();
						bossPhase = 3;
					}
					// This runs every frame until the stage's first background wrap, so
					// spawnStageBanner is called many times in a row.
					if (stageProgress == 0) {
						// spawnStageBanner's own 7000 ms gate keeps this from adding a banner on
						// every frame.
						spawnStageBanner();
					}
				}
				// During a freeze, requestScoreSubmit sends handler message 1 on every frame.
				if (gameFrozen) {
					for (int index = 0; index < gameOverItems.size(); index++) {
						((Actor) gameOverItems.get(index)).render(board);
					}
					requestScoreSubmit();
				}
				// The credit buttons are drawn only after a credit line has reached y 700.
				if (creditsArrived) {
					for (int index = 0; index < creditItems.size(); index++) {
						((Actor) creditItems.get(index)).render(board);
					}
				}
			}
		}
	}


	/**
	 * Stage-one enemy bodies are tested with -20, like the other enemy-body scans. Returns the
	 * first match or null.
	 */
	public Actor findCollidingBlock(final Actor actor) {
		for (int i = 0; i < this.blockList.size(); ++i) {
			if (GameWorld.overlaps(actor, (Actor) this.blockList.get(i), -20, 0)) {
				return (Actor) this.blockList.get(i);
			}
		}
		return null;
	}

	/**
	 * Sends message 1 to the activity's handler. context must be a MainActivity, or the cast
	 * throws ClassCastException.
	 */
	public void requestScoreSubmit() {
		((MainActivity) this.context).handler.sendEmptyMessage(1);
	}

	/**
	 * Same -20 first-match scan over the stage-two enemies.
	 */
	public Actor findCollidingBlockAlt(final Actor actor) {
		for (int i = 0; i < this.blockListAlt.size(); ++i) {
			if (GameWorld.overlaps(actor, (Actor) this.blockListAlt.get(i), -20, 0)) {
				return (Actor) this.blockListAlt.get(i);
			}
		}
		return null;
	}

	/**
	 * Builds a fresh game. It loads sounds, tracks and sheets through gl and context, resets
	 * counters and clocks, recreates every list, places the backgrounds, player, control and ten
	 * bosses, and leaves screenState at 0 for the menu.
	 */
	public void loadResources() {
		// soundPool.load returns the id that playSound later passes to play. The last argument is
		// the load priority.
		soundIds[0] = board.soundPool.load(context, R.raw.attacked, 0);
		soundIds[1] = board.soundPool.load(context, R.raw.bubble, 0);
		soundIds[2] = board.soundPool.load(context, R.raw.getcoin, 0);
		soundIds[3] = board.soundPool.load(context, R.raw.tick, 0);
		// MediaPlayer.create returns an already prepared player, so start works without a prepare
		// until the first stop.
		ukulelePlayer = MediaPlayer.create(context, R.raw.bensound_ukulele);
		funkyElementPlayer = MediaPlayer.create(context, R.raw.bensound_funkyelement);
		littleIdeaPlayer = MediaPlayer.create(context, R.raw.bensound_littleidea);
		happyRockPlayer = MediaPlayer.create(context, R.raw.bensound_happyrock);
		ukulelePlayer.setLooping(true);
		funkyElementPlayer.setLooping(true);
		happyRockPlayer.setLooping(true);
		littleIdeaPlayer.setLooping(true);
		// Only the menu track starts now. The others start at their switch points.
		littleIdeaPlayer.start();
		// The background sheets have their loaded flags cleared right before their load calls
		// below.
		backSprite01.loaded = false;
		backSprite02.loaded = false;
		backSprite03.loaded = false;
		backSprite04.loaded = false;
		backSprite05.loaded = false;
		backSprite06.loaded = false;
		backSprite07.loaded = false;
		backSprite08.loaded = false;
		backSprite09.loaded = false;
		backSprite10.loaded = false;
		backSprite01.load(gl, context, "back01.spr");
		backSprite02.load(gl, context, "back02.spr");
		backSprite03.load(gl, context, "back03.spr");
		backSprite04.load(gl, context, "back04.spr");
		backSprite05.load(gl, context, "back05.spr");
		backSprite06.load(gl, context, "back06.spr");
		backSprite07.load(gl, context, "back07.spr");
		backSprite08.load(gl, context, "back08.spr");
		backSprite09.load(gl, context, "back09.spr");
		backSprite10.load(gl, context, "back10.spr");
		endingSprite.load(gl, context, "ending.spr");
		// squidsSprite and squidsSpriteAlt load the same file into separate sheets, as do the two
		// bubblecoin sheets.
		squidsSprite.load(gl, context, "squids.spr");
		squidsSpriteAlt.load(gl, context, "squids.spr");
		bubbleCoinSprite.load(gl, context, "bubblecoin.spr");
		bubbleCoinSpriteAlt.load(gl, context, "bubblecoin.spr");
		bossSprite.load(gl, context, "boss.spr");
		explosionSprite.load(gl, context, "expo.spr");
		scoreSprite.load(gl, context, "score.spr");
		missileSprite.load(gl, context, "missile.spr");
		shellSprite.load(gl, context, "shellnboss.spr");
		starfishSprite.load(gl, context, "starfish.spr");
		crabSprite.load(gl, context, "crabnboss.spr");
		starkingSprite.load(gl, context, "starking.spr");
		playerSprite.load(gl, context, "playernothers.spr");
		controlSprite.load(gl, context, "control.spr");
		gajamiSprite.load(gl, context, "gajami.spr");
		newMissileSprite.load(gl, context, "newmissile.spr");
		bombSprite.load(gl, context, "bomb.spr");
		sharkSprite.load(gl, context, "sharknboss.spr");
		shrimpSprite.load(gl, context, "shrimpnboss.spr");
		menuSprite.load(gl, context, "menu.spr");
		turtleSprite.load(gl, context, "turtle.spr");
		whaleSprite.load(gl, context, "whale.spr");
		poseidonSprite.load(gl, context, "posei.spr");
		numberSprite.load(gl, context, "number_s_h_s.spr");
		octonoverSprite.load(gl, context, "octonover.spr");
		hpbarSprite.load(gl, context, "hpbar.spr");
		creditSprite.load(gl, context, "credit.spr");
		loadingSprite.load(gl, context, "loading.spr");
		gameOver = false;
		// screenState is zeroed here, not set to health. The check before initMenuItems at the end
		// of this method reads this value.
		screenState = 0;
		playerDefeated = false;
		bossOneDefeated = false;
		bossTwoDefeated = false;
		bossThreeDefeated = false;
		bossFourDefeated = false;
		bossFiveDefeated = false;
		bossSixDefeated = false;
		bossSevenDefeated = false;
		bossEightDefeated = false;
		bossNineDefeated = false;
		bossTenDefeated = false;
		bossSixDirection = 0;
		bossSevenDirection = 0;
		bossEightDirection = 0;
		bossNineDirection = 0;
		stageProgress = 0;
		score = 0;
		lastTickF = 0L;
		lastTickH = 0L;
		lastChaserSpawn = 0L;
		lastStageOneSpawn = 0L;
		lastStageTwoSpawn = 0L;
		lastStageThreeSpawn = 0L;
		lastStageFourSpawn = 0L;
		lastStageFiveSpawn = 0L;
		lastStageSixSpawn = 0L;
		lastStageSevenSpawn = 0L;
		lastStageEightSpawn = 0L;
		lastStageNineSpawn = 0L;
		lastStageTenSpawn = 0L;
		lastBossOneSpawn = 0L;
		lastBossTwoSpawn = 0L;
		lastBossThreeSpawn = 0L;
		lastBossFourSpawn = 0L;
		lastBossFiveSpawn = 0L;
		lastBossSixSpawn = 0L;
		lastBossSevenSpawn = 0L;
		lastBossEightSpawn = 0L;
		lastBannerSpawn = 0L;
		lastBossNineSpawn = 0L;
		lastLeftSpawnTime = 0L;
		endTime = 0L;
		gameFrozen = false;
		// The new lists drop every actor left from any earlier game.
		backLayers01 = new ArrayList();
		backLayers02 = new ArrayList();
		backLayers03 = new ArrayList();
		backLayers04 = new ArrayList();
		backLayers05 = new ArrayList();
		backLayers06 = new ArrayList();
		backLayers07 = new ArrayList();
		backLayers08 = new ArrayList();
		backLayers09 = new ArrayList();
		backLayers10 = new ArrayList();
		endingLayers = new ArrayList();
		blockList = new ArrayList();
		blockListAlt = new ArrayList();
		spreadBlocks = new ArrayList();
		twinShotBlocks = new ArrayList();
		zigzagBlocks = new ArrayList();
		sharks = new ArrayList();
		shrimps = new ArrayList();
		turtles = new ArrayList();
		whales = new ArrayList();
		heavyBlocks = new ArrayList();
		escortBlocks = new ArrayList();
		angledShots = new ArrayList();
		angledShotsAlt = new ArrayList();
		fastAngledShots = new ArrayList();
		straightShots = new ArrayList();
		rapidShots = new ArrayList();
		slowMissiles = new ArrayList();
		slowTorpedoes = new ArrayList();
		spreadShots = new ArrayList();
		slowAngledShots = new ArrayList();
		fastShots = new ArrayList();
		zigzagDrifters = new ArrayList();
		quickAngledShots = new ArrayList();
		bossWaveOne = new ArrayList();
		bossWaveTwo = new ArrayList();
		bossWaveThree = new ArrayList();
		bossWaveFour = new ArrayList();
		bossWaveFive = new ArrayList();
		bossWaveSix = new ArrayList();
		bossWaveSeven = new ArrayList();
		bossWaveEight = new ArrayList();
		bossWaveNine = new ArrayList();
		bossWaveTen = new ArrayList();
		bubbleShots = new ArrayList();
		bubbleSpray = new ArrayList();
		bubbleRain = new ArrayList();
		bubbleFan = new ArrayList();
		bubbleDrops = new ArrayList();
		bells = new ArrayList();
		barrels = new ArrayList();
		bubbleOrbs = new ArrayList();
		trailPieces = new ArrayList();
		mines = new ArrayList();
		playerShots = new ArrayList();
		particles = new ArrayList();
		coins = new ArrayList();
		coinRings = new ArrayList();
		speedItems = new ArrayList();
		gameOverItems = new ArrayList();
		menuItems = new ArrayList();
		creditItems = new ArrayList();
		smokePuffs = new ArrayList();
		shockwaves = new ArrayList();
		bossBlasts = new ArrayList();
		stageBanners = new ArrayList();
		bossHealthBars = new ArrayList();
		bossIcons = new ArrayList();
		creditLines = new ArrayList();
		// Each stage background gets two copies, one screen height apart.
		for (int i = 0; i < 2; ++i) {
			final Actor obj = new Actor();
			// Copies at y 400 and -400, centered at x 240, 800 apart as the wrap step expects.
			obj.bind(backSprite01, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
			backLayers01.add(obj);
		}
		for (int i = 0; i < 2; ++i) {
			final Actor obj = new Actor();
			obj.bind(backSprite02, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
			backLayers02.add(obj);
		}
		for (int i = 0; i < 2; ++i) {
			final Actor obj = new Actor();
			obj.bind(backSprite03, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
			backLayers03.add(obj);
		}
		for (int i = 0; i < 2; ++i) {
			final Actor obj = new Actor();
			obj.bind(backSprite04, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
			backLayers04.add(obj);
		}
		for (int i = 0; i < 2; ++i) {
			final Actor obj = new Actor();
			obj.bind(backSprite05, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
			backLayers05.add(obj);
		}
		for (int i = 0; i < 2; ++i) {
			final Actor obj = new Actor();
			obj.bind(backSprite06, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
			backLayers06.add(obj);
		}
		for (int i = 0; i < 2; ++i) {
			final Actor obj = new Actor();
			obj.bind(backSprite07, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
			backLayers07.add(obj);
		}
		for (int i = 0; i < 2; ++i) {
			final Actor obj = new Actor();
			obj.bind(backSprite08, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
			backLayers08.add(obj);
		}
		for (int i = 0; i < 2; ++i) {
			final Actor obj = new Actor();
			obj.bind(backSprite09, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
			backLayers09.add(obj);
		}
		for (int i = 0; i < 2; ++i) {
			final Actor obj = new Actor();
			obj.bind(backSprite10, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
			backLayers10.add(obj);
		}
		for (int i = 0; i < 1; ++i) {
			final Actor obj = new Actor();
			// Stage 12's single ending actor sits at x 240, y 400.
			obj.bind(endingSprite, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
			endingLayers.add(obj);
		}
		// The player starts at x 240, y 700, with lifetime 100 set below to match health. It is
		// shrunk to 0.8 only after binding.
		player.bind(playerSprite, 0, 0.0f, 240.0f, 700.0f, 1, 0);
		loadingScreen.bind(loadingSprite, 0, 0.0f, 240.0f, 400.0f, 0, 0);
		// Pad and knob start together at x 240, y 777, so the player starts lined up with the
		// knob.
		controlPad.bind(controlSprite, 0, 0.0f, 240.0f, 777.0f, 0, 1);
		controlKnob.bind(controlSprite, 0, 0.0f, 240.0f, 777.0f, 0, 0);
		health = 100;
		player.lifetime = 100.0f;
		player.setScale(board, 0.8f, 0.8f);
		bossSixDirection = 0;
		bossSevenDirection = 0;
		bossEightDirection = 0;
		bossTenState = 0;
		stateCounter5 = 0;
		stateCounter6 = 0;
		gameOver = false;
		fireIntervalMs = 350.0f;
		playerControlEnabled = true;
		// Zero lets stage 12 spawn the credits once.
		creditsSpawned = 0;
		score = 0;
		gameOver = false;
		gameFrozen = false;
		stageProgress = 0;
		// Play always starts at stage 1 with progress 0, which also allows the first banner.
		stageNumber = 1;
		bossPhase = 0;
		bossIndex = 0;
		bossOneDefeated = false;
		bossTwoDefeated = false;
		bossThreeDefeated = false;
		bossFourDefeated = false;
		bossFiveDefeated = false;
		selectedOption = 0;
		bossSixDefeated = false;
		bossSevenDefeated = false;
		bossEightDefeated = false;
		bossNineDefeated = false;
		bossTenDefeated = false;
		creditsArrived = false;
		lastBossHealthBarSpawn = 0;
		lastBossIconSpawn = 0;
		lastBossFiveAttack = 0;
		lastBossOneAttack = 0;
		lastBossTwoAttack = 0;
		lastBossThreeAttack = 0;
		lastBossSixAttack = 0;
		lastBossFourAttack = 0;
		lastBossSevenAttack = 0;
		lastBossEightAttack = 0;
		lastBossTenAttack = 0;
		lastBossNineAttack = 0;
		// The zeroed spawn clocks let each spawnBoss call pass its 700 ms test, so each boss list
		// holds exactly one boss until that boss is beaten.
		spawnBossOne();
		spawnBossTwo();
		spawnBossThree();
		spawnBossFour();
		spawnBossFive();
		spawnBossSix();
		spawnBossSeven();
		spawnBossEight();
		spawnBossNine();
		spawnBossTen();
		initGameOverItems();
		initCreditItems();
		// With its clock zeroed and gameFrozen cleared, spawnStageBanner adds the first banner
		// here.
		spawnStageBanner();
		// screenState was set to 0 near the top of this method and is not assigned again in it, so
		// initMenuItems runs unless one of the spawn calls above changes screenState.
		if (screenState == 0) {
			initMenuItems();
		}
	}

	/**
	 * Same first-match scan over spreadBlocks. Returns null when nothing overlaps.
	 */
	public Actor findSpreadBlockHit(final Actor actor) {
		for (int i = 0; i < this.spreadBlocks.size(); ++i) {
			if (GameWorld.overlaps(actor, (Actor) this.spreadBlocks.get(i), -20, 0)) {
				return (Actor) this.spreadBlocks.get(i);
			}
		}
		return null;
	}

	/**
	 * Adds two actors to gameOverItems: a menu sprite at y 450 scaled to 0.7, then the coin sprite at
	 * y 350 scaled 1.3 by 1.5. Each is scaled after its bind.
	 */
	void initGameOverItems() {
		final Actor actor = new Actor();
		actor.bind(menuSprite, 0, 0.0f, 240.0f, 450.0f, 1, 1);
		actor.setScale(board, 0.7f, 0.7f);
		// Index 0 is the actor that handleTouch tests as the restart button.
		gameOverItems.add(actor);
		final Actor actor2 = new Actor();
		actor2.bind(octonoverSprite, 0, 0.0f, 240.0f, 350.0f, 1, 0);
		actor2.setScale(board, 1.3f, 1.5f);
		gameOverItems.add(actor2);
	}

	/**
	 * Same first-match scan over twinShotBlocks. Returns null when nothing overlaps.
	 */
	public Actor findTwinShotBlockHit(final Actor actor) {
		for (int i = 0; i < this.twinShotBlocks.size(); ++i) {
			if (GameWorld.overlaps(actor, (Actor) this.twinShotBlocks.get(i), -20, 0)) {
				return (Actor) this.twinShotBlocks.get(i);
			}
		}
		return null;
	}

	/**
	 * Adds two menu-sprite actors to creditItems at y 400 and y 500, both scaled to 0.5. They differ
	 * in the fifth bind argument.
	 */
	void initCreditItems() {
		final Actor actor = new Actor();
		actor.bind(menuSprite, 0, 0.0f, 240.0f, 400.0f, 0, 1);
		actor.setScale(board, 0.5f, 0.5f);
		creditItems.add(actor);
		final Actor actor2 = new Actor();
		actor2.bind(menuSprite, 0, 0.0f, 240.0f, 500.0f, 1, 1);
		actor2.setScale(board, 0.5f, 0.5f);
		// In handleTouch, index 1 restarts and reloads the ending track, and index 0 sends handler
		// message 0.
		creditItems.add(actor2);
	}

	/**
	 * Same first-match scan over zigzagBlocks. Returns null when nothing overlaps.
	 */
	public Actor findZigzagBlockHit(final Actor actor) {
		for (int i = 0; i < this.zigzagBlocks.size(); ++i) {
			if (GameWorld.overlaps(actor, (Actor) this.zigzagBlocks.get(i), -20, 0)) {
				return (Actor) this.zigzagBlocks.get(i);
			}
		}
		return null;
	}

	/**
	 * Three menu actors at y 200, 350 and 500, 150 apart, each passing its index as the last bind
	 * argument.
	 */
	void initMenuItems() {
		for (int i = 0; i < 3; ++i) {
			final Actor actor2 = new Actor();
			actor2.bind(menuSprite, 0, 0.0f, 240.0f, i * 150 + 200, 0, i);
			menuItems.add(actor2);
		}
	}

	/**
	 * Creates one actor 100 below source.
	 */
	public void spawnRapidShot(Actor source) {
		for (int i = 0; i < 1; i++) {
			Actor a = new Actor();
			// Rapid shots start 100 below the source and fall 20 per frame.
			a.bind(newMissileSprite, 0, 0, source.x, source.y + 100, 1, 0);
			rapidShots.add(a);
		}
	}

	/**
	 * Shares lastBossTenAttack with bossTenAttack, so a call to either one restarts the other's
	 * interval.
	 */
	void spawnBossTen() {
		if (System.currentTimeMillis() - lastBossTenAttack >= 700) {
			for (int i = 0; i < 1; ++i) {
				Actor a = new Actor();
				// Boss ten starts at y -120 like bosses eight and nine, but is scaled with
				// setScale where they use grow.
				a.bind(poseidonSprite, 0, 0, 240, -120, 1, 0);
				a.setScale(board, .8f, .8f);
				bossWaveTen.add(a);
			}

			lastBossTenAttack = System.currentTimeMillis();
		}
	}

	/**
	 * One bomb 50 below the shark at scale 0.25. It then falls 3 per frame.
	 */
	public void spawnSlowMissile(Actor source) {
		for (int i = 0; i < 1; i++) {
			Actor a = new Actor();
			a.bind(bombSprite, 0, 0, source.x, source.y + 50, 1, 0);
			a.setScale(board, .25f, .25f);
			slowMissiles.add(a);
		}
	}

	void spawnPlayerShot() {
		// player.lastUpdate serves as the fire clock, so at most one shot goes out per fireIntervalMs
		// (350 ms).
		if (System.currentTimeMillis() - player.lastUpdate >= fireIntervalMs
				&& gameFrozen == false) {
			Actor a = new Actor();
			// The shot starts 30 above the player's y and at its x.
			a.bind(squidsSprite, 0, 0, player.x, player.y - 30, 2, 0);
			playerShots.add(a);
			player.lastUpdate = System.currentTimeMillis();
		}
	}

	/**
	 * Called when a mine leaves at the edge or has been marked finished. The torpedo starts 50
	 * below the mine.
	 */
	public void spawnSlowTorpedo(Actor source) {
		for (int i = 0; i < 1; i++) {
			Actor a = new Actor();
			a.bind(bombSprite, 0, 0, source.x, source.y + 50, 2, 0);
			slowTorpedoes.add(a);
		}
	}

	void bossOneAttack() {
		// Timed spawners fire only when the interval has passed and gameFrozen is false. Their
		// clocks start at 0, so the first call fires at once. The boss list must not be empty,
		// or get(0) throws IndexOutOfBoundsException.
		if (System.currentTimeMillis() - lastBossOneAttack >= 700 && gameFrozen == false) {
			Actor a = new Actor();
			// One shot 50 below boss one, which falls 10 per frame.
			a.bind(bossSprite, 0, 0, ((Actor) bossWaveOne.get(0)).x,
					((Actor) bossWaveOne.get(0)).y + 50, 1, 0);
			bubbleShots.add(a);
			lastBossOneAttack = System.currentTimeMillis();
		}
	}

	/**
	 * Used by destroyed bells and mines, and on the player when a bell or mine touches it.
	 */
	public void spawnSpreadShot(Actor source) {
		for (int i = 0; i < 3; i++) {
			Actor a = new Actor();
			a.bind(turtleSprite, 0, 0, source.x, source.y + 50, 2, 0);
			a.setScale(board, .3f, .3f);
			// angle carries a per-shot value: 140, 180 and 220 for the three shots.
			a.angle = (i * 40) + 140;
			spreadShots.add(a);
		}
	}

	void bossTwoAttack() {
		if (System.currentTimeMillis() - lastBossTwoAttack >= 700
				&& gameFrozen == false) {
			// Five actors at x offsets -20, -10, 0, 10 and 20 from the boss, each with angle in
			// 150..209.
			for (int i = 0; i < 5; ++i) {
				Actor a = new Actor();
				a.bind(missileSprite, 0, 0, ((Actor) bossWaveTwo.get(0)).x - 20 + (i * 10),
						((Actor) bossWaveTwo.get(0)).y + 50, 1, 0);
				a.angle = (random.nextInt(60)) + 150;
				bubbleSpray.add(a);
				// The stamp is rewritten on each of the five passes, and the value from the last
				// pass holds.
				lastBossTwoAttack = System.currentTimeMillis();
			}
		}
	}

	/**
	 * Three shells from 50 below the whale, each with its own angle of 150 to 209.
	 */
	public void spawnSlowAngledShots(Actor source) {
		for (int i = 0; i < 3; i++) {
			Actor a = new Actor();
			a.bind(newMissileSprite, 0, 0, source.x, source.y + 50, 0, 0);
			a.angle = (random.nextInt(60)) + 150;
			slowAngledShots.add(a);
		}
	}

	/**
	 * One rain shot every 2000 ms, 350 below boss three and scaled 0.8 by 1.5.
	 */
	void bossThreeAttack() {
		if (System.currentTimeMillis() - lastBossThreeAttack >= 2000
				&& gameFrozen == false) {
			Actor a = new Actor();
			a.bind(missileSprite, 0, 0, ((Actor) bossWaveThree.get(0)).x,
					((Actor) bossWaveThree.get(0)).y + 350, 3, 0);
			a.setScale(board, .8f, 1.5f);
			bubbleRain.add(a);
			lastBossThreeAttack = System.currentTimeMillis();
		}
	}

	/**
	 * Boss ten's shot starts 41 right of and 50 below the boss, at scale 0.8.
	 */
	public void spawnFastShot(Actor source) {
		for (int i = 0; i < 1; ++i) {
			Actor a = new Actor();
			a.bind(poseidonSprite, 0, 0, source.x + 41, source.y
					+ 50, 5, 0);
			a.setScale(board, .8f, .8f);
			fastShots.add(a);
		}
	}

	void bossFourAttack() {
		if (System.currentTimeMillis() - lastBossFourAttack >= 550
				&& gameFrozen == false) {
			// Each pass adds two actors: one at offsets -20..20 with angle 155..174, and one at
			// the boss's x with angle 185..204. That makes ten per burst.
			for (int i = 0; i < 5; ++i) {
				Actor a = new Actor();
				a.bind(missileSprite, 0, 0, ((Actor) bossWaveFour.get(0)).x - 20 + (i * 10),
						((Actor) bossWaveFour.get(0)).y + 100, 4, 0);
				a.setScale(board, .4f, .4f);
				a.angle = (random.nextInt(20)) + 155;
				Actor b = new Actor();
				b.bind(missileSprite, 0, 0, ((Actor) bossWaveFour.get(0)).x,
						((Actor) bossWaveFour.get(0)).y + 100, 4, 0);
				b.setScale(board, .4f, .4f);
				b.angle = (random.nextInt(20)) + 185;
				// Both pieces of a pass are added together, the spread piece first.
				bubbleFan.add(a);
				bubbleFan.add(b);
				lastBossFourAttack = System.currentTimeMillis();
			}
		}
	}

	/**
	 * One drifter 20 left of and 45 below the turtle, reset to scale 1.
	 */
	public void spawnZigzagDrifter(Actor source) {
		for (int i = 0; i < 1; i++) {
			Actor a = new Actor();
			a.bind(poseidonSprite, 0, 0, source.x - 20, source.y + 45,
					3, 0);
			a.setScale(board, 1f, 1f);
			zigzagDrifters.add(a);
		}
	}

	/**
	 * Every 3000 ms, two drops 120 below boss five.
	 */
	void bossFiveAttack() {
		if (System.currentTimeMillis() - lastBossFiveAttack >= 3000
				&& gameFrozen == false) {
			for (int i = 0; i < 2; ++i) {
				Actor a = new Actor();
				// Two actors at 60 left and 60 right of the boss.
				a.bind(playerSprite, 0, 0, ((Actor) bossWaveFive.get(0)).x - 60 + (i * 120),
						((Actor) bossWaveFive.get(0)).y + 120, 4, 0);
				bubbleDrops.add(a);
				lastBossFiveAttack = System.currentTimeMillis();
			}
		}
	}

	public void spawnBarrage(Actor source) {
		for (int i = 0; i < 11; i++) {
			Actor a = new Actor();
			// Eleven actors 130 apart, from boss x -480 to +820.
			a.bind(newMissileSprite, 0, 0, source.x - 480 + (i * 130),
					source.y, 3, 0);
			a.setScale(board, .7f, .7f);
			a.angle = 160;
			quickAngledShots.add(a);
		}
	}

	/**
	 * One bell every 730 ms, 60 left of and 70 below boss six, at scale 0.4.
	 */
	void bossSixAttack() {
		if (System.currentTimeMillis() - lastBossSixAttack >= 730 && gameFrozen == false) {
			for (int i = 0; i < 1; i++) {
				Actor a = new Actor();
				a.bind(bombSprite, 0, 0, ((Actor) bossWaveSix.get(0)).x - 60,
						((Actor) bossWaveSix.get(0)).y + 70, 0, 0);
				a.setScale(board, .4f, .4f);
				bells.add(a);
				lastBossSixAttack = System.currentTimeMillis();
			}
		}
	}

	public void spawnSparkBurst(Actor source) {
		for (int i = 0; i < 15; ++i) {
			Actor a = new Actor();
			a.bind(bubbleCoinSprite, 0, 0, source.x, source.y, 0, 0);
			float scale = 0.3f;
			// nextInt(10) / 10 adds 0.0 to 0.9, so the pieces are scaled 0.3 to 1.2.
			float extraScale = random.nextInt(10) / 10f;
			scale += extraScale;
			a.setScale(board, scale, scale);
			// Fifteen sparks, each with angle drawn from 0..359. Sound 1 plays once for the whole
			// burst.
			a.angle = random.nextInt(360);
			particles.add(a);
		}
		// Sound 1 marks each burst once, however many pieces it has.
		playSound(1);
	}

	/**
	 * Every 2000 ms, two barrels 60 left and right of boss seven. The last bind argument is 0 for
	 * the left one and 1 for the right.
	 */
	void bossSevenAttack() {
		if (System.currentTimeMillis() - lastBossSevenAttack >= 2000
				&& gameFrozen == false) {
			for (int i = 0; i < 2; ++i) {
				Actor a = new Actor();
				a.bind(shrimpSprite, 0, 0, ((Actor) bossWaveSeven.get(0)).x - 60
						+ (i * 120), ((Actor) bossWaveSeven.get(0)).y + 70, 3, i);
				a.setScale(board, .9f, .9f);
				barrels.add(a);
				lastBossSevenAttack = System.currentTimeMillis();
			}
		}
	}

	/**
	 * Speed 1000 makes the coin rise 10, then 9.7 and so on, about 170 units over 34 frames,
	 * before speed turns negative and it moves back down.
	 */
	public void spawnCoin(Actor source) {
		Actor a = new Actor();
		a.bind(bubbleCoinSpriteAlt, 1, 0, source.x, source.y, 1, 0);
		a.speed = 1000;
		coins.add(a);
	}

	/**
	 * Every 1500 ms, five orbs from boss eight's position at scale 0.6.
	 */
	void bossEightAttack() {
		if (System.currentTimeMillis() - lastBossEightAttack >= 1500
				&& gameFrozen == false) {
			for (int i = 0; i < 5; ++i) {
				Actor a = new Actor();
				a.bind(turtleSprite, 0, 0, ((Actor) bossWaveEight.get(0)).x,
						((Actor) bossWaveEight.get(0)).y, 0, 0);
				// angle runs 160, 170, 180, 190 and 200 across the five pieces.
				a.angle = 160 + (i * 10);
				a.setScale(board, .6f, .6f);
				bubbleOrbs.add(a);
				lastBossEightAttack = System.currentTimeMillis();
			}
		}
	}

	/**
	 * Called by heavy blocks at y 50, 200 and 300. The five coins sit in a column 50 apart, and
	 * each one moves like a coin from speed 1000.
	 */
	public void spawnCoinRing(Actor source) {
		for (int i = 0; i < 5; ++i) {
			Actor a = new Actor();
			// Five ring actors at y decreasing by 50 from source.y.
			a.bind(bubbleCoinSpriteAlt, 2, 0, source.x, source.y - (i * 50),
					1, 0);
			a.speed = 1000;
			coinRings.add(a);
		}
	}

	// Draws each decimal digit of n as a frame of the sheet, advancing x by spacing.
	public int drawNumber(int n, int x, int y, SpriteSheet sheet, int row,
			int spacing) {
		String s = String.format("%d", n);
		int len = s.length();
		for (int i = 0; i < len; i++) {
			// Subtracting '0' turns each digit character into 0 to 9, which is used as the frame
			// index in the given row.
			int index = s.charAt(i) - '0';
			sheet.draw(board, x, y, row, index);
			x += spacing;
		}
		// Returns the x after the last digit. For example, 120 at x 25 with spacing 40 puts digits
		// at 25, 65 and 105 and returns 145.
		return x;
	}

	/**
	 * Each playerShots's frame is updated before its overlap test. Returns the first playerShots hit, or
	 * null; missiles after that hit are not updated in this call.
	 */
	public Actor findMissileHit(Actor object) {
		for (int i = 0; i < playerShots.size(); i++) {
			playerShots.get(i).updateFrame(board);
			// Player shots are tested with -10. Any target can stop the scan at the first shot
			// that overlaps it.
			if (GameWorld.overlaps(object, playerShots.get(i), -10, 0)) {
				return playerShots.get(i);
			}
		}
		return null;
	}

	/**
	 * Sends message 0 to the handler of the MainActivity that context must be.
	 */
	public void requestSignIn() {
		((MainActivity) (context)).handler.sendEmptyMessage(0);
	}

	/**
	 * soundIndex indexes soundIds, which has 20 entries, so it must be 0..19.
	 */
	public void playSound(int soundIndex) {
		// Full volume on both channels, priority 0, no loop and normal rate 1.
		board.soundPool.play(soundIds[soundIndex], 1, 1,
				0, 0, 1);
	}

	public void handleTouch(boolean down) {
		// Dragging needs a press while screenState is 1, gameFrozen is false and playerControlEnabled is
		// true; any other press falls through to the button checks below, and a release always
		// ends the drag.
		if (down && gameFrozen == false && screenState == 1 && playerControlEnabled == true) {
			// Only a press inside the knob starts a drag. Later down events then move the knob
			// while the drag lasts.
			if (draggedObject == null) {
				if (controlKnob.contains((int) touchX,
						(int) touchY)) {
					draggedObject = controlKnob;
					// dragOffsetX holds the x offset between the object and the finger, so the object
					// does not jump to the touch point. For example, x 200 and touch 230 store
					// -30, and a later touch at 300 puts x at 270. Only x follows the finger.
					draggedObject.dragOffsetX = (int) (draggedObject.x - touchX);
				}
			} else {
				draggedObject.x = draggedObject.dragOffsetX + touchX;
			}
		} else if (down) {
			// In play, this branch is reached only during a freeze or after playerControlEnabled
			// is cleared. The menu buttons need screenState 0, and item 2 ends the process.
			if (((Actor) menuItems.get(2)).contains((int) touchX, (int) touchY)
					&& screenState == 0)
				System.exit(0);
			// Item 0 leaves the menu for play and swaps the menu track for the stage track.
			if (((Actor) menuItems.get(0)).contains((int) touchX, (int) touchY)
					&& screenState == 0) {
				screenState = 1;
				restartStageTrack();
			}
			if (((Actor) menuItems.get(1)).contains((int) touchX, (int) touchY)
					&& screenState == 0) {
				requestSignIn();
			}
			// In play, game-over item 0 restarts the game and leaves the stage and boss tracks
			// stopped and prepared.
			if (((Actor) gameOverItems.get(0)).contains((int) touchX, (int) touchY)
					&& screenState == 1) {
				beginRestart();
				resetStageAndBossTracks();
			}
			// Credit item 1 also restarts, and additionally stops and re-prepares the ending
			// track.
			if (((Actor) creditItems.get(1)).contains((int) touchX, (int) touchY)
					&& screenState == 1) {
				beginRestart();
				reloadEndingTrack();
			}
			if (((Actor) creditItems.get(0)).contains((int) touchX, (int) touchY)
					&& screenState == 1) {
				requestSignIn();
			}
		} else {
			// Any release ends the drag, and the knob stays where it was left.
			draggedObject = null;
		}
	}

	/**
	 * One mine every 12000 ms at boss nine's position. It falls 1 per frame.
	 */
	void bossNineAttack() {
		if (System.currentTimeMillis() - lastBossNineAttack >= 12000
				&& gameFrozen == false) {
			for (int i = 0; i < 1; i++) {
				Actor a = new Actor();
				a.bind(bombSprite, 0, 0, ((Actor) bossWaveNine.get(0)).x,
						((Actor) bossWaveNine.get(0)).y, 3, 0);
				mines.add(a);
				lastBossNineAttack = System.currentTimeMillis();
			}
		}
	}

	/**
	 * Four tiny sparks around a shrimp, added to particles.
	 */
	public void spawnShrimpSparks(Actor source) {
		for (int i = 0; i < 4; ++i) {
			// One offset in -15..14 is added to both x and y, so the sparks lie on a diagonal
			// through source.
			int randomPlacement = (random.nextInt(30) - 15);
			Actor a = new Actor();
			a.bind(explosionSprite, 1, 0, source.x + randomPlacement,
					randomPlacement + source.y, 0, 0);
			float scale = 0.01f;
			// nextInt(10) / 100 adds 0.00 to 0.09, so the sparks are scaled 0.01 to 0.10.
			float extraScale = random.nextInt(10) / (100f);
			scale += extraScale;
			a.setScale(board, scale, scale);
			particles.add(a);
		}
	}

	/**
	 * Every 100 ms during state 2, a trail piece is placed 5 right of and 100 below boss ten.
	 */
	void bossTenAttack() {
		if (System.currentTimeMillis() - lastBossTenAttack >= 100 && gameFrozen == false) {
			for (int i = 0; i < 1; i++) {
				Actor a = new Actor();
				a.bind(poseidonSprite, 0, 0, ((Actor) bossWaveTen.get(0)).x + 5,
						((Actor) bossWaveTen.get(0)).y + 100, 4, 0);
				trailPieces.add(a);
				lastBossTenAttack = System.currentTimeMillis();
			}
		}
	}

	/**
	 * A puff at 0.3 shrinks 0.1 per frame and is gone after 3 frames.
	 */
	public void spawnSmokePuff(Actor source) {
		for (int i = 0; i < 1; i++) {
			Actor a = new Actor();
			a.bind(explosionSprite, 0, 0, source.x, source.y, 0, 0);
			a.setScale(board, .3f, .3f);
			smokePuffs.add(a);
		}
	}

	/**
	 * The bar sits at x 240, y 10, and is not added during a freeze.
	 */
	public void spawnBossHealthBar() {
		for (int i = 0; i < 1; i++) {
			// The boss health bar and icon keep separate 5450 ms clocks, so they can appear in the same
			// frame.
			if (System.currentTimeMillis() - lastBossHealthBarSpawn >= 5450
					&& gameFrozen == false) {
				Actor a = new Actor();
				a.bind(octonoverSprite, 0, 0, 240, 10, 0, 0);
				bossHealthBars.add(a);
				lastBossHealthBarSpawn = System.currentTimeMillis();

			}
		}

	}

	/**
	 * Speed 500 makes the item rise more slowly than a coin. It is scaled 1.3.
	 */
	public void spawnSpeedItem(Actor source) {
		Actor a = new Actor();
		a.bind(playerSprite, 5, 0, source.x, source.y, 5, 0);
		a.setScale(board, 1.3f, 1.3f);
		a.speed = 500;
		speedItems.add(a);
	}

	/**
	 * The icon sits at x 181, y 10, left of the bar's center.
	 */
	public void spawnBossIcon() {
		for (int i = 0; i < 1; i++) {
			if (System.currentTimeMillis() - lastBossIconSpawn >= 5450
					&& gameFrozen == false) {
				Actor a = new Actor();
				a.bind(octonoverSprite, 0, 0, 181, 10, 1, 0);
				bossIcons.add(a);
				lastBossIconSpawn = System.currentTimeMillis();

			}
		}

	}

	public void spawnRingSpark(Actor source) {
		// nextInt(40) gives 0 to 39, so the spark lands -20 to 19 from source.x and 10 below it.
		float randomPlacement = (-20 + random.nextInt(40));
		Actor a2 = new Actor();
		a2.bind(explosionSprite, 2, 0, randomPlacement + source.x, source.y + 10,
				0, 0);
		a2.setScale(board, .5f, .5f);
		particles.add(a2);
		playSound(3);
	}

	/**
	 * One credit actor at y 900, which the play loop raises to 700.
	 */
	public void spawnCredits() {
		Actor a = new Actor();
		a.bind(creditSprite, 0, 0, 240, 900, 0, 0);
		creditLines.add(a);
	}

	/**
	 * The blast starts at the boss's spot at scale 1 and plays sound 3.
	 */
	public void spawnBossBlast(Actor source) {
		Actor a = new Actor();
		a.bind(poseidonSprite, 2, 0, source.x, source.y, 3, 1);
		a.setScale(board, 1f, 1f);
		bossBlasts.add(a);
		playSound(3);
	}

	void beginRestart() {
		// screenState is set to 3 before tick() runs, so neither button group in handleTouch matches
		// until screenState changes again.
		screenState = 3;
		tick();
		// The loading screen shows until screenState changes again.
		scheduleDelayedAction();
	}

	/**
	 * A shockwave at 0.8 shrinks to below 0.1 after about 70 frames. While it lasts, it costs a
	 * touching zigzag drifter 100 lifetime.
	 */
	public void spawnShockwave(Actor source) {
		Actor a = new Actor();
		a.bind(explosionSprite, 2, 0, source.x, source.y, 0, 0);
		a.setScale(board, .8f, .8f);
		shockwaves.add(a);
		playSound(3);
	}

	/**
	 * new Handler() binds to the calling thread's Looper, so this must run on a thread that has
	 * one. DelayedAction receives this scene and is run about 1000 ms later.
	 */
	void scheduleDelayedAction() {
		new Handler().postDelayed(new DelayedAction(this), 1000);
	}

	// Each finder returns the first actor of its list that overlaps the given one, or null.
	public Actor findHeavyBlockHit(Actor actor) {

		for (int i = 0; i < heavyBlocks.size(); i++) {

			// Enemy bodies use -20 and enemy shots -10 as the third overlaps argument.
			if (board.overlaps(actor,((Actor)heavyBlocks.get(i)), -20, 0)) {

				return (Actor)heavyBlocks.get(i);
			}
		}
		return null;
	}

	public Actor findSharkHit(Actor actor) {

		for (int i = 0; i < sharks.size(); i++) {

			if (board.overlaps(actor,((Actor)sharks.get(i)), -20, 0)) {
				return (Actor)sharks.get(i);
			}
		}

		return null;
	}

	public Actor findTurtleHit(Actor actor) {

		for (int i = 0; i < turtles.size(); i++) {

			if (board.overlaps(actor,((Actor)turtles.get(i)), -20, 0)) {

				return (Actor)turtles.get(i);
			}
		}
		return null;
	}

	public Actor findShrimpHit(Actor actor) {

		for (int i = 0; i < shrimps.size(); i++) {

			if (board.overlaps(actor,((Actor)shrimps.get(i)), -20, 0)) {

				return (Actor)shrimps.get(i);
			}
		}
		return null;
	}

	public Actor findWhaleHit(Actor actor) {

		for (int i = 0; i < whales.size(); i++) {

			if (board.overlaps(actor,((Actor)whales.get(i)), -20, 0)) {

				return (Actor)whales.get(i);
			}
		}
		return null;
	}

	public Actor findFastAngledShotHit(Actor actor) {

		for (int i = 0; i < fastAngledShots.size(); i++) {

			if (board.overlaps(actor,((Actor)fastAngledShots.get(i)), -10, 0)) {
				return (Actor)fastAngledShots.get(i);
			}
		}
	return null;
	}

	public Actor findStraightShotHit(Actor actor) {

		for (int i = 0; i < straightShots.size(); i++) {

			if (board.overlaps(actor,((Actor)straightShots.get(i)), -10, 0)) {
				return (Actor)straightShots.get(i);
			}
		}
		return null;
	}

	public Actor findBubbleDropHit(Actor actor) {

		for (int i = 0; i < bubbleDrops.size(); i++) {

			if (board.overlaps(actor,((Actor)bubbleDrops.get(i)), -10, 0)) {

				return (Actor)bubbleDrops.get(i);
			}
		}
		return null;
	}

	public Actor findRapidShotHit(Actor actor) {

		for (int i = 0; i < rapidShots.size(); i++) {
			if (board.overlaps(actor,((Actor)rapidShots.get(i)), -10, 0)) {
				return (Actor)rapidShots.get(i);
			}
		}
		return null;
	}

	public Actor findAngledShotAltHit(Actor actor) {

		for (int i = 0; i < angledShotsAlt.size(); i++) {

			if (board.overlaps(actor,((Actor)angledShotsAlt.get(i)), -10, 0)) {

				return (Actor)angledShotsAlt.get(i);
			}
		}
		return null;
	}

	public Actor findBubbleRainHit(Actor actor) {

		for (int i = 0; i < bubbleRain.size(); i++) {

			if (board.overlaps(actor,((Actor)bubbleRain.get(i)), -10, 0)) {

				return (Actor)bubbleRain.get(i);
			}
		}
		return null;
	}

	public Actor findBubbleSprayHit(Actor actor) {

		for (int i = 0; i < bubbleSpray.size(); i++) {

			if (board.overlaps(actor,((Actor)bubbleSpray.get(i)), -10, 0)) {

				return (Actor)bubbleSpray.get(i);
			}
		}
		return null;
	}

	public Actor findSlowMissileHit(Actor actor) {

		for (int i = 0; i < slowMissiles.size(); i++) {

			if (board.overlaps(actor,((Actor)slowMissiles.get(i)), -10, 0)) {
				return (Actor)slowMissiles.get(i);
			}
		}
		return null;
	}

	/**
	 * Advances each bubble shot's frame before testing it, stopping at the first hit.
	 */
	public Actor findBubbleShotHit(Actor actor) {

		for (int i = 0; i < bubbleShots.size(); i++) {

			((Actor)bubbleShots.get(i)).updateFrame(board);

			if (board.overlaps(actor,((Actor)bubbleShots.get(i)), -10, 0)) {

				return (Actor)bubbleShots.get(i);
			}
		}
		return null;
	}

	/**
	 * Same frame-advance rule as findBubbleShotHit: only actors up to and including the first hit are
	 * updated.
	 */
	public Actor findAngledShotHit(Actor actor) {

		for (int i = 0; i < angledShots.size(); i++) {

			((Actor)angledShots.get(i)).updateFrame(board);

			if (board.overlaps(actor, ((Actor) angledShots.get(i)), -10, 0)) {

				return (Actor)angledShots.get(i);
			}
		}
		return null;
	}

	public Actor findMineHit(Actor actor) {

		for (int i = 0; i < mines.size(); i++) {

			// Mines use -40 as the third overlaps argument, against -20 for heavy blocks, sharks,
			// turtles, shrimps and whales and -10 for the rest.
			if (board.overlaps(actor,((Actor)mines.get(i)), -40, 0)) {

				return (Actor)mines.get(i);
			}
		}
		return null;
	}

	/**
	 * Same frame-advance rule as findBubbleShotHit: actors past the first hit keep their frame for
	 * this call.
	 */
	public Actor findBubbleFanHit(Actor actor) {

		for (int i = 0; i < bubbleFan.size(); i++) {

			((Actor)bubbleFan.get(i)).updateFrame(board);

			if (board.overlaps(actor,((Actor)bubbleFan.get(i)), -10, 0)) {

				return (Actor)bubbleFan.get(i);
			}
		}
		return null;
	}

	public Actor findBubbleOrbHit(Actor actor) {

		for (int i = 0; i < bubbleOrbs.size(); i++) {

			if (board.overlaps(actor,((Actor)bubbleOrbs.get(i)), -10, 0)) {

				return (Actor)bubbleOrbs.get(i);
			}
		}
		return null;
	}

	/**
	 * Barrels use -10 like the other enemy shots.
	 */
	public Actor findBarrel(Actor actor) {

		for (int i = 0; i < barrels.size(); i++) {

			if (board.overlaps(actor,((Actor)barrels.get(i)), -10, 0)) {

				return (Actor)barrels.get(i);
			}
		}
		return null;
	}

	public Actor findBell(Actor actor) {

		for (int i = 0; i < bells.size(); i++) {

			if (board.overlaps(actor,((Actor)bells.get(i)), -10, 0)) {
				return (Actor)bells.get(i);
			}
		}
		return null;
	}

	// Each spawner adds a new row once its interval has passed, unless spawning is paused.
	void spawnStageOneEnemies(){

		// Five squids every 5450 ms at x 60 to 420, 90 apart, all at y -100.
		if ((System.currentTimeMillis() - lastStageOneSpawn) >= 5450 && gameFrozen == false) {

			for (int i = 0; i <5; i++) {

				Actor enemy = new Actor();
				enemy.bind(squidsSpriteAlt, 0, 0, 60 + (i * 90), -100 , 1,0);
				blockList.add(enemy);

			}

			lastStageOneSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * Five shells every 5350 ms at the same spots, scaled 0.7.
	 */
	void spawnStageTwoEnemies(){

		if ((System.currentTimeMillis() - lastStageTwoSpawn) >= 5350 && gameFrozen == false) {

			for (int i = 0; i <5; i++) {

				Actor enemy = new Actor();
				enemy.bind(shellSprite, 0, 0, 60 + (i * 90), -100 , 0,0);
				enemy.setScale(board, 0.7f, 0.7f);
				blockListAlt.add(enemy);

			}

			lastStageTwoSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * Five actors every 5350 ms, scaled 0.7, into spreadBlocks.
	 */
	void spawnStageThreeEnemies(){

		if ((System.currentTimeMillis() - lastStageThreeSpawn) >= 5350 && gameFrozen == false) {

			for (int i = 0; i <5; i++) {

				Actor enemy = new Actor();
				enemy.bind(hpbarSprite, 0, 0, 60 + (i * 90), -100 , 0,0);
				enemy.setScale(board, 0.7f, 0.7f );
				spreadBlocks.add(enemy);

			}

			lastStageThreeSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * Four crabs every 5400 ms at x 60, 180, 300 and 420.
	 */
	void spawnStageFourEnemies(){

		if ((System.currentTimeMillis() - lastStageFourSpawn) >= 5400 && gameFrozen == false) {

			for (int i = 0; i <4; i++) {

				Actor enemy = new Actor();
				enemy.bind(crabSprite, 0, 0, 60 + (i * 120), -100 , 0,0);
				twinShotBlocks.add(enemy);

			}

			lastStageFourSpawn = System.currentTimeMillis();
		}
	}

	/**
	 * One banner every 7000 ms at x 680, y 400. updateAndDraw calls this while stageProgress is 0,
	 * so a long first wrap can add a second banner.
	 */
	void spawnStageBanner(){

		if ((System.currentTimeMillis() - lastBannerSpawn) >= 7000 && gameFrozen == false) {

			for (int i = 0; i < 1; i++) {

				Actor banner = new Actor();
				banner.bind(numberSprite, 0, 0, 680.0f, 400.0f , 2,0);
				stageBanners.add(banner);

				lastBannerSpawn = System.currentTimeMillis();
			}
		}
	}

	public void tick() {
	}

	/**
	 * A stopped MediaPlayer must be prepared again before it can start. Re-preparing
	 * funkyElementPlayer here lets a later playBossTrack start it. A failed prepare is only
	 * printed, and the stage track still starts.
	 */
	public void switchToStageTrack() {

		funkyElementPlayer.stop();

		try {
			funkyElementPlayer.prepare();
		} catch (IOException e) {e.printStackTrace();}

		ukulelePlayer.start();
	}

	/**
	 * Mirror of switchToStageTrack: ukulelePlayer is stopped and re-prepared so playStageTrack can start
	 * it again later.
	 */
	public void switchToBossTrack() {

		ukulelePlayer.stop();

		try {
			ukulelePlayer.prepare();
		} catch (IOException e) {e.printStackTrace();}

		funkyElementPlayer.start();
	}

	/**
	 * Only ukulelePlayer is stopped before the ending track starts, so a playing boss or menu
	 * track keeps playing.
	 */
	public void switchToEndingTrack() {

		ukulelePlayer.stop();

		try {
			ukulelePlayer.prepare();
		} catch (IOException e) {e.printStackTrace();}

		happyRockPlayer.start();
	}

	/**
	 * Stops and re-prepares the ending track without starting it, so playEndingTrack can start it
	 * again.
	 */
	public void reloadEndingTrack() {

		happyRockPlayer.stop();

		try {
			happyRockPlayer.prepare();
		} catch (IOException e) {e.printStackTrace();}
	}

	/**
	 * Leaves the stage track stopped and prepared, ready for playStageTrack.
	 */
	public void reloadStageTrack() {

		ukulelePlayer.stop();

		try {
			ukulelePlayer.prepare();
		} catch (IOException e) {e.printStackTrace();}
	}

	/**
	 * Leaves the boss track stopped and prepared, ready for playBossTrack.
	 */
	public void reloadBossTrack() {

		funkyElementPlayer.stop();

		try {
			funkyElementPlayer.prepare();
		} catch (IOException e) {e.printStackTrace();}
	}

	/**
	 * Leaves the menu track stopped and prepared, ready for playMenuTrack.
	 */
	public void reloadMenuTrack() {

		littleIdeaPlayer.stop();

		try {
			littleIdeaPlayer.prepare();
		} catch (IOException e) {e.printStackTrace();}
	}

	/**
	 * Stops and re-prepares the players for the boss and menu tracks, then starts the stage track.
	 * If littleIdeaPlayer's prepare throws, funkyElementPlayer's prepare is skipped and the
	 * exception is only printed.
	 */
	public void restartStageTrack() {

		funkyElementPlayer.stop();
		littleIdeaPlayer.stop();

		try {
			littleIdeaPlayer.prepare();
			funkyElementPlayer.prepare();
		} catch (IOException e) {e.printStackTrace();}

		ukulelePlayer.start();
	}

	/**
	 * MediaPlayer.start after a stop throws IllegalStateException unless prepare has run since, so
	 * a reload or switch method must come first in that case.
	 */
	public void playStageTrack() {

		ukulelePlayer.start();
	}

	/**
	 * Same start rule as playStageTrack.
	 */
	public void playBossTrack() {

		funkyElementPlayer.start();
	}

	public void playMenuTrack() {

		littleIdeaPlayer.start();
	}

	public void playEndingTrack() {

		happyRockPlayer.start();
	}

	/**
	 * Leaves both players stopped and prepared. If ukulelePlayer's prepare throws,
	 * funkyElementPlayer's prepare is skipped and the exception is only printed.
	 */
	public void resetStageAndBossTracks() {

		ukulelePlayer.stop();
		funkyElementPlayer.stop();

		try {
			ukulelePlayer.prepare();
			funkyElementPlayer.prepare();
		} catch (IOException e) {e.printStackTrace();}
	}

	/**
	 * Same steps as reloadEndingTrack: stop, then prepare, with a failed prepare only printed.
	 */
	public void resetEndingTrack() {

		happyRockPlayer.stop();

		try {
			happyRockPlayer.prepare();
		} catch (IOException e) {e.printStackTrace();}
	}
}
