// Stand-in for the Play services sign-in client, which the app's code names by its obfuscated
// name. Sign-in services are not rebuilt here: this machine has no account, so a connection
// attempt fails unless a test calls setAccountAvailable(true). A connected client keeps the best
// score handed to it, as a leaderboard would.
package com.google.android.gms.common.api;

public class n {
	private static boolean accountAvailable = false;
	private boolean connected = false;
	private long bestScore = 0;

	public static void setAccountAvailable(boolean available) {
		accountAvailable = available;
	}

	public boolean connect() {
		connected = accountAvailable;
		return connected;
	}

	public void disconnect() {
		connected = false;
	}

	public void submitScore(long score) {
		if (connected && score > bestScore) {
			bestScore = score;
		}
	}

	public long getBestScore() {
		return bestScore;
	}
}
