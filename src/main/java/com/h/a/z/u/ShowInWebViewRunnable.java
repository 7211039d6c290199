/*
 * Opens the stored url through Facade's showInWebView when run.
 */
package com.h.a.z.u;

final class ShowInWebViewRunnable implements Runnable {

	private final String url;

	ShowInWebViewRunnable(final String url) {
		this.url = url;
	}

	@Override
	public void run() {
		Facade.Instance().showInWebView(url);
	}

}
