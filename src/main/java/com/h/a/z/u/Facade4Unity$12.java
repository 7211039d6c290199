package com.h.a.z.u;

/**
 * Keeps the webview flag for a later showMoreGame call.
 */
final class Facade4Unity$12 implements Runnable {

	private final boolean useWebview;

	Facade4Unity$12(boolean useWebview) {
		this.useWebview = useWebview;
	}

	@Override
	public void run() {
		Facade.Instance().showMoreGame(useWebview);
	}

}
