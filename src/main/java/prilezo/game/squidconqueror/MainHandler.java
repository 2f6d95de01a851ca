package prilezo.game.squidconqueror;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// Carries the scene's requests to the activity: 0 signs the player in, 1 hands a finished game's
// score to the sign-in client.
public class MainHandler extends Handler {
	private final MainActivity activity;

	public MainHandler(MainActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0 && !activity.loggedIn) {
			activity.connectApiClient();
		} else if (msg.what == 1 && activity.loggedIn) {
			activity.getApiClient().submitScore(activity.gameLogic.score);
		}
	}
}
