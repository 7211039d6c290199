package com.h.a.z.u;

/**
 * Keeps the title, text and capture flag until the three-argument share runs.
 */
final class Facade4Unity$35 implements Runnable {


	private final String title;
	private final String text;
	private final boolean capture;

	Facade4Unity$35(final String title, final String text, final boolean capture) {
		this.title = title;
		this.text = text;
		this.capture = capture;
	}

	@Override
	public void run() {
		Facade.Instance().share(title, text, capture);
	}

}
