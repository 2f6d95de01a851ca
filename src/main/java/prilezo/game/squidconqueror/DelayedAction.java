package prilezo.game.squidconqueror;

// Posted by GameScene.scheduleDelayedAction: after the loading screen, reloads the scene, which
// brings back the menu.
public class DelayedAction implements Runnable {
	private final GameScene gameLogic;

	public DelayedAction(GameScene gameLogic) {
		this.gameLogic = gameLogic;
	}

	@Override
	public void run() {
		// The frame draws under the same lock, so the lists are not replaced mid-frame.
		synchronized (gameLogic.gl) {
			gameLogic.loadResources();
		}
	}
}
