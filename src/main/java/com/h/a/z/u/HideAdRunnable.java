/*
 * When run, calls the Facade singleton's hideAd with the ad mode that matches the stored int.
 */
package com.h.a.z.u;

import com.h.a.z.u.ad.IAd;

final class HideAdRunnable implements Runnable {

	private final int mode;

	HideAdRunnable(final int mode) {
		this.mode = mode;
	}

	@Override
	public void run() {
		Facade.Instance().hideAd(IAd.AD_MODE.valueOf(mode));
	}

}
