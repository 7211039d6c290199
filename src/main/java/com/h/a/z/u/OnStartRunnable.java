/*
 * Forwards the start lifecycle event to the Facade singleton when run.
 */
package com.h.a.z.u;

final class OnStartRunnable implements Runnable {
	@Override
	public void run() {
		Facade.Instance().onStart();
	}
}
