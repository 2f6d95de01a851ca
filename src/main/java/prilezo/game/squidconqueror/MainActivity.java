package prilezo.game.squidconqueror;

import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Toast;

import app.bitmap.loader.GameWorld;

public class MainActivity extends SquidBaseActivity {

	private long lastBackPressTime;
	private GameSurfaceView surfaceView;
	GameScene gameLogic;
	public GameWorld engine;
	public boolean loggedIn;
	boolean pendingLogin;
	boolean pendingAction;
	public Handler handler;

	public MainActivity() {
		loggedIn = false;
		pendingLogin = false;
		pendingAction = false;
		// Created in the constructor so the handler exists before onCreate runs.
		handler = new MainHandler(this);
	}

	@Override
	public void onLoginFailed() {
		Toast.makeText(this, "fail to log in", Toast.LENGTH_SHORT).show();
		loggedIn = false;
	}

	@Override
	public void onLoggedIn() {
		Toast.makeText(this, "logged in", Toast.LENGTH_SHORT).show();
		loggedIn = true;
	}

	@Override
	public void onBackPressed() {
		// In screen state 1, a second back press within 1500 ms sets screen state 0. The timestamp is
		// kept, so another press within 1500 ms of the first one exits.
		if (gameLogic.screenState == 1) {
			if (System.currentTimeMillis() - lastBackPressTime < 1500) {
				gameLogic.screenState = 0;
				return;
			} else {
				Toast.makeText(this, "Touch back again to go to menu.",
						Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			}
		}

		// In screen state 0 or 3, two presses within 1500 ms end the process; other states ignore back.
		if (gameLogic.screenState == 0 || gameLogic.screenState == 3) {
			if (System.currentTimeMillis() - lastBackPressTime < 1500) {
				System.exit(0);
			} else {
				Toast.makeText(this, "Touch back again to exit.",
						Toast.LENGTH_SHORT).show();
				lastBackPressTime = System.currentTimeMillis();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		engine = new GameWorld(480, 800);
		engine.virtualWidth = getResources().getDisplayMetrics().widthPixels;
		engine.virtualHeight = getResources().getDisplayMetrics().heightPixels;
		// Called only after both display sizes are stored on the engine.
		engine.updateScale();

		gameLogic = new GameScene(this, engine);

		surfaceView = new GameSurfaceView(this, gameLogic);
		surfaceView.setRenderer(new GameRenderer(gameLogic));
		setContentView(surfaceView);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Relies on the delegate that the base class creates in onCreate.
		destroyDelegate();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Picks which track to reload from the state. Background wraps below 9 on stages up to 11 use
		// the stage track, 9 or more the boss track, stage 12 the ending track. Other states reload
		// nothing.
		if (gameLogic.screenState == 0) { // menu
			gameLogic.reloadMenuTrack();
		} else if (gameLogic.screenState == 1 && gameLogic.stageProgress < 9
				&& gameLogic.stageNumber <= 11) {
			gameLogic.reloadStageTrack();
		} else if (gameLogic.screenState == 1 && gameLogic.stageProgress >= 9
				&& gameLogic.stageNumber <= 11) {
			gameLogic.reloadBossTrack();
		} else if (gameLogic.screenState == 1 && gameLogic.stageNumber == 12) {
			gameLogic.resetEndingTrack();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Same state-to-track mapping as onPause, with the menu (screen state 0) checked last.
		if (gameLogic.screenState == 1 && gameLogic.stageProgress < 9
				&& gameLogic.stageNumber <= 11) {
			gameLogic.playStageTrack();
		} else if (gameLogic.screenState == 1 && gameLogic.stageProgress >= 9
				&& gameLogic.stageNumber <= 11) {
			gameLogic.playBossTrack();
		} else if (gameLogic.screenState == 1 && gameLogic.stageNumber == 12) {
			gameLogic.playEndingTrack();
		} else if (gameLogic.screenState == 0) { // menu
			gameLogic.playMenuTrack();
		}
	}
}
