/*
 * Calls Facade's showMoreGame with the stored useWebview flag when run.
 */
package com.h.a.z.u;

final class ShowMoreGameRunnable implements Runnable {

	private final boolean useWebview;

	ShowMoreGameRunnable(boolean useWebview) {
		this.useWebview = useWebview;
	}

	@Override
	public void run() {
		Facade.Instance().showMoreGame(useWebview);
	}

}
