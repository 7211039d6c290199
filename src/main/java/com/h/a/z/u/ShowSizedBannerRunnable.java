/*
 * Shows a banner with an explicit size: size goes through BANNER_SIZE.valueOf and position through
 * AD_POS.valueOf, with a new BannerAdListener on each run.
 */
package com.h.a.z.u;

import com.h.a.z.u.ad.IAd;

import unnamed.BannerAdListener;

final class ShowSizedBannerRunnable implements Runnable {

	private final int size;
	private final int position;

	ShowSizedBannerRunnable(int size, int pos) {
		this.size = size;
		this.position = pos;
	}

	@Override
	public void run() {
		Facade.Instance().showBanner(IAd.BANNER_SIZE.valueOf(size), IAd.AD_POS.valueOf(position), new BannerAdListener());
	}
}
