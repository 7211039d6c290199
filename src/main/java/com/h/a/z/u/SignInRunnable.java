/*
 * Calls Facade's signIn when run.
 */
package com.h.a.z.u;

final class SignInRunnable implements Runnable {
	@Override
	public void run() {
		Facade.Instance().signIn();
	}
}
