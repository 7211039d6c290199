/*
 * Closes the banner through the Facade singleton, which posts a further task to hide it.
 */
package com.h.a.z.u;

final class CloseBannerRunnable implements Runnable {

	@Override
	public void run() {
		Facade.Instance().closeBanner();
	}
}
