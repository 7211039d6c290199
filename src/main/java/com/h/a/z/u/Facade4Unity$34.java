package com.h.a.z.u;

/**
 * Keeps the key number until loadFromCloud runs later.
 */
final class Facade4Unity$34 implements Runnable {
	private final int keyNum;

	Facade4Unity$34(final int keyNum) {
		this.keyNum = keyNum;
	}

	@Override
	public void run() {
		Facade.Instance().loadFromCloud(keyNum);
	}
}
