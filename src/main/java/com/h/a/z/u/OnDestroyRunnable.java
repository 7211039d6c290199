/*
 * Forwards the destroy lifecycle event to the Facade singleton when run.
 */
package com.h.a.z.u;

final class OnDestroyRunnable implements Runnable {
	@Override
	public void run() {
		Facade.Instance().onDestroy();
	}
}
