package com.h.a.z.u;

/**
 * Keeps the leaderboard id and score until submitScore runs.
 */
final class Facade4Unity$27 implements Runnable {

	private final String leaderboardId;
	private final long score;

	Facade4Unity$27(final String leaderboardId, final long score) {
		this.leaderboardId = leaderboardId;
		this.score = score;
	}

	@Override
	public void run() {
		Facade.Instance().submitScore(leaderboardId, score);
	}

}
