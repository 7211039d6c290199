/*
 * Reports an exception description and whether it was fatal to the Facade singleton when run.
 */
package com.h.a.z.u;

final class TrackExceptionRunnable implements Runnable {
	
	
	private final String description;
	private final boolean fatal;
	
	TrackExceptionRunnable(final String description, final boolean fatal) {
		this.description = description;
		this.fatal = fatal;
	}
	
	@Override
	public void run() {
		Facade.Instance().trackException(description, fatal);
	}
	
}
