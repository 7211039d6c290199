/*
 * Calls the Facade singleton's pause, which is separate from onPause, when run.
 */
package com.h.a.z.u;

final class PauseRunnable implements Runnable {
	@Override
	public void run() {
		Facade.Instance().pause();
	}
}
