/*
 * Forwards the pause lifecycle event to the Facade singleton when run.
 */
package com.h.a.z.u;

final class OnPauseRunnable implements Runnable {
	@Override
	public void run() {
		Facade.Instance().onPause();
	}
}
