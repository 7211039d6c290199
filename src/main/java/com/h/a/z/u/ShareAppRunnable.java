/*
 * Calls Facade's share with the stored capture flag when run.
 */
package com.h.a.z.u;

final class ShareAppRunnable implements Runnable {

	private final boolean capture;

	ShareAppRunnable(final boolean capture) {
		this.capture = capture;
	}

	@Override
	public void run() {
		Facade.Instance().share(capture);
	}

}
