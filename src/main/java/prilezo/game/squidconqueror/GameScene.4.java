package prilezo.game.squidconqueror;

import android.content.Context;
import android.media.MediaPlayer;
import app.bitmap.loader.Actor;
import app.bitmap.loader.GameWorld;
import app.bitmap.loader.SpriteSheet;
import java.util.ArrayList;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

/**
 * Holds all sprite sheets, sounds, timers, counters and actor lists for one run. Before any of
 * them are used, loadResources must be called with gl, context and board already set.
 */
public class GameScene {
    int bossPhase;
    long lastLeftSpawnTime;
    long endTime;
    int levelIndex;
    int stageNumber;
    int enemiesDefeated;
    int bonusTriggered;
    private MediaPlayer happyRockPlayer;
    private MediaPlayer sfxPlayerA;
    private MediaPlayer funkyElementPlayer;
    private MediaPlayer littleIdeaPlayer;
    public float offsetX;
    public float offsetY;
    public GL10 gl = null;
    public Random random = new Random();
    private int[] soundIds = new int[20];
    SpriteSheet backgroundFar = new SpriteSheet();
    SpriteSheet backgroundNear = new SpriteSheet();
    SpriteSheet bubbleCoinSprite = new SpriteSheet();
    SpriteSheet bubbleCoinSpriteAlt = new SpriteSheet();
    SpriteSheet bossSprite = new SpriteSheet();
    SpriteSheet explosionSprite = new SpriteSheet();
    SpriteSheet scoreSprite = new SpriteSheet();
    SpriteSheet enemySprite = new SpriteSheet();
    SpriteSheet crabBossSprite = new SpriteSheet();
    SpriteSheet hitMarker = new SpriteSheet();
    SpriteSheet bulletFrames = new SpriteSheet();
    SpriteSheet playerHealthBar = new SpriteSheet();
    SpriteSheet bossSprite2 = new SpriteSheet();
    SpriteSheet bombIcon = new SpriteSheet();
    SpriteSheet crabFrames = new SpriteSheet();
    SpriteSheet bombSprite = new SpriteSheet();
    SpriteSheet jellyFrames = new SpriteSheet();
    SpriteSheet coinFrames = new SpriteSheet();
    SpriteSheet menuSprite = new SpriteSheet();
    SpriteSheet debrisSprite = new SpriteSheet();
    SpriteSheet whaleSprite = new SpriteSheet();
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
    SpriteSheet endingSprite = new SpriteSheet();
    SpriteSheet bubbleFrames = new SpriteSheet();
    SpriteSheet coinSprite = new SpriteSheet();
    SpriteSheet bossHealthBar = new SpriteSheet();
    SpriteSheet creditSprite = new SpriteSheet();
    SpriteSheet loadingSprite = new SpriteSheet();
    SpriteSheet controlSprite = new SpriteSheet();
    Boolean gameOver = false;

    int comboCount = 0;
    int health = 100;

    Boolean stateFlag1 = false;
    Boolean stateFlag2 = false;
    Boolean stateFlag3 = false;
    Boolean stateFlag4 = false;
    Boolean stateFlag5 = false;
    Boolean stateFlag6 = false;
    Boolean stateFlag7 = false;
    Boolean stateFlag8 = false;
    Boolean stateFlag9 = false;
    Boolean stateFlag10 = false;
    Boolean stateFlag11 = false;
    Boolean stateFlag12 = false;

    int stateCounter1 = 0;
    int stateCounter2 = 0;

    float fireIntervalMs = 350.0F;

    int stateCounter3 = 0;
    int stateCounter4 = 0;

    int bonusCount = 0;

    int stateCounter5 = 0;
    int stateCounter6 = 0;

    Boolean soundOn = true;

    int scoreValue = 0;

    int maxHealth = 100;

    long lastTickF = 0L;
    long lastTickH = 0L;
    long lastChaserSpawn = 0L;
    long lastDropSpawn = 0L;
    long lastBulletSpawn = 0L;
    long lastShellSpawn = 0L;
    long lastFishSpawn = 0L;
    long lastSpawnTop = 0L;
    long lastSpawnMid = 0L;
    long lastSpawnLow = 0L;
    long lastSpawnFar = 0L;
    long lastSpawnSide = 0L;
    long lastBigSpawnA = 0L;
    long lastShotA = 0L;
    long lastEnemyWaveSpawn = 0L;
    long lastBossBombSpawn = 0L;
    long lastBurstSpawn = 0L;
    long lastFormationSpawn = 0L;
    long lastShotF = 0L;
    long lastLaserSpawn = 0L;
    long lastDebrisSpawn = 0L;
    long lastBubbleSpawn = 0L;
    long lastShotI = 0L;

