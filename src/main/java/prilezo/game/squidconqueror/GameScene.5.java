package prilezo.game.squidconqueror;
import android.media.MediaPlayer;

import app.bitmap.loader.Actor;
import app.bitmap.loader.GameWorld;
import app.bitmap.loader.SpriteSheet;
import java.io.IOException;
import java.util.ArrayList;

public class GameScene {

    public GameWorld board;

    // background sprites
    SpriteSheet backgroundFar = new SpriteSheet();

    SpriteSheet backgroundNear = new SpriteSheet();

//<editor-fold defaultstate="collapsed" desc="comment">

    SpriteSheet bubbleCoinSprite = new SpriteSheet();

    SpriteSheet bubbleCoinSpriteAlt = new SpriteSheet();

    SpriteSheet bossSprite = new SpriteSheet();

    SpriteSheet playerSprite = new SpriteSheet();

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

    SpriteSheet bubbleFrames = new SpriteSheet();

    public float offsetX;

    /**
     * Spawn timestamps start at 0, so the first call to each spawner passes its interval check at
     * once and spawns immediately.
     */
    long lastDropSpawn = 0;
    long lastBulletSpawn = 0;
    long lastShellSpawn = 0;
    long lastFishSpawn = 0;
    long lastBubbleSpawn = 0;

    // while true, no new rows are spawned
    Boolean spawnPaused = false;


    ArrayList blockList = new ArrayList();

    ArrayList blockListAlt = new ArrayList();

    ArrayList shellList = new ArrayList();

    ArrayList fishList = new ArrayList();

    ArrayList rocks = new ArrayList();

    ArrayList seaweeds = new ArrayList();

    ArrayList coralBlocks = new ArrayList();

    ArrayList anchors = new ArrayList();

    ArrayList bigListA = new ArrayList();

    ArrayList bulletList = new ArrayList();

    ArrayList crates = new ArrayList();

    ArrayList dropGroupC = new ArrayList();

    ArrayList dropGroupD = new ArrayList();

    ArrayList buoys = new ArrayList();

    ArrayList debrisGroupA = new ArrayList();

    ArrayList bubblesB = new ArrayList();

    ArrayList bubblesC = new ArrayList();

    ArrayList bossBombs = new ArrayList<>();

    ArrayList bubblesE = new ArrayList<>();

    ArrayList bubblesF = new ArrayList<>();

    ArrayList bells = new ArrayList<>();

    ArrayList barrels = new ArrayList<>();

    ArrayList bubblesI = new ArrayList<>();

    ArrayList hazardsB = new ArrayList<>();

    ArrayList bossListE = new ArrayList<>();

    private MediaPlayer sfxPlayerA;
    private MediaPlayer littleIdeaPlayer;
    private MediaPlayer funkyElementPlayer;
    private MediaPlayer happyRockPlayer;

//</editor-fold>

    //<editor-fold defaultstate="collapsed" desc="1">


    // Each finder returns the first actor of its list that overlaps the given one, or null.
    public Actor findStarfish(Actor buggy) {

        for (int i = 0; i < bigListA.size(); i++) {

            if (board.overlaps(buggy,((Actor)bigListA.get(i)), -20, 0)) {

                return (Actor)bigListA.get(i);
            }
        }
        return null;
    }

    public Actor findRock(Actor buggy) {

        for (int i = 0; i < rocks.size(); i++) {

            if (board.overlaps(buggy,((Actor)rocks.get(i)), -20, 0)) {
                return (Actor)rocks.get(i);
            }
        }

        return null;
    }

    public Actor findCoral(Actor buggy) {

        for (int i = 0; i < coralBlocks.size(); i++) {

            if (board.overlaps(buggy,((Actor)coralBlocks.get(i)), -20, 0)) {

                return (Actor)coralBlocks.get(i);
            }
        }
        return null;
    }

