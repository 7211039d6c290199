package com.h.a.z.u;

/**
 * Runnable form of the Facade's onDestroy, for deferred execution.
 */
final class Facade4Unity$21 implements Runnable {
	@Override
	public void run() {
		Facade.Instance().onDestroy();
	}
}
