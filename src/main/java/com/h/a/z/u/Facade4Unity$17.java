package com.h.a.z.u;

/**
 * Runnable form of the Facade's onStart, for deferred execution.
 */
final class Facade4Unity$17 implements Runnable {
	@Override
	public void run() {
		Facade.Instance().onStart();
	}
}