    public Actor findSeaweed(Actor buggy) {

        for (int i = 0; i < seaweeds.size(); i++) {

            if (board.overlaps(buggy,((Actor)seaweeds.get(i)), -20, 0)) {

                return (Actor)seaweeds.get(i);
            }
        }
        return null;
    }

    public Actor findAnchor(Actor buggy) {

        for (int i = 0; i < anchors.size(); i++) {

            if (board.overlaps(buggy,((Actor)anchors.get(i)), -20, 0)) {

                return (Actor)anchors.get(i);
            }
        }
        return null;
    }

    public Actor findNet(Actor buggy) {

        for (int i = 0; i < dropGroupC.size(); i++) {

            if (board.overlaps(buggy,((Actor)dropGroupC.get(i)), -10, 0)) {
                return (Actor)dropGroupC.get(i);
            }
        }
    return null;
    }

    public Actor findLantern(Actor buggy) {

        for (int i = 0; i < dropGroupD.size(); i++) {

            if (board.overlaps(buggy,((Actor)dropGroupD.get(i)), -10, 0)) {
                return (Actor)dropGroupD.get(i);
            }
        }
        return null;
    }

    public Actor findRope(Actor buggy) {

        for (int i = 0; i < bubblesF.size(); i++) {

            if (board.overlaps(buggy,((Actor)bubblesF.get(i)), -10, 0)) {

                return (Actor)bubblesF.get(i);
            }
        }
        return null;
    }

    public Actor findBuoy(Actor buggy) {

        for (int i = 0; i < buoys.size(); i++) {
            if (board.overlaps(buggy,((Actor)buoys.get(i)), -10, 0)) {
                return (Actor)buoys.get(i);
            }
        }
        return null;
    }

    public Actor findCrate(Actor buggy) {

        for (int i = 0; i < crates.size(); i++) {

            if (board.overlaps(buggy,((Actor)crates.get(i)), -10, 0)) {

                return (Actor)crates.get(i);
            }
        }
        return null;
    }

    public Actor findPearl(Actor buggy) {

        for (int i = 0; i < bossBombs.size(); i++) {

            if (board.overlaps(buggy,((Actor)bossBombs.get(i)), -10, 0)) {

                return (Actor)bossBombs.get(i);
            }
        }
        return null;
    }

    public Actor findMine(Actor buggy) {

        for (int i = 0; i < bubblesC.size(); i++) {

            if (board.overlaps(buggy,((Actor)bubblesC.get(i)), -10, 0)) {

                return (Actor)bubblesC.get(i);
            }
        }
        return null;
    }

    public Actor findKelp(Actor buggy) {

        for (int i = 0; i < debrisGroupA.size(); i++) {

            if (board.overlaps(buggy,((Actor)debrisGroupA.get(i)), -10, 0)) {
                return (Actor)debrisGroupA.get(i);
            }
        }
        return null;
    }

    /**
     * Each checked actor's frame is advanced before its overlap test. The loop stops at the first
     * hit, so actors after it are not advanced on that call.
     */
    public Actor findCannonball(Actor buggy) {

        for (int i = 0; i < bubblesB.size(); i++) {

            ((Actor)bubblesB.get(i)).updateFrame(board);

            if (board.overlaps(buggy,((Actor)bubblesB.get(i)), -10, 0)) {

                return (Actor)bubblesB.get(i);
            }
        }
        return null;
    }

    /**
     * Same frame-advance rule as findCannonball: only actors up to and including the first hit are
     * updated.
     */
    public Actor findGull(Actor buggy) {

        for (int i = 0; i < bulletList.size(); i++) {

            ((Actor)bulletList.get(i)).updateFrame(board);

            if (board.overlaps(buggy, ((Actor) bulletList.get(i)), -10, 0)) {

                return (Actor)bulletList.get(i);
            }
        }
        return null;
    }

