/*
 * Records an analytics event without a category through the Facade singleton when run, passing the
 * boxed value, null or not, as given.
 */
package com.h.a.z.u;

final class TrackEventRunnable implements Runnable {
	
	
	private final String action;
	private final String label;
	private final Long value;
	
	TrackEventRunnable(final String action, final String label,
			final Long value) {
		this.action = action;
		this.label = label;
		this.value = value;
	}
	
	@Override
	public void run() {
		Facade.Instance().trackEvent(action, label, value);
	}
	
}
