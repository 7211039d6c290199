package com.h.a.z.u;

/**
 * Runnable form of showFreeCoin, for posting elsewhere to run.
 */
final class Facade4Unity$14 implements Runnable {
	@Override
	public void run() {
		Facade.Instance().showFreeCoin();
	}
}
