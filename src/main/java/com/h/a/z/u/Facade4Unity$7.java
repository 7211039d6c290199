package com.h.a.z.u;

import com.h.a.z.u.ad.IAd;

import unnamed.BannerAdListener;

final class Facade4Unity$7 implements Runnable {

	private final int position;

	Facade4Unity$7(int pos) {
		this.position = pos;
	}

	@Override
	public void run() {
		// Creates a new listener on each run, unlike Facade4Unity's shared one.
		Facade.Instance().showBanner(IAd.AD_POS.valueOf(position), new BannerAdListener());
	}
}
