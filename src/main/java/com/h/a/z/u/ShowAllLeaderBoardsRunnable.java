/*
 * Calls Facade's showAllLeaderBoards when run.
 */
package com.h.a.z.u;

final class ShowAllLeaderBoardsRunnable implements Runnable {
	@Override
	public void run() {
		Facade.Instance().showAllLeaderBoards();
	}
}
