package com.h.a.z.u;

/**
 * Keeps the id and step count until incrementAchievement runs.
 */
final class Facade4Unity$32 implements Runnable {
	private final String achievementId;
	private final int numSteps;

	Facade4Unity$32(final String achievementId, final int numSteps) {
		this.achievementId = achievementId;
		this.numSteps = numSteps;
	}

	@Override
	public void run() {
		Facade.Instance().incrementAchievement(achievementId, numSteps);
	}
}
