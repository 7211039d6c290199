/*
 * Forwards the stop lifecycle event to the Facade singleton when run.
 */
package com.h.a.z.u;

final class OnStopRunnable implements Runnable {
	@Override
	public void run() {
		Facade.Instance().onStop();
	}
}
