/*
 * Records a social interaction, given by network, action and target, through the Facade singleton
 * when run, in that argument order.
 */
package com.h.a.z.u;

final class TrackSocialRunnable implements Runnable {
	
	
	private final String network;
	private final String action;
	private final String target;
	
	TrackSocialRunnable(final String network, final String action,
			final String target) {
		this.network = network;
		this.action = action;
		this.target = target;
	}
	
	@Override
	public void run() {
		Facade.Instance().trackSocial(network, action, target);
	}
	
}
