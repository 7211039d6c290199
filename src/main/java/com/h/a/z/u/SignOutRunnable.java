/*
 * Calls Facade's signOut when run.
 */
package com.h.a.z.u;

final class SignOutRunnable implements Runnable {
	@Override
	public void run() {
		Facade.Instance().signOut();
	}
}
