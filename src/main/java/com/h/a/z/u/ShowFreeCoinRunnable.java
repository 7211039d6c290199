/*
 * Calls Facade's showFreeCoin when run.
 */
package com.h.a.z.u;

final class ShowFreeCoinRunnable implements Runnable {
	@Override
	public void run() {
		Facade.Instance().showFreeCoin();
	}
}