    Boolean stateFlag13 = false;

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
    ArrayList targetList = new ArrayList();
    ArrayList obstacleList = new ArrayList();
    ArrayList barrierList = new ArrayList();
    ArrayList extraActors = new ArrayList();
    ArrayList extraActorsAlt = new ArrayList();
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
    public Context context;
    public GameWorld board;

    // Draws the value digit by digit and returns the x position after the last digit.
    public int drawNumber2(int value, int x, int y, SpriteSheet spriteSheet, int row, int spacing) {
        // %d with no locale and no grouping gives a plain digit string, so for a non-negative
        // value each char minus '0' is a frame index from 0 to 9. Example: value 305, x 10,
        // spacing 12 draws at x 10, 22 and 34 and returns 46.
        final String format = String.format("%d", Integer.valueOf(value));
        for (int length = format.length(), i = 0; i < length; ++i) {
            spriteSheet.draw(board, x, y, row, format.charAt(i) - '0');
            x += spacing;
        }
        return x;
    }

    /**
     * Returns the first overlapping block in list order, or null when none overlaps or the list is
     * empty. Later overlapping blocks are not reported.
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
     * The context must be a MainActivity, or the cast throws ClassCastException. Only the message
     * code 1 is sent, with no payload.
     */
    public void notifyMainActivity2() {
        ((MainActivity) this.context).handler.sendEmptyMessage(1);
    }

