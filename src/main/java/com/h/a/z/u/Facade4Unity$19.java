package com.h.a.z.u;

/**
 * Runnable form of the Facade's onPause, for deferred execution.
 */
final class Facade4Unity$19 implements Runnable {
	@Override
	public void run() {
		Facade.Instance().onPause();
	}
}
