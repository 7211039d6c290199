/*
 * Defers Facade.loadFromCloud for the key number captured at construction until run.
 */
package com.h.a.z.u;

final class LoadFromCloudRunnable implements Runnable {
	private final int keyNum;

	LoadFromCloudRunnable(final int keyNum) {
		this.keyNum = keyNum;
	}

	@Override
	public void run() {
		Facade.Instance().loadFromCloud(keyNum);
	}
}