    public Actor findHook(Actor buggy) {

        for (int i = 0; i < hazardsB.size(); i++) {

            // Hooks use -40 as the third overlaps argument, against -20 for starfish, rocks,
            // coral, seaweed and anchors and -10 for the rest.
            if (board.overlaps(buggy,((Actor)hazardsB.get(i)), -40, 0)) {

                return (Actor)hazardsB.get(i);
            }
        }
        return null;
    }

    /**
     * Same frame-advance rule as findCannonball: actors past the first hit keep their frame for
     * this call.
     */
    public Actor findTurtle(Actor buggy) {

        for (int i = 0; i < bubblesE.size(); i++) {

            ((Actor)bubblesE.get(i)).updateFrame(board);

            if (board.overlaps(buggy,((Actor)bubblesE.get(i)), -10, 0)) {

                return (Actor)bubblesE.get(i);
            }
        }
        return null;
    }

    public Actor findChest(Actor buggy) {

        for (int i = 0; i < bubblesI.size(); i++) {

            if (board.overlaps(buggy,((Actor)bubblesI.get(i)), -10, 0)) {

                return (Actor)bubblesI.get(i);
            }
        }
        return null;
    }

    public Actor findBarrel(Actor buggy) {

        for (int i = 0; i < barrels.size(); i++) {

            if (board.overlaps(buggy,((Actor)barrels.get(i)), -10, 0)) {

                return (Actor)barrels.get(i);
            }
        }
        return null;
    }

    public Actor findBell(Actor buggy) {

        for (int i = 0; i < bells.size(); i++) {

            if (board.overlaps(buggy,((Actor)bells.get(i)), -10, 0)) {
                return (Actor)bells.get(i);
            }
        }
        return null;
    }

//</editor-fold>

    // Each spawner adds a new row once its interval has passed, unless spawning is paused.
    void spawnDrops(){

        // The interval is measured from the last successful spawn, so pausing delays the next row
        // instead of skipping it. A row is due as soon as spawning resumes if the interval has
        // already passed.
        if ((System.currentTimeMillis() - lastDropSpawn) >= 5450 && spawnPaused == false) {

            // Five actors in one row at x = 60 + i * 90, giving 60, 150, 240, 330 and 420, all at
            // y = -100.
            for (int i = 0; i <5; i++) {

                Actor zap1 = new Actor();
                zap1.bind(backgroundNear, 0, 0, 60 + (i * 90), -100 , 1,0);
                blockList.add(zap1);

            }

            lastDropSpawn = System.currentTimeMillis();
        }
    }

    void spawnBullets(){

        if ((System.currentTimeMillis() - lastBulletSpawn) >= 5350 && spawnPaused == false) {

            for (int i = 0; i <5; i++) {

                Actor zap1 = new Actor();
                zap1.bind(bulletFrames, 0, 0, 60 + (i * 90), -100 , 0,0);
                // Each spawned actor is scaled to 0.7 on both axes after binding.
                zap1.setScale(board, 0.7f, 0.7f);
                blockListAlt.add(zap1);

            }

            lastBulletSpawn = System.currentTimeMillis();
        }
    }

    void spawnShells(){

        if ((System.currentTimeMillis() - lastShellSpawn) >= 5350 && spawnPaused == false) {

            for (int i = 0; i <5; i++) {

                Actor zap1 = new Actor();
                zap1.bind(bossHealthBar, 0, 0, 60 + (i * 90), -100 , 0,0);
                zap1.setScale(board, 0.7f, 0.7f );
                shellList.add(zap1);

            }

            lastShellSpawn = System.currentTimeMillis();
        }
    }

    void spawnFishes(){

        if ((System.currentTimeMillis() - lastFishSpawn) >= 5400 && spawnPaused == false) {

            // Four actors spaced 120 apart: x = 60, 180, 300 and 420.
            for (int i = 0; i <4; i++) {

                Actor zap1 = new Actor();
                zap1.bind(crabBossSprite, 0, 0, 60 + (i * 120), -100 , 0,0);
                fishList.add(zap1);

            }

            lastFishSpawn = System.currentTimeMillis();
        }
    }

