/*
 * Calls Facade's showLeaderBoards with the stored leaderboard id when run.
 */
package com.h.a.z.u;

final class ShowLeaderBoardsRunnable implements Runnable {

	private final String leaderBoardId;

	ShowLeaderBoardsRunnable(String leaderboardId) {
		this.leaderBoardId = leaderboardId;
	}

	@Override
	public void run() {
		Facade.Instance().showLeaderBoards(leaderBoardId);
	}

}
