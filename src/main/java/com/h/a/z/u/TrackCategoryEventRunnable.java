/*
 * Records an analytics event with category, action, label and value through the Facade singleton
 * when run; value is boxed, so null passes through unchanged.
 */
package com.h.a.z.u;

final class TrackCategoryEventRunnable implements Runnable {
	
	
	private final String category;
	private final String action;
	private final String label;
	private final Long value;
	
	TrackCategoryEventRunnable(final String category, final String action,
			final String label, final Long value) {
		this.category = category;
		this.action = action;
		this.label = label;
		this.value = value;
	}
	
	@Override
	public void run() {
		Facade.Instance().trackEvent(category, action, label, value);
	}
	
}
