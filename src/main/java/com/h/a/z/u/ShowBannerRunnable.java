/*
 * Shows a banner at the int position mapped by AD_POS.valueOf, with a new BannerAdListener on each
 * run.
 */
package com.h.a.z.u;

import com.h.a.z.u.ad.IAd;

import unnamed.BannerAdListener;

final class ShowBannerRunnable implements Runnable {

	private final int position;

	ShowBannerRunnable(int pos) {
		this.position = pos;
	}

	@Override
	public void run() {
		Facade.Instance().showBanner(IAd.AD_POS.valueOf(position), new BannerAdListener());
	}
}