    /**
     * Same scan as findCollidingBlock, over blockListAlt with the same -20, 0 arguments to
     * overlaps.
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
     * Loads sounds, music and sprite sheets, then resets all game state and rebuilds every actor
     * list. Calling it again reloads everything and starts littleIdeaPlayer again.
     */
    public void loadResources() {
        // Only slots 0 to 3 of the 20 sound ids are filled here. The rest stay 0.
        soundIds[0] = board.soundPool.load(context, R.raw.attacked, 0);
        soundIds[1] = board.soundPool.load(context, R.raw.bubble, 0);
        soundIds[2] = board.soundPool.load(context, R.raw.getcoin, 0);
        soundIds[3] = board.soundPool.load(context, R.raw.tick, 0);
        sfxPlayerA = MediaPlayer.create(context, R.raw.bensound_ukulele);
        funkyElementPlayer = MediaPlayer.create(context, R.raw.bensound_funkyelement);
        littleIdeaPlayer = MediaPlayer.create(context, R.raw.bensound_littleidea);
        happyRockPlayer = MediaPlayer.create(context, R.raw.bensound_happyrock);
        // All four music players loop, but only littleIdeaPlayer is started. Switching tracks
        // means stopping one player and starting another.
        sfxPlayerA.setLooping(true);
        funkyElementPlayer.setLooping(true);
        happyRockPlayer.setLooping(true);
        littleIdeaPlayer.setLooping(true);
        littleIdeaPlayer.start();
        // Only the ten stage backgrounds have their loaded flag cleared before loading. The other
        // sheets below load with whatever flag they already carry.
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
        // backgroundFar and backgroundNear load the same file into separate sheets, as do the two
        // bubblecoin sheets.
        backgroundFar.load(gl, context, "squids.spr");
        backgroundNear.load(gl, context, "squids.spr");
        bubbleCoinSprite.load(gl, context, "bubblecoin.spr");
        bubbleCoinSpriteAlt.load(gl, context, "bubblecoin.spr");
        bossSprite.load(gl, context, "boss.spr");
        explosionSprite.load(gl, context, "expo.spr");
        scoreSprite.load(gl, context, "score.spr");
        enemySprite.load(gl, context, "missile.spr");
        bulletFrames.load(gl, context, "shellnboss.spr");
        hitMarker.load(gl, context, "starfish.spr");
        crabBossSprite.load(gl, context, "crabnboss.spr");
        playerHealthBar.load(gl, context, "starking.spr");
        bossSprite2.load(gl, context, "playernothers.spr");
        controlSprite.load(gl, context, "control.spr");
        bombIcon.load(gl, context, "gajami.spr");
        crabFrames.load(gl, context, "newmissile.spr");
        bombSprite.load(gl, context, "bomb.spr");
        jellyFrames.load(gl, context, "sharknboss.spr");
        coinFrames.load(gl, context, "shrimpnboss.spr");
        menuSprite.load(gl, context, "menu.spr");
        debrisSprite.load(gl, context, "turtle.spr");
        whaleSprite.load(gl, context, "whale.spr");
        poseidonSprite.load(gl, context, "posei.spr");
        bubbleFrames.load(gl, context, "number_s_h_s.spr");
        coinSprite.load(gl, context, "octonover.spr");
        bossHealthBar.load(gl, context, "hpbar.spr");
        creditSprite.load(gl, context, "credit.spr");
        loadingSprite.load(gl, context, "loading.spr");
        // Several fields reset in this block are reset again after the actors are bound. The later
        // values are the ones that hold when this method returns.
        gameOver = false;
        // health is zeroed here, not set to maxHealth. The check before initEffectItems at the end
        // of this method reads this value.
        health = 0;
        stateFlag1 = false;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateCounter1 = 0;
        stateCounter2 = 0;
        stateCounter3 = 0;
        stateCounter4 = 0;
        scoreValue = 0;
        levelIndex = 0;
        lastTickF = 0L;
        lastTickH = 0L;
        lastChaserSpawn = 0L;
        lastDropSpawn = 0L;
        lastBulletSpawn = 0L;
        lastShellSpawn = 0L;
        lastFishSpawn = 0L;
        lastSpawnTop = 0L;
        lastSpawnMid = 0L;
        lastSpawnLow = 0L;
        lastSpawnFar = 0L;
        lastSpawnSide = 0L;
        lastBigSpawnA = 0L;
        lastShotA = 0L;
        lastEnemyWaveSpawn = 0L;
        lastBossBombSpawn = 0L;
        lastBurstSpawn = 0L;
        lastFormationSpawn = 0L;
        lastShotF = 0L;
        lastLaserSpawn = 0L;
        lastDebrisSpawn = 0L;
        lastBubbleSpawn = 0L;
        lastShotI = 0L;
        lastLeftSpawnTime = 0L;
        endTime = 0L;
        stateFlag13 = false;
        // Each list is replaced by a new instance rather than cleared. Any reference taken to an
        // old list before this call keeps its old contents and no longer sees later additions.
        backLayerItems = new ArrayList();
        backLayerItemsAlt = new ArrayList();
        enemyWave3 = new ArrayList();
        enemyWave4 = new ArrayList();
        enemyWave5 = new ArrayList();
        enemyWave6 = new ArrayList();
        enemyWave7 = new ArrayList();
        enemyWave8 = new ArrayList();
        enemyWave9 = new ArrayList();
        enemyWave10 = new ArrayList();
        enemyWave12 = new ArrayList();
        blockList = new ArrayList();
        blockListAlt = new ArrayList();
        targetList = new ArrayList();
        obstacleList = new ArrayList();
        barrierList = new ArrayList();
        extraActors = new ArrayList();
        extraActorsAlt = new ArrayList();
        coralBlocks = new ArrayList();
        anchors = new ArrayList();
        bigListA = new ArrayList();
        bigListB = new ArrayList();
        bulletList = new ArrayList();
        crates = new ArrayList();
        dropGroupC = new ArrayList();
        dropGroupD = new ArrayList();
        buoys = new ArrayList();
        debrisGroupA = new ArrayList();
        debrisGroupB = new ArrayList();
        debrisGroupC = new ArrayList();
        debrisGroupD = new ArrayList();
        debrisGroupE = new ArrayList();
        bossGroupA = new ArrayList();
        barrageShots = new ArrayList();
        bossWaveOne = new ArrayList();
        bossWaveTwo = new ArrayList();
        bossLeaders = new ArrayList();
        bossWaveFour = new ArrayList();
        bossWaveFive = new ArrayList();
        bossWaveSix = new ArrayList();
        bossWaveSeven = new ArrayList();
        bossWaveEight = new ArrayList();
        bossWaveNine = new ArrayList();
        bubblesA = new ArrayList();
        bubblesB = new ArrayList();
        bubblesC = new ArrayList();
        bossBombs = new ArrayList();
        bubblesE = new ArrayList();
        bubblesF = new ArrayList();
        bells = new ArrayList();
        barrels = new ArrayList();
        bubblesI = new ArrayList();
        hazardsA = new ArrayList();
        hazardsB = new ArrayList();
        hazardsC = new ArrayList();
        hazardsD = new ArrayList();
        explosions = new ArrayList();
        explosionRings = new ArrayList();
        flashes = new ArrayList();
        farTargets = new ArrayList();
        effectItems = new ArrayList();
        bossListA = new ArrayList();
        bossListB = new ArrayList();
        bossListC = new ArrayList();
        bombs = new ArrayList();
        bossListE = new ArrayList();
        bossListF = new ArrayList();
        bossListG = new ArrayList();
        bossListH = new ArrayList();
        // Each stage background gets two copies, one screen height apart.
        for (int i = 0; i < 2; ++i) {
            final Actor obj = new Actor();
            // The pair sits at y 400 and y -400 (400 - 1 * 800), both centred at x 240.
            obj.bind(backSprite01, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
            backLayerItems.add(obj);
        }
        for (int i = 0; i < 2; ++i) {
            final Actor obj = new Actor();
            obj.bind(backSprite02, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
            backLayerItemsAlt.add(obj);
        }
        for (int i = 0; i < 2; ++i) {
            final Actor obj = new Actor();
            obj.bind(backSprite03, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
            enemyWave3.add(obj);
        }
        for (int i = 0; i < 2; ++i) {
            final Actor obj = new Actor();
            obj.bind(backSprite04, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
            enemyWave4.add(obj);
        }
        for (int i = 0; i < 2; ++i) {
            final Actor obj = new Actor();
            obj.bind(backSprite05, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
            enemyWave5.add(obj);
        }
        for (int i = 0; i < 2; ++i) {
            final Actor obj = new Actor();
            obj.bind(backSprite06, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
            enemyWave6.add(obj);
        }
        for (int i = 0; i < 2; ++i) {
            final Actor obj = new Actor();
            obj.bind(backSprite07, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
            enemyWave7.add(obj);
        }
        for (int i = 0; i < 2; ++i) {
            final Actor obj = new Actor();
            obj.bind(backSprite08, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
            enemyWave8.add(obj);
        }
        for (int i = 0; i < 2; ++i) {
            final Actor obj = new Actor();
            obj.bind(backSprite09, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
            enemyWave9.add(obj);
        }
        for (int i = 0; i < 2; ++i) {
            final Actor obj = new Actor();
            obj.bind(backSprite10, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
            enemyWave10.add(obj);
        }
        // The ending gets only one copy, so it has no second screen above it.
        for (int i = 0; i < 1; ++i) {
            final Actor obj = new Actor();
            obj.bind(endingSprite, 0, 0.0f, 240.0f, 400 - i * 800, 0, 0);
            enemyWave12.add(obj);
        }
        // The player starts at x 240, y 700, with lifetime 100 set below to match maxHealth. It is
        // shrunk to 0.8 only after binding.
        player.bind(bossSprite2, 0, 0.0f, 240.0f, 700.0f, 1, 0);
        loadingObject.bind(loadingSprite, 0, 0.0f, 240.0f, 400.0f, 0, 0);
        // Both control actors share the same position and sheet. They differ only in the last bind
        // argument.
        controlObjectA.bind(controlSprite, 0, 0.0f, 240.0f, 777.0f, 0, 1);
        controlObjectB.bind(controlSprite, 0, 0.0f, 240.0f, 777.0f, 0, 0);
        maxHealth = 100;
        player.lifetime = 100.0f;
        player.setScale(board, 0.8f, 0.8f);
        stateCounter1 = 0;
        stateCounter2 = 0;
        stateCounter3 = 0;
        bonusCount = 0;
        stateCounter5 = 0;
        stateCounter6 = 0;
        gameOver = false;
        // 350 is the same value as the field default, so a reload restores the starting fire
        // interval.
        fireIntervalMs = 350.0f;
        soundOn = true;
        bonusTriggered = 0;
        levelIndex = 0;
        gameOver = false;
        stateFlag13 = false;
        scoreValue = 0;
        // Stages count from 1 while levelIndex counts from 0.
        stageNumber = 1;
        bossPhase = 0;
        enemiesDefeated = 0;
        stateFlag2 = false;
        stateFlag3 = false;
        stateFlag4 = false;
        stateFlag5 = false;
        stateFlag6 = false;
        comboCount = 0;
        stateFlag7 = false;
        stateFlag8 = false;
        stateFlag9 = false;
        stateFlag10 = false;
        stateFlag11 = false;
        stateFlag12 = false;
        // These calls run after every list has been recreated, so whatever they add goes into the
        // new lists.
        spawnEffectsA();
        spawnEffectsB();
        spawnEffectsC();
        spawnEffectsD();
        spawnEffectsE();
        spawnEffectsF();
        spawnEffectsG();
        spawnEffectsH();
        spawnEffectsI();
        spawnTrailSource();
        initHudItems();
        initBubbleItems();
        spawnBubbles();
        // health was set to 0 near the top of this method and is not assigned again in it, so
        // initEffectItems runs unless one of the spawn calls above changes health.
        if (health == 0) {
            initEffectItems();
        }
    }

    /**
     * Same first-match scan over targetList. Returns null when nothing overlaps.
     */
    public Actor findCollidingTarget(final Actor actor) {
        for (int i = 0; i < this.targetList.size(); ++i) {
            if (GameWorld.overlaps(actor, (Actor) this.targetList.get(i), -20, 0)) {
                return (Actor) this.targetList.get(i);
            }
        }
        return null;
    }

    /**
     * Adds two actors to farTargets: a menu sprite at y 450 scaled to 0.7, then the coin sprite at
     * y 350 scaled 1.3 by 1.5. Each is scaled after its bind.
     */
    void initHudItems() {
        final Actor actor = new Actor();
        actor.bind(menuSprite, 0, 0.0f, 240.0f, 450.0f, 1, 1);
        actor.setScale(board, 0.7f, 0.7f);
        farTargets.add(actor);
        final Actor actor2 = new Actor();
        actor2.bind(coinSprite, 0, 0.0f, 240.0f, 350.0f, 1, 0);
        actor2.setScale(board, 1.3f, 1.5f);
        farTargets.add(actor2);
    }

    /**
     * Same first-match scan over obstacleList. Returns null when nothing overlaps.
     */
    public Actor findCollidingObstacle(final Actor actor) {
        for (int i = 0; i < this.obstacleList.size(); ++i) {
            if (GameWorld.overlaps(actor, (Actor) this.obstacleList.get(i), -20, 0)) {
                return (Actor) this.obstacleList.get(i);
            }
        }
        return null;
    }

    /**
     * Adds two menu-sprite actors to bossListA at y 400 and y 500, both scaled to 0.5. They differ
     * in the fifth bind argument.
     */
    void initBubbleItems() {
        final Actor actor = new Actor();
        actor.bind(menuSprite, 0, 0.0f, 240.0f, 400.0f, 0, 1);
        actor.setScale(board, 0.5f, 0.5f);
        bossListA.add(actor);
        final Actor actor2 = new Actor();
        actor2.bind(menuSprite, 0, 0.0f, 240.0f, 500.0f, 1, 1);
        actor2.setScale(board, 0.5f, 0.5f);
        bossListA.add(actor2);
    }

    /**
     * Same first-match scan over barrierList. Returns null when nothing overlaps.
     */
    public Actor findCollidingBarrier(final Actor actor) {
        for (int i = 0; i < this.barrierList.size(); ++i) {
            if (GameWorld.overlaps(actor, (Actor) this.barrierList.get(i), -20, 0)) {
                return (Actor) this.barrierList.get(i);
            }
        }
        return null;
    }

    /**
     * Adds three menu-sprite actors at y 200, 350 and 500 (i * 150 + 200). Actor i uses i as its
     * last bind argument.
     */
    void initEffectItems() {
        for (int i = 0; i < 3; ++i) {
            final Actor actor2 = new Actor();
            actor2.bind(menuSprite, 0, 0.0f, 240.0f, i * 150 + 200, 0, i + 0);
            effectItems.add(actor2);
        }
    }
}
