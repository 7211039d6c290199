package com.h.a.z.u;

/**
 * Runnable form of the Facade's signOut, for deferred execution.
 */
final class Facade4Unity$24 implements Runnable {
	@Override
	public void run() {
		Facade.Instance().signOut();
	}
}
