package com.h.a.z.u;

/**
 * Keeps the url until showInWebView runs later.
 */
final class Facade4Unity$13 implements Runnable {

	private final String url;

	Facade4Unity$13(final String url) {
		this.url = url;
	}

	@Override
	public void run() {
		Facade.Instance().showInWebView(url);
	}

}
