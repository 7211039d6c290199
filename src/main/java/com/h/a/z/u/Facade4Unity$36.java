package com.h.a.z.u;

/**
 * Keeps the capture flag for the one-argument share call.
 */
final class Facade4Unity$36 implements Runnable {

	private final boolean capture;

	Facade4Unity$36(final boolean capture) {
		this.capture = capture;
	}

	@Override
	public void run() {
		Facade.Instance().share(capture);
	}

}
