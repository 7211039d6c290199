package com.h.a.z.u;

/**
 * Runnable form of showAllLeaderBoards, for deferred execution.
 */
final class Facade4Unity$26 implements Runnable {
	@Override
	public void run() {
		Facade.Instance().showAllLeaderBoards();
	}
}
