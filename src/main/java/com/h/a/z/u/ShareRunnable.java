/*
 * Passes title, text and the capture flag to Facade's three-argument share when run.
 */
package com.h.a.z.u;

final class ShareRunnable implements Runnable {


	private final String title;
	private final String text;
	private final boolean capture;

	ShareRunnable(final String title, final String text, final boolean capture) {
		this.title = title;
		this.text = text;
		this.capture = capture;
	}

	@Override
	public void run() {
		Facade.Instance().share(title, text, capture);
	}

}
