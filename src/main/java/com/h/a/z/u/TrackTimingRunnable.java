/*
 * Records a timing through the Facade singleton when run; the interval is in milliseconds and goes
 * between the category and the name, matching trackTiming's parameter order.
 */
package com.h.a.z.u;

final class TrackTimingRunnable implements Runnable {
	
	
	private final String category;
	private final long intervalInMilliseconds;
	private final String name;
	private final String label;
	
	TrackTimingRunnable(final String category,
			final long intervalInMilliseconds, final String name,
			final String label) {
		this.category = category;
		this.intervalInMilliseconds = intervalInMilliseconds;
		this.name = name;
		this.label = label;
	}
	
	@Override
	public void run() {
		Facade.Instance().trackTiming(category, intervalInMilliseconds, name, label);
	}
	
}
