package com.h.a.z.u;

/**
 * Keeps the description and fatal flag until trackException runs.
 */
final class Facade4Unity$40 implements Runnable {
	
	
	private final String description;
	private final boolean fatal;
	
	Facade4Unity$40(final String description, final boolean fatal) {
		this.description = description;
		this.fatal = fatal;
	}
	
	@Override
	public void run() {
		Facade.Instance().trackException(description, fatal);
	}
	
}
