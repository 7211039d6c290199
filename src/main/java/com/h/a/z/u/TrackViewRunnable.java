/*
 * Records a screen view through the Facade singleton; the constructor's action is the screen.
 */
package com.h.a.z.u;

final class TrackViewRunnable implements Runnable {
	
	
	private final String appScreen;
	
	TrackViewRunnable(final String action) {
		this.appScreen = action;
	}
	
	@Override
	public void run() {
		Facade.Instance().trackView(appScreen);
	}
	
}
