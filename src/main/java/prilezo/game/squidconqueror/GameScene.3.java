package prilezo.game.squidconqueror;

import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

import app.bitmap.loader.Actor;
import app.bitmap.loader.SpriteSheet;

/**
 * Holds one game's state and draws it a frame at a time. It keeps the sprite sheets, the per-stage
 * flags, and one list of Actors per kind of enemy, shot and effect. The lists are raw ArrayLists,
 * and every access casts the element to Actor, so anything else added to them fails with a
 * ClassCastException when read.
 */
public class GameScene {
	/**
	 * Counts the last boss's minion waves, 0 to 3, so each life threshold fires once.
	 */
	int bossPhase;
	/**
	 * Rises by 10 per coin of either kind.
	 */
	int score;
	/**
	 * The stage runs from 1 to 10 with one boss each. 11 is the exit sequence after the last boss,
	 * and 12 is the ending.
	 */
	int stageNumber;
	/**
	 * Raised as bosses 2 to 10 arrive, and it picks which boss icon and health bar are shown.
	 */
	int enemiesDefeated;
	/**
	 * Goes from 0 to 1 when the stage-12 banner spawns, so it spawns only once.
	 */
	int bonusTriggered;
	public float offsetX;
	public float offsetY;
	public GL10 gl = null;
	public Random random = new Random();
	SpriteSheet backgroundFar = new SpriteSheet();
	SpriteSheet backgroundNear = new SpriteSheet();
	SpriteSheet bubbleCoinSprite = new SpriteSheet();
	SpriteSheet bubbleCoinSpriteAlt = new SpriteSheet();
	SpriteSheet bossSprite = new SpriteSheet();
	SpriteSheet explosionSprite = new SpriteSheet();
	SpriteSheet pauseButton = new SpriteSheet();
	SpriteSheet enemySprite = new SpriteSheet();
	SpriteSheet crabBossSprite = new SpriteSheet();
	SpriteSheet bulletFrames = new SpriteSheet();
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
	SpriteSheet spareSprite = new SpriteSheet();
	SpriteSheet controlSprite = new SpriteSheet();
	/**
	 * These are boxed Booleans. The tests unbox them, so setting one to null would throw a
	 * NullPointerException on the next frame.
	 */
	Boolean gameOver = false;
	int selectedOption = 0;
	/**
	 * 0 is the background-and-player screen, 1 is play and 3 is help. The starting 100 matches
	 * none of them, so nothing is drawn until it changes.
	 */
	int screenState = 100;
	Boolean playerDefeated = false;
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
	Boolean creditsArrived = false;
	/**
	 * For bosses six to nine, 0 and 2 move right and 1 moves left.
	 */
	int bossSixDirection = 0;
	int bossSevenDirection = 0;
	/**
	 * Multiplied by 0.87 per speed item.
	 */
	float fireIntervalMs = 350.0F;
	int bossEightDirection = 0;
	int bossNineDirection = 0;
	/**
	 * The last boss's cycle state: 0 diving, 1 and 2 creeping down, 3 pulling back.
	 */
	int bossTenState = 0;
	Boolean playerControlEnabled = true;
	/**
	 * Counts background wraps in the current stage. 9 brings the boss, and it goes back to 0 when
	 * the boss is beaten.
	 */
	int stageProgress = 0;
	/**
	 * Starts at 100 and is lowered together with player.lifetime. Only the HUD reads it.
	 */
	int health = 100;
	/**
	 * While true, most movement and all spawning stop, and the game-over items are drawn.
	 */
	Boolean gameFrozen = false;
	ArrayList backLayerItems = new ArrayList<>();
	ArrayList backLayerItemsAlt = new ArrayList<>();
	/**
	 * Despite the name, this list is scrolled as stage 3's wrapping background. enemyWave4 to
	 * enemyWave10 play the same role for their stages.
	 */
	ArrayList enemyWave3 = new ArrayList<>();
	ArrayList enemyWave4 = new ArrayList<>();
	ArrayList enemyWave5 = new ArrayList<>();
	ArrayList enemyWave6 = new ArrayList<>();
	ArrayList enemyWave7 = new ArrayList<>();
	ArrayList enemyWave8 = new ArrayList<>();
	ArrayList enemyWave9 = new ArrayList<>();
	ArrayList enemyWave10 = new ArrayList<>();
	ArrayList enemyWave12 = new ArrayList<>();
	ArrayList blockList = new ArrayList<>();
	ArrayList blockListAlt = new ArrayList<>();
	ArrayList spreadBlocks = new ArrayList<>();
	ArrayList twinShotBlocks = new ArrayList<>();
	ArrayList zigzagBlocks = new ArrayList<>();
	ArrayList homingBlocks = new ArrayList<>();
	ArrayList sniperBlocks = new ArrayList<>();
	ArrayList coralBlocks = new ArrayList<>();
	ArrayList anchors = new ArrayList<>();
	ArrayList heavyBlocks = new ArrayList<>();
	ArrayList escortBlocks = new ArrayList<>();
	ArrayList angledShots = new ArrayList<>();
	ArrayList angledShotsAlt = new ArrayList<>();
	ArrayList fastAngledShots = new ArrayList<>();
	ArrayList straightShots = new ArrayList<>();
	ArrayList rapidShots = new ArrayList<>();
	ArrayList slowMissiles = new ArrayList<>();
	ArrayList slowTorpedoes = new ArrayList<>();
	ArrayList homingMissiles = new ArrayList<>();
	ArrayList slowAngledShots = new ArrayList<>();
	ArrayList fastShots = new ArrayList<>();
	ArrayList zigzagDrifters = new ArrayList<>();
	ArrayList quickAngledShots = new ArrayList<>();
	/**
	 * Each boss list is read at index 0 by the health bar while its stage is current, so it must
	 * hold the boss for that whole time.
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
	ArrayList bubbleShots = new ArrayList<>();
	ArrayList bubbleSpray = new ArrayList<>();
	ArrayList bubbleRain = new ArrayList<>();

	/**
	 * Advances and draws one frame. screenState selects the screen: 0 is the scrolling background
	 * with the player, 3 is the help screen and 1 is the game. Any other value, including the
	 * starting 100, draws nothing. In play, each list is moved, drawn, checked for hits and
	 * trimmed, in that order, and the HUD and spawning come last.
	 */
	public void updateAndDraw() {
		// All drawing happens while holding the lock on gl. gl starts as null and must be set
		// before the first frame, because synchronizing on null throws a NullPointerException.
		synchronized (gl) {
			if (screenState == 0) {
				// On this screen the layers scroll and wrap as in play, but they do not count
				// progress.
				for (int o = 0; o < backLayerItems.size(); o++) {
					if (!gameFrozen) {
						((Actor) backLayerItems.get(o)).y = ((Actor) backLayerItems.get(o)).y + 2;
					}
					((Actor) backLayerItems.get(o)).render(board);
					// A layer that scrolls past the bottom jumps up 1600 units. At 2 units per
					// frame, each layer wraps once every 800 frames.
					if (((Actor) backLayerItems.get(o)).top > board.screenHeight) {
						((Actor) backLayerItems.get(o)).y = ((Actor) backLayerItems
								.get(o)).y - 1600;
					}
				}
				player.render(board);
				player.advance(0.1f);
				for (int index = 0; index < effectItems.size(); index++) {
					((Actor) effectItems.get(index)).render(board);
					if (screenState == 1) {
						effectItems.remove(index);
						index--;
					}
				}
			}
			if (screenState == 3) {
				helpScreen.render(board);
				helpScreen.advance(0.1f);
			}
			if (screenState == 1) {
				// background layers wrap around; every wrap advances the stage progress
				if (stageNumber == 1) {
					for (int o = 0; o < backLayerItems.size(); o++) {
						if (!gameFrozen) {
							((Actor) backLayerItems.get(o)).y = ((Actor) backLayerItems.get(o)).y + 2;
						}
						((Actor) backLayerItems.get(o)).render(board);
						// Every layer's wrap counts, so stageProgress climbs faster the more
						// layers the list holds. The boss appears at 9.
						if (((Actor) backLayerItems.get(o)).top > board.screenHeight) {
							((Actor) backLayerItems.get(o)).y = ((Actor) backLayerItems
									.get(o)).y - 1600;
							stageProgress++;
						}
					}
				}
				if (stageNumber == 2) {
					for (int o = 0; o < backLayerItemsAlt.size(); o++) {
						if (!gameFrozen) {
							((Actor) backLayerItemsAlt.get(o)).y = ((Actor) backLayerItemsAlt
									.get(o)).y + 2;
						}
						((Actor) backLayerItemsAlt.get(o)).render(board);
						if (((Actor) backLayerItemsAlt.get(o)).top > board.screenHeight) {
							((Actor) backLayerItemsAlt.get(o)).y = ((Actor) backLayerItemsAlt
									.get(o)).y - 1600;
							stageProgress++;
						}
					}
				}
				if (stageNumber == 3) {
					for (int o = 0; o < enemyWave3.size(); o++) {
						if (!gameFrozen) {
							((Actor) enemyWave3.get(o)).y = ((Actor) enemyWave3
									.get(o)).y + 2;
						}
						((Actor) enemyWave3.get(o)).render(board);
						if (((Actor) enemyWave3.get(o)).top > board.screenHeight) {
							((Actor) enemyWave3.get(o)).y = ((Actor) enemyWave3
									.get(o)).y - 1600;
							stageProgress++;
						}
					}
				}
				if (stageNumber == 4) {
					for (int o = 0; o < enemyWave4.size(); o++) {
						if (!gameFrozen) {
							((Actor) enemyWave4.get(o)).y = ((Actor) enemyWave4
									.get(o)).y + 2;
						}
						((Actor) enemyWave4.get(o)).render(board);
						if (((Actor) enemyWave4.get(o)).top > board.screenHeight) {
							((Actor) enemyWave4.get(o)).y = ((Actor) enemyWave4
									.get(o)).y - 1600;
							stageProgress++;
						}
					}
				}
				if (stageNumber == 5) {
					for (int o = 0; o < enemyWave5.size(); o++) {
						if (!gameFrozen) {
							((Actor) enemyWave5.get(o)).y = ((Actor) enemyWave5
									.get(o)).y + 2;
						}
						((Actor) enemyWave5.get(o)).render(board);
						if (((Actor) enemyWave5.get(o)).top > board.screenHeight) {
							((Actor) enemyWave5.get(o)).y = ((Actor) enemyWave5
									.get(o)).y - 1600;
							stageProgress++;
						}
					}
				}
				if (stageNumber == 6) {
					for (int o = 0; o < enemyWave6.size(); o++) {
						if (!gameFrozen) {
							((Actor) enemyWave6.get(o)).y = ((Actor) enemyWave6
									.get(o)).y + 2;
						}
						((Actor) enemyWave6.get(o)).render(board);
						if (((Actor) enemyWave6.get(o)).top > board.screenHeight) {
							((Actor) enemyWave6.get(o)).y = ((Actor) enemyWave6
									.get(o)).y - 1600;
							stageProgress++;
						}
					}
				}

				if (stageNumber == 7) {
					for (int o = 0; o < enemyWave7.size(); o++) {
						if (!gameFrozen) {
							((Actor) enemyWave7.get(o)).y = ((Actor) enemyWave7
									.get(o)).y + 2;
						}
						((Actor) enemyWave7.get(o)).render(board);
						if (((Actor) enemyWave7.get(o)).top > board.screenHeight) {
							((Actor) enemyWave7.get(o)).y = ((Actor) enemyWave7
									.get(o)).y - 1600;
							stageProgress++;
						}
					}
				}
				if (stageNumber == 8) {
					for (int o = 0; o < enemyWave8.size(); o++) {
						if (!gameFrozen) {
							((Actor) enemyWave8.get(o)).y = ((Actor) enemyWave8
									.get(o)).y + 2;
						}
						((Actor) enemyWave8.get(o)).render(board);
						if (((Actor) enemyWave8.get(o)).top > board.screenHeight) {
							((Actor) enemyWave8.get(o)).y = ((Actor) enemyWave8
									.get(o)).y - 1600;
							stageProgress++;
						}
					}
				}

				if (stageNumber == 9) {
					for (int o = 0; o < enemyWave9.size(); o++) {
						if (!gameFrozen) {
							((Actor) enemyWave9.get(o)).y = ((Actor) enemyWave9
									.get(o)).y + 2;
						}
						((Actor) enemyWave9.get(o)).render(board);
						if (((Actor) enemyWave9.get(o)).top > board.screenHeight) {
							((Actor) enemyWave9.get(o)).y = ((Actor) enemyWave9
									.get(o)).y - 1600;
							stageProgress++;
						}
					}
				}

				// Stage 11 reuses the stage 10 layers. The background keeps scrolling during the
				// exit sequence, and its wraps drive stageProgress for that sequence.
				if (stageNumber == 10||stageNumber == 11) {
					for (int o = 0; o < enemyWave10.size(); o++) {
						if (!gameFrozen) {
							((Actor) enemyWave10.get(o)).y = ((Actor) enemyWave10
									.get(o)).y + 2;
						}
						((Actor) enemyWave10.get(o)).render(board);
						if (((Actor) enemyWave10.get(o)).top > board.screenHeight) {
							((Actor) enemyWave10.get(o)).y = ((Actor) enemyWave10
									.get(o)).y - 1600;
							stageProgress++;
						}
					}
				}
				// Stage 12 draws and animates enemyWave12 in place instead of scrolling it.
				// bonusTriggered makes the banner spawn only once. It is set inside the loop, so
				// an empty list never spawns the banner.
				if (stageNumber == 12) {
					for (int o = 0; o < enemyWave12.size(); o++) {
						((Actor) enemyWave12.get(o)).render(board);
						((Actor) enemyWave12.get(o)).advance(0.1f);
						if (bonusTriggered == 0) {
							spawnBottomBanner();
							bonusTriggered = 1;
						}
					}
				}

				for (int index = 0; index < hazardsA.size(); index++) {

					// hazardsA are drawn only while not frozen, so they drop out of view during a
					// freeze and start growing again after it. They are removed once scaleX passes
					// 12, for example after 220 frames from scale 1 at 0.05 per frame.
					if (!gameFrozen) {
						((Actor) hazardsA.get(index)).grow(board, 0.05f, 0.05f);
						((Actor) hazardsA.get(index)).render(board);
						if (((Actor) hazardsA.get(index)).scaleX > 12) {
							hazardsA.remove(index);
							index--;
						}
					}
				}

				// The damage each missile hit does falls as the enemy gets tougher across the
				// lists below: 50, 40, 40, 20, 17, 15, 13, 10, 10, 5 and 5.
				for (int a = 0; a < blockList.size(); a++) {
					if (!gameFrozen) {
						((Actor) blockList.get(a)).y = ((Actor) blockList.get(a)).y + 1;
					}
					((Actor) blockList.get(a)).render(board);
					((Actor) blockList.get(a)).advance(0.1f);

					Actor m = findMissileHit((Actor) blockList.get(a));

					// y 900 is the bottom cutoff for all falling enemies. At 1 unit per frame from
					// y 0, that is 900 frames.
					if (((Actor) blockList.get(a)).y >= 900) {
						blockList.remove(a);
						a--;
					}
					if (m != null) {
						spawnRingSpark((Actor) blockList.get(a));
						((Actor) blockList.get(a)).lifetime -= 50;

						if (((Actor) blockList.get(a)).lifetime <= 0) {
							spawnSparkBurst((Actor) blockList.get(a));
							spawnExplosion((Actor) blockList.get(a));
							blockList.remove(a);
							a--;
						}
						// The missile is marked finished whether or not the enemy dies, and its
						// own list drops it on that list's next pass.
						m.finished = true;
					}
				}

				for (int g = 0; g < blockListAlt.size(); g++) {
					if (!gameFrozen) {
						((Actor) blockListAlt.get(g)).y = ((Actor) blockListAlt
								.get(g)).y + 1;
					}
					((Actor) blockListAlt.get(g)).render(board);
					((Actor) blockListAlt.get(g)).advance(0.1f);

					// This is an exact float test. The shot at y 80 fires only because these
					// enemies move in whole units from a whole-number start, so a fractional speed
					// or start would skip it.
					if (((Actor) blockListAlt.get(g)).y == 80) {
						spawnBulletAt((Actor) blockListAlt.get(g));
					}

					Actor n = findMissileHit((Actor) blockListAlt.get(g));
					if (((Actor) blockListAlt.get(g)).y >= 900) {
						blockListAlt.remove(g);
						g--;
					}
					if (n != null) {
						spawnRingSpark((Actor) blockListAlt.get(g));
						((Actor) blockListAlt.get(g)).lifetime -= 40;

						if (((Actor) blockListAlt.get(g)).lifetime <= 0
								|| ((Actor) blockListAlt.get(g)).y >= 900) {
							spawnSparkBurst((Actor) blockListAlt.get(g));
							spawnExplosion((Actor) blockListAlt.get(g));
							blockListAlt.remove(g);
							g--;
						}
						n.finished = true;
					}
				}

				for (int u = 0; u < spreadBlocks.size(); u++) {
					if (!gameFrozen) {
						((Actor) spreadBlocks.get(u)).y = ((Actor) spreadBlocks
								.get(u)).y + 1;
					}
					((Actor) spreadBlocks.get(u)).render(board);
					((Actor) spreadBlocks.get(u)).advance(0.1f);

					if (((Actor) spreadBlocks.get(u)).y == 80) {
						spawnShotsAt((Actor) spreadBlocks.get(u));
					}

					Actor p = findMissileHit((Actor) spreadBlocks.get(u));
					if (((Actor) spreadBlocks.get(u)).y >= 900) {
						spreadBlocks.remove(u);
						u--;
					}
					if (p != null) {
						spawnRingSpark((Actor) spreadBlocks.get(u));
						((Actor) spreadBlocks.get(u)).lifetime -= 40;

						if (((Actor) spreadBlocks.get(u)).lifetime <= 0) {
							spawnSparkBurst((Actor) spreadBlocks.get(u));
							spawnExplosion((Actor) spreadBlocks.get(u));
							spreadBlocks.remove(u);
							u--;
						}
						p.finished = true;
					}
				}

				for (int w = 0; w < twinShotBlocks.size(); w++) {
					if (!gameFrozen) {
						((Actor) twinShotBlocks.get(w)).y = ((Actor) twinShotBlocks
								.get(w)).y + 1;
					}
					((Actor) twinShotBlocks.get(w)).render(board);
					((Actor) twinShotBlocks.get(w)).advance(0.1f);

					// Fires twice on the way down, at y 50 and at y 400.
					if (((Actor) twinShotBlocks.get(w)).y == 50
							|| ((Actor) twinShotBlocks.get(w)).y == 400) {
						spawnTopShot((Actor) twinShotBlocks.get(w));
					}

					Actor r = findMissileHit((Actor) twinShotBlocks.get(w));
					if (((Actor) twinShotBlocks.get(w)).y >= 900) {
						twinShotBlocks.remove(w);
						w--;
					}
					if (r != null) {
						spawnRingSpark((Actor) twinShotBlocks.get(w));
						((Actor) twinShotBlocks.get(w)).lifetime -= 20;

						if (((Actor) twinShotBlocks.get(w)).lifetime <= 0) {
							spawnSparkBurst((Actor) twinShotBlocks.get(w));
							spawnExplosion((Actor) twinShotBlocks.get(w));
							twinShotBlocks.remove(w);
							w--;
						}
						r.finished = true;
					}
				}

				for (int z = 0; z < zigzagBlocks.size(); z++) {
					if (!gameFrozen) {
						((Actor) zigzagBlocks.get(z)).y = ((Actor) zigzagBlocks
								.get(z)).y + 1;
					}
					// Sideways steps happen only strictly inside each band. With whole-number y,
					// 100 to 150 gives 49 steps right, 200 to 300 gives 99 left and 350 to 400
					// gives 49 right, a net drift of one unit left.
					if (((Actor) zigzagBlocks.get(z)).y > 100
							&& ((Actor) zigzagBlocks.get(z)).y < 150) {
						((Actor) zigzagBlocks.get(z)).x = ((Actor) zigzagBlocks
								.get(z)).x + 1;
					} else if (((Actor) zigzagBlocks.get(z)).y > 200
							&& ((Actor) zigzagBlocks.get(z)).y < 300) {
						((Actor) zigzagBlocks.get(z)).x = ((Actor) zigzagBlocks
								.get(z)).x - 1;
					} else if (((Actor) zigzagBlocks.get(z)).y > 350
							&& ((Actor) zigzagBlocks.get(z)).y < 400) {
						((Actor) zigzagBlocks.get(z)).x = ((Actor) zigzagBlocks
								.get(z)).x + 1;
					}

					((Actor) zigzagBlocks.get(z)).render(board);
					((Actor) zigzagBlocks.get(z)).advance(0.1f);

					// Bursts fire at the band edges 100, 200, 350 and 400, where x does not
					// change.
					if (((Actor) zigzagBlocks.get(z)).y == 100
							|| ((Actor) zigzagBlocks.get(z)).y == 200
							|| ((Actor) zigzagBlocks.get(z)).y == 350
							|| ((Actor) zigzagBlocks.get(z)).y == 400) {
						spawnBurst((Actor) zigzagBlocks.get(z));
					}

					Actor s = findMissileHit((Actor) zigzagBlocks.get(z));
					if (((Actor) zigzagBlocks.get(z)).y >= 900) {
						zigzagBlocks.remove(z);
						z--;
					}
					if (s != null) {
						spawnRingSpark((Actor) zigzagBlocks.get(z));
						((Actor) zigzagBlocks.get(z)).lifetime -= 17;

						if (((Actor) zigzagBlocks.get(z)).lifetime <= 0) {
							spawnSparkBurst((Actor) zigzagBlocks.get(z));
							spawnExplosion((Actor) zigzagBlocks.get(z));
							zigzagBlocks.remove(z);
							z--;
						}
						s.finished = true;
					}
				}

				for (int index = 0; index < homingBlocks.size(); index++) {
					if (!gameFrozen) {
						((Actor) homingBlocks.get(index)).y = ((Actor) homingBlocks.get(index)).y + 1;
					}
					// Alternating bands swing the enemy left and right. The first band is only 50
					// wide, so the swing goes 49 right, 99 left, 99 right and so on, ending about
					// 50 units left of where it started by y 800.
					if (((Actor) homingBlocks.get(index)).y > 50
							&& ((Actor) homingBlocks.get(index)).y < 100) {
						((Actor) homingBlocks.get(index)).x = ((Actor) homingBlocks.get(index)).x + 1;
					} else if (((Actor) homingBlocks.get(index)).y > 100
							&& ((Actor) homingBlocks.get(index)).y < 200) {
						((Actor) homingBlocks.get(index)).x = ((Actor) homingBlocks.get(index)).x - 1;
					} else if (((Actor) homingBlocks.get(index)).y > 200
							&& ((Actor) homingBlocks.get(index)).y < 300) {
						((Actor) homingBlocks.get(index)).x = ((Actor) homingBlocks.get(index)).x + 1;
					} else if (((Actor) homingBlocks.get(index)).y > 300
							&& ((Actor) homingBlocks.get(index)).y < 400) {
						((Actor) homingBlocks.get(index)).x = ((Actor) homingBlocks.get(index)).x - 1;
					} else if (((Actor) homingBlocks.get(index)).y > 400
							&& ((Actor) homingBlocks.get(index)).y < 500) {
						((Actor) homingBlocks.get(index)).x = ((Actor) homingBlocks.get(index)).x + 1;
					} else if (((Actor) homingBlocks.get(index)).y > 500
							&& ((Actor) homingBlocks.get(index)).y < 600) {
						((Actor) homingBlocks.get(index)).x = ((Actor) homingBlocks.get(index)).x - 1;
					} else if (((Actor) homingBlocks.get(index)).y > 600
							&& ((Actor) homingBlocks.get(index)).y < 700) {
						((Actor) homingBlocks.get(index)).x = ((Actor) homingBlocks.get(index)).x + 1;
					} else if (((Actor) homingBlocks.get(index)).y > 700
							&& ((Actor) homingBlocks.get(index)).y < 800) {
						((Actor) homingBlocks.get(index)).x = ((Actor) homingBlocks.get(index)).x - 1;
					}

					((Actor) homingBlocks.get(index)).render(board);
					((Actor) homingBlocks.get(index)).advance(0.1f);

					// Three homing shots fire at y 50, 70 and 90, 20 frames apart, and y 50 also
					// fires a spread.
					if (((Actor) homingBlocks.get(index)).y == 50
							|| ((Actor) homingBlocks.get(index)).y == 70
							|| ((Actor) homingBlocks.get(index)).y == 90) {
						spawnHomingShot((Actor) homingBlocks.get(index));
					}

					if (((Actor) homingBlocks.get(index)).y == 50) {
						spawnShotsAt((Actor) homingBlocks.get(index));
					}

					Actor x = findMissileHit((Actor) homingBlocks.get(index));
					if (((Actor) homingBlocks.get(index)).y >= 900) {
						homingBlocks.remove(index);
						index--;
					}
					if (x != null) {
						spawnRingSpark((Actor) homingBlocks.get(index));
						((Actor) homingBlocks.get(index)).lifetime -= 15;

						if (((Actor) homingBlocks.get(index)).lifetime <= 0) {
							spawnSparkBurst((Actor) homingBlocks.get(index));
							spawnExplosion((Actor) homingBlocks.get(index));
							homingBlocks.remove(index);
							index--;
						}
						x.finished = true;
					}
				}

				for (int index = 0; index < sniperBlocks.size(); index++) {
					if (!gameFrozen) {
						((Actor) sniperBlocks.get(index)).y = ((Actor) sniperBlocks.get(index)).y + 1;
					}
					// Sways exactly like homingBlocks.
					if (((Actor) sniperBlocks.get(index)).y > 50
							&& ((Actor) sniperBlocks.get(index)).y < 100) {
						((Actor) sniperBlocks.get(index)).x = ((Actor) sniperBlocks.get(index)).x + 1;
					} else if (((Actor) sniperBlocks.get(index)).y > 100
							&& ((Actor) sniperBlocks.get(index)).y < 200) {
						((Actor) sniperBlocks.get(index)).x = ((Actor) sniperBlocks.get(index)).x - 1;
					} else if (((Actor) sniperBlocks.get(index)).y > 200
							&& ((Actor) sniperBlocks.get(index)).y < 300) {
						((Actor) sniperBlocks.get(index)).x = ((Actor) sniperBlocks.get(index)).x + 1;
					} else if (((Actor) sniperBlocks.get(index)).y > 300
							&& ((Actor) sniperBlocks.get(index)).y < 400) {
						((Actor) sniperBlocks.get(index)).x = ((Actor) sniperBlocks.get(index)).x - 1;
					} else if (((Actor) sniperBlocks.get(index)).y > 400
							&& ((Actor) sniperBlocks.get(index)).y < 500) {
						((Actor) sniperBlocks.get(index)).x = ((Actor) sniperBlocks.get(index)).x + 1;
					} else if (((Actor) sniperBlocks.get(index)).y > 500
							&& ((Actor) sniperBlocks.get(index)).y < 600) {
						((Actor) sniperBlocks.get(index)).x = ((Actor) sniperBlocks.get(index)).x - 1;
					} else if (((Actor) sniperBlocks.get(index)).y > 600
							&& ((Actor) sniperBlocks.get(index)).y < 700) {
						((Actor) sniperBlocks.get(index)).x = ((Actor) sniperBlocks.get(index)).x + 1;
					} else if (((Actor) sniperBlocks.get(index)).y > 700
							&& ((Actor) sniperBlocks.get(index)).y < 800) {
						((Actor) sniperBlocks.get(index)).x = ((Actor) sniperBlocks.get(index)).x - 1;
					}

					((Actor) sniperBlocks.get(index)).render(board);
					((Actor) sniperBlocks.get(index)).advance(0.1f);

					// Shots fire at y 50 and 90, with extra sparks at 50.
					if (((Actor) sniperBlocks.get(index)).y == 50
							|| ((Actor) sniperBlocks.get(index)).y == 90) {
						spawnShotsAt((Actor) sniperBlocks.get(index));
					}

					if (((Actor) sniperBlocks.get(index)).y == 50) {
						spawnSniperSparks((Actor) sniperBlocks.get(index));
					}

					Actor z = findMissileHit((Actor) sniperBlocks.get(index));
					if (((Actor) sniperBlocks.get(index)).y >= 900) {
						sniperBlocks.remove(index);
						index--;
					}
					if (z != null) {
						spawnRingSpark((Actor) sniperBlocks.get(index));
						((Actor) sniperBlocks.get(index)).lifetime -= 13;

						if (((Actor) sniperBlocks.get(index)).lifetime <= 0) {
							spawnSparkBurst((Actor) sniperBlocks.get(index));
							spawnExplosion((Actor) sniperBlocks.get(index));
							sniperBlocks.remove(index);
							index--;
						}
						z.finished = true;
					}
				}

				for (int index = 0; index < coralBlocks.size(); index++) {
					if (!gameFrozen) {
						((Actor) coralBlocks.get(index)).y = ((Actor) coralBlocks
								.get(index)).y + 1;
					}
					if (((Actor) coralBlocks.get(index)).y > 50
							&& ((Actor) coralBlocks.get(index)).y < 100) {
						((Actor) coralBlocks.get(index)).x = ((Actor) coralBlocks
								.get(index)).x + 1;
					} else if (((Actor) coralBlocks.get(index)).y > 100
							&& ((Actor) coralBlocks.get(index)).y < 200) {
						((Actor) coralBlocks.get(index)).x = ((Actor) coralBlocks
								.get(index)).x - 1;
					} else if (((Actor) coralBlocks.get(index)).y > 200
							&& ((Actor) coralBlocks.get(index)).y < 300) {
						((Actor) coralBlocks.get(index)).x = ((Actor) coralBlocks
								.get(index)).x + 1;
					} else if (((Actor) coralBlocks.get(index)).y > 300
							&& ((Actor) coralBlocks.get(index)).y < 400) {
						((Actor) coralBlocks.get(index)).x = ((Actor) coralBlocks
								.get(index)).x - 1;
					} else if (((Actor) coralBlocks.get(index)).y > 400
							&& ((Actor) coralBlocks.get(index)).y < 500) {
						((Actor) coralBlocks.get(index)).x = ((Actor) coralBlocks
								.get(index)).x + 1;
					} else if (((Actor) coralBlocks.get(index)).y > 500
							&& ((Actor) coralBlocks.get(index)).y < 600) {
						((Actor) coralBlocks.get(index)).x = ((Actor) coralBlocks
								.get(index)).x - 1;
					} else if (((Actor) coralBlocks.get(index)).y > 600
							&& ((Actor) coralBlocks.get(index)).y < 700) {
						((Actor) coralBlocks.get(index)).x = ((Actor) coralBlocks
								.get(index)).x + 1;
					} else if (((Actor) coralBlocks.get(index)).y > 700
							&& ((Actor) coralBlocks.get(index)).y < 800) {
						((Actor) coralBlocks.get(index)).x = ((Actor) coralBlocks
								.get(index)).x - 1;
					}

					((Actor) coralBlocks.get(index)).render(board);
					((Actor) coralBlocks.get(index)).advance(0.1f);

					// Side missiles fire at y 50, 250 and 450, 200 frames apart.
					if (((Actor) coralBlocks.get(index)).y == 50
							|| ((Actor) coralBlocks.get(index)).y == 250
							|| ((Actor) coralBlocks.get(index)).y == 450) {
						spawnSideMissile((Actor) coralBlocks.get(index));
					}

					Actor g = findMissileHit((Actor) coralBlocks.get(index));
					if (((Actor) coralBlocks.get(index)).y >= 900) {
						coralBlocks.remove(index);
						index--;
					}
					if (g != null) {
						spawnRingSpark((Actor) coralBlocks.get(index));
						((Actor) coralBlocks.get(index)).lifetime -= 10;

						if (((Actor) coralBlocks.get(index)).lifetime <= 0) {
							spawnSparkBurst((Actor) coralBlocks.get(index));
							spawnExplosion((Actor) coralBlocks.get(index));
							coralBlocks.remove(index);
							index--;
						}
						g.finished = true;
					}
				}

				for (int index = 0; index < anchors.size(); index++) {
					if (!gameFrozen) {
						((Actor) anchors.get(index)).y = ((Actor) anchors
								.get(index)).y + 1;
					}
					if (((Actor) anchors.get(index)).y > 50
							&& ((Actor) anchors.get(index)).y < 100) {
						((Actor) anchors.get(index)).x = ((Actor) anchors
								.get(index)).x + 1;
					} else if (((Actor) anchors.get(index)).y > 100
							&& ((Actor) anchors.get(index)).y < 200) {
						((Actor) anchors.get(index)).x = ((Actor) anchors
								.get(index)).x - 1;
					} else if (((Actor) anchors.get(index)).y > 200
							&& ((Actor) anchors.get(index)).y < 300) {
						((Actor) anchors.get(index)).x = ((Actor) anchors
								.get(index)).x + 1;
					} else if (((Actor) anchors.get(index)).y > 300
							&& ((Actor) anchors.get(index)).y < 400) {
						((Actor) anchors.get(index)).x = ((Actor) anchors
								.get(index)).x - 1;
					} else if (((Actor) anchors.get(index)).y > 400
							&& ((Actor) anchors.get(index)).y < 500) {
						((Actor) anchors.get(index)).x = ((Actor) anchors
								.get(index)).x + 1;
					} else if (((Actor) anchors.get(index)).y > 500
							&& ((Actor) anchors.get(index)).y < 600) {
						((Actor) anchors.get(index)).x = ((Actor) anchors
								.get(index)).x - 1;
					} else if (((Actor) anchors.get(index)).y > 600
							&& ((Actor) anchors.get(index)).y < 700) {
						((Actor) anchors.get(index)).x = ((Actor) anchors
								.get(index)).x + 1;
					} else if (((Actor) anchors.get(index)).y > 700
							&& ((Actor) anchors.get(index)).y < 800) {
						((Actor) anchors.get(index)).x = ((Actor) anchors
								.get(index)).x - 1;
					}

					((Actor) anchors.get(index)).render(board);
					((Actor) anchors.get(index)).advance(0.1f);

					// Coins drop at y 50 and 250.
					if (((Actor) anchors.get(index)).y == 50
							|| ((Actor) anchors.get(index)).y == 250) {
						spawnTopCoin2((Actor) anchors.get(index));
					}

					Actor h = findMissileHit((Actor) anchors.get(index));
					if (((Actor) anchors.get(index)).y >= 900) {
						anchors.remove(index);
						index--;
					}
					if (h != null) {
						spawnRingSpark((Actor) anchors.get(index));
						((Actor) anchors.get(index)).lifetime -= 10;

						if (((Actor) anchors.get(index)).lifetime <= 0) {
							spawnSparkBurst((Actor) anchors.get(index));
							spawnExplosion((Actor) anchors.get(index));
							anchors.remove(index);
							index--;
						}
						h.finished = true;
					}
				}

				for (int index = 0; index < heavyBlocks.size(); index++) {
					// With half-unit steps, these bands are half as wide as homingBlocks' but each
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

					// Exact tests at 50, 200 and 300 still work with 0.5 steps, because halves add
					// exactly in floating point.
					if (((Actor) heavyBlocks.get(index)).y == 50
							|| ((Actor) heavyBlocks.get(index)).y == 200
							|| ((Actor) heavyBlocks.get(index)).y == 300) {
						spawnBottomCoin2((Actor) heavyBlocks.get(index));
					}

					// spawnTopCoin3 fires only for a heavy block that starts above y -90 and moves
					// down through it.
					if (((Actor) heavyBlocks.get(index)).y == -90) {
						spawnTopCoin3((Actor) heavyBlocks.get(index));
					}

					Actor j = findMissileHit((Actor) heavyBlocks.get(index));
					if (((Actor) heavyBlocks.get(index)).y >= 900) {
						heavyBlocks.remove(index);
						index--;
					}
					if (j != null) {
						spawnRingSpark((Actor) heavyBlocks.get(index));
						((Actor) heavyBlocks.get(index)).lifetime -= 5;

						if (((Actor) heavyBlocks.get(index)).lifetime <= 0) {
							spawnSparkBurst((Actor) heavyBlocks.get(index));
							spawnExplosion((Actor) heavyBlocks.get(index));
							spawnShockwave((Actor) heavyBlocks.get(index));
							heavyBlocks.remove(index);
							index--;
						}
						j.finished = true;
					}
				}

				for (int index = 0; index < escortBlocks.size(); index++) {
					if (!gameFrozen) {
						((Actor) escortBlocks.get(index)).y = (float) (((Actor) escortBlocks
								.get(index)).y + .5);
					}
					// Snapping back to 350 keeps escorts bobbing between 350 and 400, so the y >=
					// 900 exit below never applies to them. They leave only by being shot down or
					// when the last boss is nearly beaten.
					if (((Actor) escortBlocks.get(index)).y >= 400) {
						((Actor) escortBlocks.get(index)).y = 350;
					}
					((Actor) escortBlocks.get(index)).render(board);
					((Actor) escortBlocks.get(index)).advance(0.1f);

					// Escorts climb by 0.5 from 350 and are snapped back once they reach 400, so y
					// lands exactly on 399 once per cycle: 350 + 98 × 0.5 = 399. That gives one
					// bullet every 100 frames. A step or start that never lands on 399 would never
					// fire.
					if (((Actor) escortBlocks.get(index)).y == 399) {
						spawnBulletAt((Actor) escortBlocks.get(index));
					}

					// The removal test below reads bossWaveTen.get(0), so escorts may only exist
					// while the last boss is still in that list.
					Actor v = findMissileHit((Actor) escortBlocks.get(index));
					// escorts vanish once the last boss is nearly beaten
					if (((Actor) escortBlocks.get(index)).y >= 900
							|| ((Actor) bossWaveTen.get(0)).lifetime <= 1) {
						escortBlocks.remove(index);
						index--;
					}
					if (v != null) {
						spawnRingSpark((Actor) escortBlocks.get(index));
						((Actor) escortBlocks.get(index)).lifetime -= 5;

						if (((Actor) escortBlocks.get(index)).lifetime <= 0) {
							spawnSparkBurst((Actor) escortBlocks.get(index));
							spawnExplosion((Actor) escortBlocks.get(index));
							spawnShockwave((Actor) escortBlocks.get(index));
							escortBlocks.remove(index);
							index--;
						}
						v.finished = true;
					}
				}

				// Boss blocks run in stage order, and each one tests stageProgress again. Its boss
				// list is only drawn and updated after nine background wraps.
				if (stageProgress >= 9) {
					if (stageNumber == 1) {
						for (int index = 0; index < bossWaveOne.size(); index++) {
							((Actor) bossWaveOne.get(index)).render(board);
							((Actor) bossWaveOne.get(index)).advance(0.1f);
							// This exact test fires once while the boss descends 1 unit per frame.
							// It switches tracks and drops the coins. It depends on the boss
							// starting at a whole-number y at or above -90, and it checks y before
							// this frame's move.
							if (((Actor) bossWaveOne.get(index)).y == -90) {
								switchToTrackTwo();
								spawnTopCoin();
								spawnBottomCoin();
							}
							if (!gameFrozen) {
								((Actor) bossWaveOne.get(index)).y = ((Actor) bossWaveOne
										.get(index)).y + 1;

								// The boss stops descending at y 70. From then on it only follows
								// the player sideways.
								if (((Actor) bossWaveOne.get(index)).y >= 70) {
									((Actor) bossWaveOne.get(index)).y = 70;
								}

								// Moving one unit per frame toward player.x can step past a
								// fractional player.x and back again, so the boss jitters by one
								// unit while the player stands still.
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

							Actor m = findMissileHit((Actor) bossWaveOne
									.get(index));
							if (m != null) {
								spawnRingSpark((Actor) bossWaveOne
										.get(index));
								((Actor) bossWaveOne.get(index)).lifetime -= 1.2;

								// The order here matters. The defeated flag is set before removal,
								// so the icon and health-bar loops later in this frame drop their
								// entries. stageNumber moves on only after the boss has left its
								// list.
								if (((Actor) bossWaveOne.get(index)).lifetime <= 0) {
									spawnBomb((Actor) bossWaveOne
											.get(index));
									spawnSparkBurst((Actor) bossWaveOne
											.get(index));

									bossOneDefeated = true;

									spawnFlash((Actor) bossWaveOne
											.get(index));

									bossWaveOne.remove(index);
									index--;
									switchToTrackOne();

									stageNumber++;
									// Resetting progress to 0 has three effects. The boss blocks
									// after this one all require progress >= 9, so the next
									// stage's boss does not start in this same frame. The wrap
									// count starts over toward the next boss. And spawnStageStart
									// runs until the stage's first wrap.
									stageProgress = 0;
								}
								m.finished = true;
							}
						}
					}
				}

				if (stageProgress >= 9) {
					if (stageNumber == 2) {
						for (int index = 0; index < bossWaveTwo.size(); index++) {
							((Actor) bossWaveTwo.get(index)).render(board);
							((Actor) bossWaveTwo.get(index)).advance(0.1f);
							// Unlike the first boss, this arrival also raises enemiesDefeated,
							// which picks this boss's icon and health bar below.
							if (((Actor) bossWaveTwo.get(index)).y == -90) {
								enemiesDefeated++;
								switchToTrackTwo();

								spawnTopCoin();
								spawnBottomCoin();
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

							Actor m = findMissileHit((Actor) bossWaveTwo
									.get(index));
							if (m != null) {
								spawnRingSpark((Actor) bossWaveTwo
										.get(index));
								((Actor) bossWaveTwo.get(index)).lifetime -= .9;

								if (((Actor) bossWaveTwo.get(index)).lifetime <= 0) {
									spawnSparkBurst((Actor) bossWaveTwo
											.get(index));

									spawnBomb((Actor) bossWaveTwo
											.get(index));

									bossTwoDefeated = true;

									spawnFlash((Actor) bossWaveTwo
											.get(index));

									bossWaveTwo.remove(index);
									index--;

									switchToTrackOne();

									stageNumber++;
									stageProgress = 0;
								}
								m.finished = true;
							}
						}
					}
				}

				if (stageProgress >= 9) {
					if (stageNumber == 3) {
						for (int index = 0; index < bossWaveThree.size(); index++) {
							((Actor) bossWaveThree.get(index)).render(board);
							((Actor) bossWaveThree.get(index)).advance(0.1f);
							if (((Actor) bossWaveThree.get(index)).y == -90) {
								enemiesDefeated++;
								switchToTrackTwo();

								spawnTopCoin();
								spawnBottomCoin();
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

							Actor m = findMissileHit((Actor) bossWaveThree
									.get(index));
							if (m != null) {
								spawnRingSpark((Actor) bossWaveThree
										.get(index));
								((Actor) bossWaveThree.get(index)).lifetime -= .8;

								if (((Actor) bossWaveThree.get(index)).lifetime <= 0) {
									spawnSparkBurst((Actor) bossWaveThree
											.get(index));

									spawnBomb((Actor) bossWaveThree
											.get(index));

									bossThreeDefeated = true;

									spawnFlash((Actor) bossWaveThree
											.get(index));

									bossWaveThree.remove(index);
									index--;
									switchToTrackOne();
									stageNumber++;
									stageProgress = 0;
								}
								m.finished = true;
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
								enemiesDefeated++;
								switchToTrackTwo();

								spawnTopCoin();
								spawnBottomCoin();
							}
							if (!gameFrozen) {
								((Actor) bossWaveFour.get(index)).y = ((Actor) bossWaveFour
										.get(index)).y + 1;

								// Boss four only descends to 70 and does not follow the player.
								if (((Actor) bossWaveFour.get(index)).y >= 70) {
									((Actor) bossWaveFour.get(index)).y = 70;
								}

							}

							Actor m = findMissileHit((Actor) bossWaveFour
									.get(index));
							if (m != null) {
								spawnRingSpark((Actor) bossWaveFour.get(index));
								((Actor) bossWaveFour.get(index)).lifetime -= 1.3;

								if (((Actor) bossWaveFour.get(index)).lifetime <= 0) {
									spawnSparkBurst((Actor) bossWaveFour.get(index));
									spawnBomb((Actor) bossWaveFour
											.get(index));

									bossFourDefeated = true;

									spawnFlash((Actor) bossWaveFour.get(index));

									bossWaveFour.remove(index);
									index--;

									switchToTrackOne();

									stageNumber++;
									stageProgress = 0;
								}
								m.finished = true;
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
								enemiesDefeated++;
								switchToTrackTwo();

								spawnTopCoin();
								spawnBottomCoin();
							}
							if (!gameFrozen) {
								((Actor) bossWaveFive.get(index)).y = ((Actor) bossWaveFive
										.get(index)).y + 1;

								// Bosses five to nine settle lower, at y 100.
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

							// Aimed fire needs stageProgress above 9, that is, one more background
							// wrap after the boss appeared. It also needs the boss within 2 units
							// of the player on either side. Because the boss follows the player,
							// it stays in that window once it has caught up.
							if (stageProgress > 9 && (((Actor) bossWaveFive.get(index)).x
									- player.x < 2 && ((Actor) bossWaveFive
									.get(index)).x - player.x > -2)) {
								fireAtPlayer((Actor) bossWaveFive.get(index));
							}

							Actor m = findMissileHit((Actor) bossWaveFive
									.get(index));
							if (m != null) {
								spawnRingSpark((Actor) bossWaveFive.get(index));
								((Actor) bossWaveFive.get(index)).lifetime -= .8;

								if (((Actor) bossWaveFive.get(index)).lifetime <= 0) {
									spawnSparkBurst((Actor) bossWaveFive.get(index));
									spawnBomb((Actor) bossWaveFive
											.get(index));

									bossFiveDefeated = true;

									spawnFlash((Actor) bossWaveFive.get(index));

									bossWaveFive.remove(index);
									index--;

									switchToTrackOne();

									stageNumber++;
									stageProgress = 0;
								}
								m.finished = true;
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
								enemiesDefeated++;
								switchToTrackTwo();

								spawnTopCoin();
								spawnBottomCoin();
							}
							if (!gameFrozen) {
								((Actor) bossWaveSix.get(index)).y = ((Actor) bossWaveSix
										.get(index)).y + 1;

								if (((Actor) bossWaveSix.get(index)).y >= 100) {
									((Actor) bossWaveSix.get(index)).y = 100;
								}

								// Directions 0 (the initial value) and 2 both move right, and 1
								// moves left. The direction flips after the move, at x >= 480 and
								// at x <= 0.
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

								if (((Actor) bossWaveSix.get(index)).x >= 480) {
									bossSixDirection = 1;
								}
								if (((Actor) bossWaveSix.get(index)).x <= 0) {
									bossSixDirection = 2;
								}

							}

							// x must land exactly on 120, 240 or 360. With steps of 2 that needs
							// an even starting x, and then a volley comes every 60 frames (120 /
							// 2).
							if (((Actor) bossWaveSix.get(index)).x == 120
									|| ((Actor) bossWaveSix.get(index)).x == 240
									|| ((Actor) bossWaveSix.get(index)).x == 360) {
								spawnShotsAt((Actor) bossWaveSix.get(index));
							}

							Actor m = findMissileHit((Actor) bossWaveSix
									.get(index));
							if (m != null) {
								spawnRingSpark((Actor) bossWaveSix.get(index));
								((Actor) bossWaveSix.get(index)).lifetime -= .7;

								if (((Actor) bossWaveSix.get(index)).lifetime <= 0) {
									spawnSparkBurst((Actor) bossWaveSix.get(index));
									spawnBomb((Actor) bossWaveSix
											.get(index));

									bossSixDefeated = true;

									spawnFlash((Actor) bossWaveSix.get(index));

									bossWaveSix.remove(index);
									index--;

									switchToTrackOne();

									stageNumber++;
									stageProgress = 0;
								}
								m.finished = true;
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
								enemiesDefeated++;
								switchToTrackTwo();

								spawnTopCoin();
								spawnBottomCoin();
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

								if (((Actor) bossWaveSeven.get(index)).x >= 480) {
									bossSevenDirection = 1;
								}
								if (((Actor) bossWaveSeven.get(index)).x <= 0) {
									bossSevenDirection = 2;
								}

							}

							// Steps of 3 reach 120, 240, 360 and the turn points 0 and 480 only
							// from an x that is a multiple of 3. Top shots then come every 40
							// frames (120 / 3).
							if (((Actor) bossWaveSeven.get(index)).x == 120
									|| ((Actor) bossWaveSeven.get(index)).x == 240
									|| ((Actor) bossWaveSeven.get(index)).x == 360) {
								spawnTopShot((Actor) bossWaveSeven.get(index));
							}

							if (((Actor) bossWaveSeven.get(index)).x == 0
									|| ((Actor) bossWaveSeven.get(index)).x == 480) {
								spawnShotsAt((Actor) bossWaveSeven.get(index));
							}

							Actor m = findMissileHit((Actor) bossWaveSeven
									.get(index));
							if (m != null) {
								spawnRingSpark((Actor) bossWaveSeven.get(index));
								((Actor) bossWaveSeven.get(index)).lifetime -= .6;

								if (((Actor) bossWaveSeven.get(index)).lifetime <= 0) {
									spawnSparkBurst((Actor) bossWaveSeven.get(index));
									spawnBomb((Actor) bossWaveSeven
											.get(index));

									bossSevenDefeated = true;

									spawnFlash((Actor) bossWaveSeven.get(index));

									bossWaveSeven.remove(index);
									index--;

									switchToTrackOne();

									stageNumber++;
									stageProgress = 0;
								}
								m.finished = true;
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
								enemiesDefeated++;
								switchToTrackTwo();

								spawnTopCoin();
								spawnBottomCoin();
							}
							if (!gameFrozen) {
								((Actor) bossWaveEight.get(index)).y = ((Actor) bossWaveEight
										.get(index)).y + 1;

								if (((Actor) bossWaveEight.get(index)).y >= 100) {
									((Actor) bossWaveEight.get(index)).y = 100;
								}

								// Half-unit steps take 960 frames to cross from 0 to 480.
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

							Actor m = findMissileHit((Actor) bossWaveEight
									.get(index));
							if (m != null) {
								spawnRingSpark((Actor) bossWaveEight.get(index));
								((Actor) bossWaveEight.get(index)).lifetime -= 1;

								if (((Actor) bossWaveEight.get(index)).lifetime <= 0) {
									spawnSparkBurst((Actor) bossWaveEight.get(index));
									spawnBomb((Actor) bossWaveEight
											.get(index));

									bossEightDefeated = true;

									spawnFlash((Actor) bossWaveEight.get(index));

									bossWaveEight.remove(index);
									index--;

									switchToTrackOne();

									stageNumber++;
									stageProgress = 0;
								}
								m.finished = true;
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
								enemiesDefeated++;
								switchToTrackTwo();

								spawnTopCoin();
								spawnBottomCoin();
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

							// Each multiple of 30 from 30 to 480 triggers a volley, 16 points per
							// crossing. At 0.5 per frame that is one volley every 60 frames. The
							// left wall at x 0 is not in the list.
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

							Actor m = findMissileHit((Actor) bossWaveNine
									.get(index));
							if (m != null) {
								spawnRingSpark((Actor) bossWaveNine.get(index));
								((Actor) bossWaveNine.get(index)).lifetime -= .4;

								if (((Actor) bossWaveNine.get(index)).lifetime <= 0) {
									spawnSparkBurst((Actor) bossWaveNine.get(index));
									spawnBomb((Actor) bossWaveNine
											.get(index));

									bossNineDefeated = true;

									spawnFlash((Actor) bossWaveNine.get(index));

									bossWaveNine.remove(index);
									index--;

									switchToTrackOne();

									stageNumber++;
									stageProgress = 0;
								}
								m.finished = true;
							}
						}
					}
				}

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

				for (int index = 0; index < bubbleSpray.size(); index++) {
					if (!gameFrozen) {
						((Actor) bubbleSpray.get(index)).moveAlong(board,
								((Actor) bubbleSpray.get(index)).angle, 3);
					}
					((Actor) bubbleSpray.get(index)).render(board);

					if (((Actor) bubbleSpray.get(index)).finished
							|| ((Actor) bubbleSpray.get(index)).right > 900) {
						bubbleSpray.remove(index);
						index--;
					}
				}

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

				for (int index = 0; index < bubbleFan.size(); index++) {
					if (!gameFrozen) {
						((Actor) bubbleFan.get(index)).moveAlong(board,
								((Actor) bubbleFan.get(index)).angle, 3);
					}
					((Actor) bubbleFan.get(index)).render(board);

					if (((Actor) bubbleFan.get(index)).right > 1800) {
						bubbleFan.remove(index);
						index--;
					}
				}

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

				for (int index = 0; index < bells.size(); index++) {
					if (!gameFrozen) {
						((Actor) bells.get(index)).y = ((Actor) bells
								.get(index)).y + 4;
					}
					((Actor) bells.get(index)).render(board);

					Actor u = findMissileHit((Actor) bells.get(index));

					if (((Actor) bells.get(index)).finished
							|| ((Actor) bells.get(index)).right > 1800) {
						bells.remove(index);
						index--;
					}
					if (u != null) {
						spawnRingSpark((Actor) bells.get(index));
						((Actor) bells.get(index)).lifetime -= 30;

						if (((Actor) bells.get(index)).lifetime <= 0) {

							spawnBurst2((Actor) bells.get(index));

							bells.remove(index);
							index--;
						}
						u.finished = true;
					}
				}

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

				for (int index = 0; index < bubbleOrbs.size(); index++) {
					if (!gameFrozen) {
						((Actor) bubbleOrbs.get(index)).moveAlong(board,
								((Actor) bubbleOrbs.get(index)).angle, 3);

						((Actor) bubbleOrbs.get(index)).advance(0.1f);
					}
					((Actor) bubbleOrbs.get(index)).render(board);

					Actor o = findMissileHit((Actor) bubbleOrbs.get(index));

					if (((Actor) bubbleOrbs.get(index)).finished
							|| ((Actor) bubbleOrbs.get(index)).right > 1800) {
						bubbleOrbs.remove(index);
						index--;
					}

					if (o != null) {
						spawnRingSpark((Actor) bubbleOrbs.get(index));
						((Actor) bubbleOrbs.get(index)).lifetime -= 14;

						// After boss eight is down, any hit destroys an orb outright.
						if (((Actor) bubbleOrbs.get(index)).lifetime <= 0
								|| bossEightDefeated) {

							spawnRingSpark((Actor) bubbleOrbs.get(index));

							bubbleOrbs.remove(index);
							index--;
						}
						o.finished = true;
					}
				}

				for (int index = 0; index < hazardsB.size(); index++) {
					if (!gameFrozen) {
						((Actor) hazardsB.get(index)).y = ((Actor) hazardsB
								.get(index)).y + 1;
					}
					((Actor) hazardsB.get(index)).render(board);

					Actor q = findMissileHit((Actor) hazardsB.get(index));

					// Mines that reach the edge or are marked finished burst through
					// spawnMineBurst. Mines that are shot down use spawnBurst2 instead.
					if (((Actor) hazardsB.get(index)).right >= 800
							|| ((Actor) hazardsB.get(index)).finished) {
						spawnMineBurst((Actor) hazardsB.get(index));
						hazardsB.remove(index);
						index--;
					}
					if (q != null) {
						spawnRingSpark((Actor) hazardsB.get(index));
						((Actor) hazardsB.get(index)).lifetime -= 4.5;

						// After boss nine is down, any hit destroys a mine outright.
						if (((Actor) hazardsB.get(index)).lifetime <= 0
								|| bossNineDefeated) {
							spawnBurst2((Actor) hazardsB.get(index));
							hazardsB.remove(index);
							index--;
						}
						q.finished = true;
					}
				}

				for (int index = 0; index < hazardsC.size(); index++) {
					if (!gameFrozen) {
						((Actor) hazardsC.get(index)).y = ((Actor) hazardsC
								.get(index)).y + 30;
					}
					((Actor) hazardsC.get(index)).render(board);
					((Actor) hazardsC.get(index)).grow(board, 0.1f, 0.1f);

					// Freezing the game clears every hazardsC actor on the next frame.
					if (((Actor) hazardsC.get(index)).finished
							|| ((Actor) hazardsC.get(index)).right > 1800
							|| gameFrozen) {
						hazardsC.remove(index);
						index--;
					}
				}

				for (int index = 0; index < zigzagDrifters.size(); index++) {
					if (!gameFrozen) {
						((Actor) zigzagDrifters.get(index)).y = (float) (((Actor) zigzagDrifters
								.get(index)).y + .5);
					}
					// The first band is 25 wide and the rest are 50 wide. At 0.5 per frame, that
					// gives 49 steps right, then 99 left, then 99 right, and so on down to y 845.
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

					// Shield contact is checked first and wins over a missile hit in the same
					// frame. A shield hit costs 100 life and a missile hit only 0.001, so the
					// shield removes a drifter far faster than missiles do.
					Actor shield = findShieldHit((Actor) zigzagDrifters.get(index));
					Actor missile = findMissileHit((Actor) zigzagDrifters.get(index));
					if (((Actor) zigzagDrifters.get(index)).y >= 900) {
						zigzagDrifters.remove(index);
						index--;
					}
					if (shield != null) {
						((Actor) zigzagDrifters.get(index)).lifetime -= 100;
						if (((Actor) zigzagDrifters.get(index)).lifetime <= 0) {
							zigzagDrifters.remove(index);
							index--;
						}
						shield.finished = true;
					} else if (missile != null) {
						spawnSmallSpark((Actor) zigzagDrifters.get(index));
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
							if (((Actor) bossWaveTen.get(index)).y == -90) {
								enemiesDefeated++;
								switchToTrackTwo();

								spawnTopCoin();
								spawnBottomCoin();
							}
							// the last boss dives, charges, fires and pulls back in a cycle
							if (bossTenState == 0) {
								((Actor) bossWaveTen.get(index)).y = (float) (((Actor) bossWaveTen
										.get(index)).y + .5);
								// State 0 descends at 0.5 per frame. Reaching 100 fires a laser
								// and switches to frame 2. The four state blocks are separate ifs,
								// not else-ifs, so a state entered this frame already takes its
								// own step before the frame ends. Unlike the other bosses, these
								// steps do not check gameFrozen.
								if (((Actor) bossWaveTen.get(index)).y >= 100) {
									spawnLaser((Actor) bossWaveTen.get(index));
									((Actor) bossWaveTen.get(index)).frame = 2;
									bossTenState = 1;
								}
							}
							if (bossTenState == 1) {
								((Actor) bossWaveTen.get(index)).y = (float) (((Actor) bossWaveTen
										.get(index)).y + .1);
								// Creeping at 0.1 from 100 to 110 takes about 100 frames. The
								// tests use >= rather than == because repeated 0.1 steps do not
								// add up exactly in binary floating point.
								if (((Actor) bossWaveTen.get(index)).y >= 110) {
									bossTenState = 2;
								}
							}
							if (bossTenState == 2) {
								((Actor) bossWaveTen.get(index)).y = (float) (((Actor) bossWaveTen
										.get(index)).y + .1);
								// Going from 110 to 150 at 0.1 takes about 400 frames.
								// bossTenAttack runs only in this state, and at the end of it
								// three spreads fire in the same frame.
								if (((Actor) bossWaveTen.get(index)).y >= 150) {
									bossTenState = 3;
									((Actor) bossWaveTen.get(index)).frame = 1;
									spawnShotsAt((Actor) bossWaveTen.get(index));
									spawnShotsAt((Actor) bossWaveTen.get(index));
									spawnShotsAt((Actor) bossWaveTen.get(index));
								}
							}
							if (bossTenState == 3) {
								((Actor) bossWaveTen.get(index)).y = (float) (((Actor) bossWaveTen
										.get(index)).y - .2);
								// Rising at 0.2 from 150 back to 90 takes about 300 frames. A
								// second laser marks the start of the next dive, which needs only
								// 20 frames at 0.5 to get back to 100.
								if (((Actor) bossWaveTen.get(index)).y <= 90) {
									bossTenState = 0;
									spawnLaser((Actor) bossWaveTen.get(index));
								}
							}

							Actor m = findMissileHit((Actor) bossWaveTen
									.get(index));
							if (m != null) {
								spawnRingSpark((Actor) bossWaveTen.get(index));
								((Actor) bossWaveTen.get(index)).lifetime -= .2;

								if (((Actor) bossWaveTen.get(index)).lifetime <= 0) {
									spawnSparkBurst((Actor) bossWaveTen.get(index));
									spawnBomb((Actor) bossWaveTen.get(index));

									bossTenDefeated = true;

									bossWaveTen.remove(index);
									index--;

									switchToTrackOne();

									stageNumber++;
									stageProgress = 0;
								}
								m.finished = true;
							}
						}
					}
				}

				player.render(board);
				player.advance(0.1f);
				// player.x takes the knob position after the draw, so the sprite shows last
				// frame's position. The boss tracking above also used that older x.
				player.x = controlKnob.x;
				// Once the last boss is down, player shots are no longer moved, drawn or removed.
				if (!bossTenDefeated) {
					for (int index = 0; index < playerShots.size(); index++) {
						if (!gameFrozen) {
							((Actor) playerShots.get(index)).y = ((Actor) playerShots
									.get(index)).y - 20;
						}
						((Actor) playerShots.get(index)).render(board);

						if (((Actor) playerShots.get(index)).finished
								|| ((Actor) playerShots.get(index)).right < 0
								|| gameOver) {
							playerShots.remove(index);
							index--;
						}
					}
				}

				// damage taken by the player from every kind of enemy fire
				Actor enemyShot = hitByEnemyShot(player);
				// Each check below takes at most one projectile of its kind per frame and marks it
				// finished so that its own list drops it. health mirrors player.lifetime for the
				// display, but only lifetime decides death. Every lethal branch sets the same four
				// flags.
				if (enemyShot != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					enemyShot.finished = true;
				}
				Actor angledShot = hitByAngledShot(player);
				if (angledShot != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					angledShot.finished = true;
				}
				Actor fallingShot = hitByFallingShot(player);
				if (fallingShot != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					fallingShot.finished = true;
				}
				Actor aimedShot = hitByAimedShot(player);
				if (aimedShot != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					aimedShot.finished = true;
				}
				Actor fastShot = hitByFastShot(player);
				if (fastShot != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					fastShot.finished = true;
				}
				Actor driftShot = hitByDriftShot(player);
				if (driftShot != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					driftShot.finished = true;
				}
				Actor trailShot = hitByTrailShot(player);
				if (trailShot != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					trailShot.finished = true;
				}
				Actor waveShot = hitByWaveShot(player);
				if (waveShot != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					waveShot.finished = true;
				}
				Actor sideShot = hitBySideShot(player);
				if (sideShot != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					sideShot.finished = true;
				}
				Actor streamShot = hitByStreamShot(player);
				if (streamShot != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					streamShot.finished = true;
				}
				Actor missile = hitByMissile(player);
				if (missile != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					missile.finished = true;
				}
				Actor torpedo = hitByTorpedo(player);
				if (torpedo != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 15;
					health -= 15;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					torpedo.finished = true;
				}
				Actor dart = hitByDart(player);
				if (dart != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 10;
					health -= 10;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					dart.finished = true;
				}
				Actor heavyShot = hitByHeavyShot(player);
				if (heavyShot != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 30;
					health -= 30;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					heavyShot.finished = true;
				}
				Actor bossShot = hitByBossShot(player);
				if (bossShot != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 30;
					health -= 30;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					bossShot.finished = true;
				}
				Actor bossSpread = hitByBossSpread(player);
				if (bossSpread != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 30;
					health -= 30;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					bossSpread.finished = true;
				}
				Actor bossMissile = hitByBossMissile(player);
				if (bossMissile != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 30;
					health -= 30;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					bossMissile.finished = true;
				}
				Actor bossTorpedo = hitByBossTorpedo(player);
				if (bossTorpedo != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					player.lifetime -= 30;
					health -= 30;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					bossTorpedo.finished = true;
				}
				Actor bossBeam = hitByBossBeam(player);
				if (bossBeam != null) {
					if (!gameFrozen) {
						spawnRingSpark(player);
					}
					// On the 100-point health display, a beam hit takes half, and a laser hit
					// below takes 80.
					player.lifetime -= 50;
					health -= 50;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					bossBeam.finished = true;
				}
				Actor spike = hitBySpike(player);
				if (spike != null) {
					spawnRingSpark(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					spike.finished = true;
				}
				Actor shard = hitByShard(player);
				if (shard != null) {
					spawnRingSpark(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					shard.finished = true;
				}
				Actor hook = hitByHook(player);
				if (hook != null) {
					spawnRingSpark(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					hook.finished = true;
				}
				Actor net = hitByNet(player);
				if (net != null) {
					spawnRingSpark(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					net.finished = true;
				}
				Actor ink = hitByInk(player);
				if (ink != null) {
					spawnRingSpark(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					ink.finished = true;
				}
				Actor jet = hitByJet(player);
				if (jet != null) {
					spawnRingSpark(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					jet.finished = true;
				}
				Actor bellBlast = hitByBellBlast(player);
				if (bellBlast != null) {
					// Bell and mine blasts show spawnBurst2 on the player instead of a ring spark.
					spawnBurst2(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					bellBlast.finished = true;
				}
				Actor mineBlast = hitByMineBlast(player);
				if (mineBlast != null) {
					spawnBurst2(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					mineBlast.finished = true;
				}
				Actor laser = hitByLaser(player);
				if (laser != null) {
					spawnRingSpark(player);
					player.lifetime -= 80;
					health -= 80;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					laser.finished = true;
				}
				Actor laserEdge = hitByLaserEdge(player);
				if (laserEdge != null) {
					spawnRingSpark(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					laserEdge.finished = true;
				}
				Actor debris = hitByDebris(player);
				if (debris != null) {
					spawnRingSpark(player);
					player.lifetime -= 1;
					health--;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					debris.finished = true;
				}
				Actor whirl = hitByWhirl(player);
				if (whirl != null) {
					spawnRingSpark(player);
					player.lifetime -= 20;
					health -= 20;
					if (player.lifetime <= 0) {
						player.frame = 1;
						gameOver = true;
						playerDefeated = true;
						gameFrozen = true;
					}
					whirl.finished = true;
				}
				Actor coin = collectCoin(player);
				if (coin != null) {
					// Both coin kinds are worth 10 points.
					score += 10;
					playSound(2);
					coin.finished = true;
				}
				Actor bigCoin = collectBigCoin(player);
				if (bigCoin != null) {
					score += 10;
					playSound(2);
					bigCoin.finished = true;
				}
				Actor speedItem = collectSpeedItem(player);
				if (speedItem != null) {
					// Each speed item cuts the interval by 13%: 350 → 304.5 → 264.9 ms, and about
					// 174 ms after five items (350 × 0.87⁵). There is no lower limit here.
					fireIntervalMs = (float) (fireIntervalMs * 0.87);
					playSound(2);
					speedItem.finished = true;
				}
				Actor rock = hitByRock(player);
				if (rock != null) {
					player.lifetime -= 10;
					health -= 10;
					spawnRingSpark(player);
					rock.finished = true;
				}

				// after the last boss the player swims off the top of the screen
				if (stageNumber == 11 && stageProgress >= 1) {
					// Control is taken away once the first background wrap after the last boss has
					// passed.
					playerControlEnabled = false;
					player.grow(board, 0.05f, 0.05f);
					// grow keeps running every frame, so the scale is pinned back to 3 each time
					// it gets there. Only after that does the player rise one unit per frame.
					if (player.scaleX >= 3) {
						player.scaleX = 3;
						player.scaleY = 3;
						player.y -= 1;
						if (player.top < -300) {
							player.visible = false;
							controlKnob.visible = false;
							controlPad.visible = false;
							endGame();
							// Moving to stage 12 stops this block from running again, so endGame
							// and showEnding fire once here. The next frames then draw
							// enemyWave12.
							stageNumber++;
							showEnding();
						}
					}
				}

				for (int index = 0; index < particles.size(); index++) {
					// Kind 0 shrinks by 0.001 and drifts 0.7 per frame, so from scale 1 it lasts
					// 900 frames. Kinds 1 and 2 grow by 0.05 and end past 1.3 and 1; for example,
					// a kind-2 particle starting at 0.7 lasts 6 frames.
					if (((Actor) particles.get(index)).kind == 0) {
						if (!gameFrozen) {
							((Actor) particles.get(index)).grow(board, -0.001f, -0.001f);
							((Actor) particles.get(index)).moveAlong(board,
									((Actor) particles.get(index)).angle, 0.7f);
						}
						((Actor) particles.get(index)).render(board);
						if (((Actor) particles.get(index)).scaleX < 0.1f) {
							particles.remove(index);
							index--;
						}
					} else if (((Actor) particles.get(index)).kind == 2) {
						if (!gameFrozen) {
							((Actor) particles.get(index)).grow(board, 0.05f, 0.05f);
						}
						((Actor) particles.get(index)).render(board);
						if (((Actor) particles.get(index)).scaleX > 1) {
							particles.remove(index);
							index--;
						}
					} else if (((Actor) particles.get(index)).kind == 1) {
						if (!gameFrozen) {
							((Actor) particles.get(index)).grow(board, 0.05f, 0.05f);
						}
						((Actor) particles.get(index)).render(board);
						if (((Actor) particles.get(index)).scaleX > 1.3f) {
							particles.remove(index);
							index--;
						}
					}
				}

				// Fade effects are drawn only while not frozen, so they disappear during a freeze.
				// One at scale 1 shrinking 0.01 per frame is gone after 90 frames.
				for (int index = 0; index < fadeEffects.size(); index++) {
					if (!gameFrozen) {
						((Actor) fadeEffects.get(index)).grow(board, -0.01f, -0.01f);
						((Actor) fadeEffects.get(index)).render(board);
						if (((Actor) fadeEffects.get(index)).scaleX < 0.1f) {
							fadeEffects.remove(index);
							index--;
						}
					}
				}

				// y drops by speed / 100 while speed falls by 30 each frame, so the missile slows
				// down. From speed 2000 it moves 20, then 19.7, and stops after about 67 frames.
				for (int index = 0; index < playerMissiles.size(); index++) {
					if (!gameFrozen) {
						((Actor) playerMissiles.get(index)).y -= ((Actor) playerMissiles.get(index)).speed / 100;
						((Actor) playerMissiles.get(index)).speed -= 30;
					}
					((Actor) playerMissiles.get(index)).render(board);

					if (((Actor) playerMissiles.get(index)).right > 800
							|| ((Actor) playerMissiles.get(index)).finished) {
						playerMissiles.remove(index);
						index--;
					}
				}

				for (int index = 0; index < playerMissilesAlt.size(); index++) {
					if (!gameFrozen) {
						((Actor) playerMissilesAlt.get(index)).y -= ((Actor) playerMissilesAlt.get(index)).speed / 100;
						((Actor) playerMissilesAlt.get(index)).speed -= 30;
					}
					((Actor) playerMissilesAlt.get(index)).render(board);

					if (((Actor) playerMissilesAlt.get(index)).right > 800
							|| ((Actor) playerMissilesAlt.get(index)).finished) {
						playerMissilesAlt.remove(index);
						index--;
					}
				}

				// Speed falls by only 9 per frame here. From the same starting speed, these keep
				// climbing about 3.3 times as long (2000 / 9 ≈ 222 frames).
				for (int index = 0; index < slowPlayerMissiles.size(); index++) {
					if (!gameFrozen) {
						((Actor) slowPlayerMissiles.get(index)).y -= ((Actor) slowPlayerMissiles.get(index)).speed / 100;
						((Actor) slowPlayerMissiles.get(index)).speed -= 9;
					}
					((Actor) slowPlayerMissiles.get(index)).render(board);

					if (((Actor) slowPlayerMissiles.get(index)).right > 800
							|| ((Actor) slowPlayerMissiles.get(index)).finished) {
						slowPlayerMissiles.remove(index);
						index--;
					}
				}

				for (int index = 0; index < angledShots.size(); index++) {
					if (!gameFrozen) {
						((Actor) angledShots.get(index)).moveAlong(board,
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
						((Actor) angledShotsAlt.get(index)).moveAlong(board,
								((Actor) angledShotsAlt.get(index)).angle, 3);
					}
					((Actor) angledShotsAlt.get(index)).render(board);

					if (((Actor) angledShotsAlt.get(index)).right > 800
							|| ((Actor) angledShotsAlt.get(index)).finished) {
						angledShotsAlt.remove(index);
						index--;
					}
				}

				for (int index = 0; index < fastAngledShots.size(); index++) {
					if (!gameFrozen) {
						((Actor) fastAngledShots.get(index)).moveAlong(board,
								((Actor) fastAngledShots.get(index)).angle, 3.5f);
					}
					((Actor) fastAngledShots.get(index)).render(board);

					if (((Actor) fastAngledShots.get(index)).right > 800
							|| ((Actor) fastAngledShots.get(index)).finished) {
						fastAngledShots.remove(index);
						index--;
					}
				}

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
					}
					if (hit != null) {
						spawnRingSpark((Actor) slowMissiles.get(index));
						((Actor) slowMissiles.get(index)).lifetime -= 50;

						if (((Actor) slowMissiles.get(index)).lifetime <= 0) {
							spawnExplosion((Actor) slowMissiles.get(index));
							slowMissiles.remove(index);
							index--;
						}
						hit.finished = true;
					}
				}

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
					}
					if (hit != null) {
						spawnRingSpark((Actor) slowTorpedoes.get(index));
						((Actor) slowTorpedoes.get(index)).lifetime -= 30;

						if (((Actor) slowTorpedoes.get(index)).lifetime <= 0) {
							spawnExplosion((Actor) slowTorpedoes.get(index));
							slowTorpedoes.remove(index);
							index--;
						}
						hit.finished = true;
					}
				}

				for (int index = 0; index < homingMissiles.size(); index++) {
					if (!gameFrozen) {
						((Actor) homingMissiles.get(index)).moveAlong(board,
								((Actor) homingMissiles.get(index)).angle, 3.5f);
					}
					((Actor) homingMissiles.get(index)).render(board);

					Actor hit = findMissileHit((Actor) homingMissiles.get(index));
					if (((Actor) homingMissiles.get(index)).y >= 900
							|| ((Actor) homingMissiles.get(index)).finished) {
						homingMissiles.remove(index);
						index--;
					}
					if (hit != null) {
						spawnRingSpark((Actor) homingMissiles.get(index));
						((Actor) homingMissiles.get(index)).lifetime -= 20;

						if (((Actor) homingMissiles.get(index)).lifetime <= 0) {
							spawnExplosion((Actor) homingMissiles.get(index));
							homingMissiles.remove(index);
							index--;
						}
						hit.finished = true;
					}
				}

				for (int index = 0; index < slowAngledShots.size(); index++) {
					if (!gameFrozen) {
						((Actor) slowAngledShots.get(index)).moveAlong(board,
								((Actor) slowAngledShots.get(index)).angle, 2);
					}
					((Actor) slowAngledShots.get(index)).render(board);

					if (((Actor) slowAngledShots.get(index)).y >= 900
							|| ((Actor) slowAngledShots.get(index)).finished) {
						slowAngledShots.remove(index);
						index--;
					}
				}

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

				for (int index = 0; index < quickAngledShots.size(); index++) {
					if (!gameFrozen) {
						((Actor) quickAngledShots.get(index)).moveAlong(board,
								((Actor) quickAngledShots.get(index)).angle, 5);
					}
					((Actor) quickAngledShots.get(index)).render(board);

					if (((Actor) quickAngledShots.get(index)).y >= 900
							|| ((Actor) quickAngledShots.get(index)).finished) {
						quickAngledShots.remove(index);
						index--;
					}
				}

				// Flashes shrink by 0.1 per frame, so a flash at scale 2 lasts about 20 frames.
				// Like fades, they are hidden while frozen.
				for (int index = 0; index < flashEffects.size(); index++) {
					if (!gameFrozen) {
						((Actor) flashEffects.get(index)).grow(board, -0.1f, -0.1f);
						((Actor) flashEffects.get(index)).render(board);
						if (((Actor) flashEffects.get(index)).scaleX < 0.01f) {
							flashEffects.remove(index);
							index--;
						}
					}
				}

				// Credit lines scroll even while frozen and stop at y 700. The first line to get
				// there turns on the credit items.
				for (int index = 0; index < creditLines.size(); index++) {
					((Actor) creditLines.get(index)).y -= 1;
					((Actor) creditLines.get(index)).render(board);
					if (((Actor) creditLines.get(index)).y <= 700) {
						((Actor) creditLines.get(index)).y = 700;
						creditsArrived = true;
					}
				}

				controlPad.render(board);
				controlKnob.render(board);

				// boss portrait of the current fight, dropped once that boss is beaten
				for (int index = 0; index < bossIcons.size(); index++) {
					// enemiesDefeated equals the index of the boss being fought. Boss 1 never
					// raises it, and bosses 2 to 10 each raise it when they reach y -90. So count
					// 0 shows boss one's icon from the start, and count 9 shows the last boss's.
					if (enemiesDefeated == 0) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossOneDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
					if (enemiesDefeated == 1) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossTwoDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
					if (enemiesDefeated == 2) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossThreeDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
					if (enemiesDefeated == 3) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossFourDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
					if (enemiesDefeated == 4) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossFiveDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
					if (enemiesDefeated == 5) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossSixDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
					if (enemiesDefeated == 6) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossSevenDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
					if (enemiesDefeated == 7) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossEightDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
					if (enemiesDefeated == 8) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossNineDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
					if (enemiesDefeated == 9) {
						((Actor) bossIcons.get(index)).render(board);
						if (bossTenDefeated) {
							bossIcons.remove(index);
							index--;
						}
					}
				}

				// boss health bar scaled to the boss's remaining life
				for (int index = 0; index < bossHealthBars.size(); index++) {
					if (enemiesDefeated == 0) {
						// stageNumber is checked before get(0) because the boss is removed and
						// stageNumber advances in the same step. After that only the defeated flag
						// is read, and the bar is dropped. The scale is lifetime / 100, so the bar
						// is full width at 100 life and half width at 50.
						if (stageNumber == 1) {
							float bossLife = ((Actor) bossWaveOne.get(0)).lifetime;
							((Actor) bossHealthBars.get(index)).setScale(board, bossLife / 100, 1);
							((Actor) bossHealthBars.get(index)).render(board);
						}
						if (bossOneDefeated) {
							bossHealthBars.remove(index);
							index--;
						}
					}
					if (enemiesDefeated == 1) {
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
					if (enemiesDefeated == 2) {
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
					if (enemiesDefeated == 3) {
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
					if (enemiesDefeated == 4) {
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
					if (enemiesDefeated == 5) {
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
					if (enemiesDefeated == 6) {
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
					if (enemiesDefeated == 7) {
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
					if (enemiesDefeated == 8) {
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
					if (enemiesDefeated == 9) {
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
					// Each stage shows row stageNumber − 1 of the banner sheet. The row is set
					// after render, so it takes effect from the next frame. At 2.5 per frame, a
					// banner starting at x 480 is dropped after 273 frames.
					if (stageNumber == 1) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameRow = 0;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
					if (stageNumber == 2) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameRow = 1;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
					if (stageNumber == 3) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameRow = 2;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
					if (stageNumber == 4) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameRow = 3;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
					if (stageNumber == 5) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameRow = 4;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
					if (stageNumber == 6) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameRow = 5;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
					if (stageNumber == 7) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameRow = 6;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
					if (stageNumber == 8) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameRow = 7;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
					if (stageNumber == 9) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameRow = 8;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
					if (stageNumber == 10) {
						((Actor) stageBanners.get(index)).render(board);
						((Actor) stageBanners.get(index)).frameRow = 9;
						((Actor) stageBanners.get(index)).x = (float) (((Actor) stageBanners
								.get(index)).x - 2.5);
						if (((Actor) stageBanners.get(index)).x < -200) {
							stageBanners.remove(index);
							index--;
						}
					}
				}

				if (gameFrozen) {
					for (int index = 0; index < gameOverItems.size(); index++) {
						((Actor) gameOverItems.get(index)).render(board);
					}
				}
				// Score is drawn at x 25. Health is right-aligned at x 380 and hidden once the
				// game is frozen.
				drawNumber(score, 25, 30, bubbleFrames, 0, 40);
				if (!gameFrozen) {
					drawNumberRight(health, 380, 30, bubbleFrames, 1, 40);
				}
				// While frozen, all spawning and boss attacks stop. Otherwise each of these runs
				// once per frame.
				if (!gameFrozen) {
					if (!gameOver) {
						spawnEnemyWave();
					}
					if (stageProgress >= 9 && stageNumber == 1) {
						bossOneAttack();
					}
					if (stageProgress >= 9 && stageNumber == 2) {
						bossTwoAttack();
					}
					// Boss three waits for progress above 9 before attacking, one wrap after it
					// appears.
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
					// The last boss attacks only in state 2, the slow creep from y 110 to 150.
					if (stageProgress >= 9 && stageNumber == 10 && bossTenState == 2) {
						bossTenAttack();
					}
					// Regular enemies spawn only while progress is 1 to 7. Progress 8 is a quiet
					// wrap before the boss arrives at 9, and progress 0 belongs to
					// spawnStageStart. Stages 11 and up spawn nothing.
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
						spawnBossTenMinions();
						// bossPhase only moves forward, so each threshold calls in minions once.
						// The checks are separate ifs in rising order, so a drop past several
						// thresholds in one frame spawns each of those waves in that same frame.
						bossPhase = 1;
					}
					// stageNumber == 10 is tested before bossWaveTen.get(0). Once the boss is
					// removed, stageNumber is 11 and the list is no longer read.
					if (bossPhase == 1 && stageNumber == 10
							&& ((Actor) bossWaveTen.get(0)).lifetime <= 50) {
						spawnBossTenMinions();
						bossPhase = 2;
					}
					if (bossPhase == 2 && stageNumber == 10
							&& ((Actor) bossWaveTen.get(0)).lifetime <= 25) {
						spawnBossTenMinions();
						bossPhase = 3;
					}
					// This runs every frame until the stage's first background wrap, so
					// spawnStageStart is called many times in a row.
					if (stageProgress == 0) {
						spawnStageStart();
					}
				}
				if (gameFrozen) {
					for (int index = 0; index < gameOverItems.size(); index++) {
						((Actor) gameOverItems.get(index)).render(board);
					}
					endGame();
				}
				if (creditsArrived) {
					for (int index = 0; index < creditItems.size(); index++) {
						((Actor) creditItems.get(index)).render(board);
					}
				}
			}
		}
	}

}
