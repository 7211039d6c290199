/*
 * Shows an interstitial at the int position mapped by AD_POS.valueOf, attaching a new
 * InterstitialAdListener each time it runs.
 */
package com.h.a.z.u;

import com.h.a.z.u.ad.IAd;

import unnamed.InterstitialAdListener;

final class ShowInterstitialRunnable implements Runnable {
	private final int position;

	ShowInterstitialRunnable(int position) {
		this.position = position;
	}

	@Override
	public void run() {
		Facade.Instance().showInterstitial(IAd.AD_POS.valueOf(position), new InterstitialAdListener());
	}
}
