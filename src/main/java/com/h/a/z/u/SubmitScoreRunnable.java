/*
 * Posts a score to a leaderboard through the Facade singleton, which is looked up when the task
 * runs, not when it is built.
 */
package com.h.a.z.u;

final class SubmitScoreRunnable implements Runnable {

	private final String leaderboardId;
	private final long score;

	SubmitScoreRunnable(final String leaderboardId, final long score) {
		this.leaderboardId = leaderboardId;
		this.score = score;
	}

	@Override
	public void run() {
		Facade.Instance().submitScore(leaderboardId, score);
	}

}
