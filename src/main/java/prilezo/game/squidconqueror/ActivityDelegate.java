package prilezo.game.squidconqueror;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.common.api.n;

// Signs the player in through the sign-in client and tells the listener how that went.
public class ActivityDelegate {
	private final n apiClient = new n();
	private boolean autoManageEnabled = false;
	private LoginListener loginListener;
	private boolean signedIn = false;

	public ActivityDelegate(Activity activity, int mode) {
	}

	public void setAutoManageEnabled(boolean autoManageEnabled) {
		this.autoManageEnabled = autoManageEnabled;
	}

	public void setLoginListener(LoginListener loginListener) {
		this.loginListener = loginListener;
	}

	public n getApiClient() {
		return apiClient;
	}

	public void connect() {
		signedIn = apiClient.connect();
		if (signedIn) {
			loginListener.onLoggedIn();
		} else {
			loginListener.onLoginFailed();
		}
	}

	// With auto-manage on, or once the player has signed in, the client connects whenever the
	// activity starts, and it lets go of the connection when the activity stops.
	public void onStart(Activity activity) {
		if (autoManageEnabled || signedIn) {
			connect();
		}
	}

	public void onStop() {
		apiClient.disconnect();
	}

	// No sign-in screen is started for a result, so none comes back here.
	public void onActivityResult(int requestCode, int responseCode, Intent intent) {
	}

	public void onDestroy() {
		apiClient.disconnect();
		loginListener = null;
	}
}
