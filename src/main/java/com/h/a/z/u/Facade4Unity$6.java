package com.h.a.z.u;

import com.h.a.z.u.ad.IAd;

import unnamed.InterstitialAdListener;

final class Facade4Unity$6 implements Runnable {
	private final int position;

	Facade4Unity$6(int i) {
		this.position = i;
	}

	@Override
	public void run() {
		// Creates a new listener on each run, unlike Facade4Unity's shared one.
		Facade.Instance().showInterstitial(IAd.AD_POS.valueOf(position), new InterstitialAdListener());
	}
}
