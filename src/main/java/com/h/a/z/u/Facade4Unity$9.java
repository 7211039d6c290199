package com.h.a.z.u;

/**
 * Runnable form of closeBanner, for deferred execution.
 */
final class Facade4Unity$9 implements Runnable {

	@Override
	public void run() {
		Facade.Instance().closeBanner();
	}
}
