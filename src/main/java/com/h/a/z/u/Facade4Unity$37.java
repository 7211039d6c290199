package com.h.a.z.u;

final class Facade4Unity$37 implements Runnable {
	
	
	private final String appScreen;
	
	/**
	 * The parameter named action is stored as the screen name for trackView.
	 */
	Facade4Unity$37(final String action) {
		this.appScreen = action;
	}
	
	@Override
	public void run() {
		Facade.Instance().trackView(appScreen);
	}
	
}
