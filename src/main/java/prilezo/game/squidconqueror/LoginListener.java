package prilezo.game.squidconqueror;

// Told by ActivityDelegate how a sign-in went.
public interface LoginListener {
	void onLoggedIn();

	void onLoginFailed();
}
