/*
 * Holds a key number and string, and passes both to Facade's saveToCloud when run.
 */
package com.h.a.z.u;

final class SaveToCloudRunnable implements Runnable {
	private final int keyNum;
	private final String bytes;

	SaveToCloudRunnable(final int keyNum, final String bytes) {
		this.keyNum = keyNum;
		this.bytes = bytes;
	}

	@Override
	public void run() {
		Facade.Instance().saveToCloud(keyNum, bytes);
	}
}
