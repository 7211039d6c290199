package com.h.a.z.u;

/**
 * Runnable form of the Facade's signIn, for deferred execution.
 */
final class Facade4Unity$23 implements Runnable {
	@Override
	public void run() {
		Facade.Instance().signIn();
	}
}