    void spawnBubbles(){

        if ((System.currentTimeMillis() - lastBubbleSpawn) >= 7000 && spawnPaused == false) {

            // The loop runs exactly once, so this adds a single actor at (680, 400) at most every
            // 7000 ms.
            for (int i = 0; i < 1; i++) {

                Actor zap1 = new Actor();
                zap1.bind(bubbleFrames, 0, 0, 680.0f, 400.0f , 2,0);
                bossListE.add(zap1);

                // The timestamp is updated only when a spawn actually happens.
                lastBubbleSpawn = System.currentTimeMillis();
            }
        }
    }

    public void tick() {
    }

    /**
     * A stopped MediaPlayer must be prepared again before it can start. Re-preparing
     * funkyElementPlayer here lets a later playTrackTwo start it. A failed prepare is only
     * printed, and track one still starts.
     */
    public void switchToTrackOne() {

        funkyElementPlayer.stop();

        try {
            funkyElementPlayer.prepare();
        } catch (IOException e) {e.printStackTrace();}

        sfxPlayerA.start();
    }

    /**
     * Mirror of switchToTrackOne: sfxPlayerA is stopped and re-prepared so playTrackOne can start
     * it again later.
     */
    public void switchToTrackTwo() {

        sfxPlayerA.stop();

        try {
            sfxPlayerA.prepare();
        } catch (IOException e) {e.printStackTrace();}

        funkyElementPlayer.start();
    }

    /**
     * Only sfxPlayerA is stopped before track four starts, so a playing track two or three keeps
     * playing.
     */
    public void switchToTrackFour() {

        sfxPlayerA.stop();

        try {
            sfxPlayerA.prepare();
        } catch (IOException e) {e.printStackTrace();}

        happyRockPlayer.start();
    }

    public void reloadTrackFour() {

        happyRockPlayer.stop();

        try {
            happyRockPlayer.prepare();
        } catch (IOException e) {e.printStackTrace();}
    }

    public void reloadTrackOne() {

        sfxPlayerA.stop();

        try {
            sfxPlayerA.prepare();
        } catch (IOException e) {e.printStackTrace();}
    }

    public void reloadTrackTwo() {

        funkyElementPlayer.stop();

        try {
            funkyElementPlayer.prepare();
        } catch (IOException e) {e.printStackTrace();}
    }

    public void reloadTrackThree() {

        littleIdeaPlayer.stop();

        try {
            littleIdeaPlayer.prepare();
        } catch (IOException e) {e.printStackTrace();}
    }

    /**
     * Stops and re-prepares the players for tracks two and three, then starts track one. If
     * littleIdeaPlayer's prepare throws, funkyElementPlayer's prepare is skipped and the exception
     * is only printed.
     */
    public void restartTrackOne() {

        funkyElementPlayer.stop();
        littleIdeaPlayer.stop();

        try {
            littleIdeaPlayer.prepare();
            funkyElementPlayer.prepare();
        } catch (IOException e) {e.printStackTrace();}

        sfxPlayerA.start();
    }

    public void playTrackOne() {

        sfxPlayerA.start();
    }

    public void playTrackTwo() {

        funkyElementPlayer.start();
    }

    public void playTrackThree() {

        littleIdeaPlayer.start();
    }

    public void playTrackFour() {

        happyRockPlayer.start();
    }

    /**
     * Both players are stopped before either is prepared. One try block covers both prepares, so
     * if the first throws, the second player is left stopped and unprepared.
     */
    public void resetTrackOneAndTwo() {

        sfxPlayerA.stop();
        funkyElementPlayer.stop();

        try {
            sfxPlayerA.prepare();
            funkyElementPlayer.prepare();
        } catch (IOException e) {e.printStackTrace();}
    }

    public void resetTrackFour() {

        happyRockPlayer.stop();

        try {
            happyRockPlayer.prepare();
        } catch (IOException e) {e.printStackTrace();}
    }

}
