/*
 * Defers a Facade.incrementAchievement call: the achievement id and step count are captured at
 * construction and passed unchanged when the runnable runs.
 */
package com.h.a.z.u;

final class IncrementAchievementRunnable implements Runnable {
	private final String achievementId;
	private final int numSteps;

	IncrementAchievementRunnable(final String achievementId, final int numSteps) {
		this.achievementId = achievementId;
		this.numSteps = numSteps;
	}

	@Override
	public void run() {
		Facade.Instance().incrementAchievement(achievementId, numSteps);
	}
}
