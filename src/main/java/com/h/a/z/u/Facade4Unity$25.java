package com.h.a.z.u;

/**
 * Keeps the leaderboard id until showLeaderBoards runs later.
 */
final class Facade4Unity$25 implements Runnable {

	private final String leaderBoardId;

	Facade4Unity$25(String leaderboardId) {
		this.leaderBoardId = leaderboardId;
	}

	@Override
	public void run() {
		Facade.Instance().showLeaderBoards(leaderBoardId);
	}

}
