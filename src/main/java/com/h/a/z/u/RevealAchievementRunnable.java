/*
 * Defers Facade.revealAchievement for the achievement id captured at construction until run.
 */
package com.h.a.z.u;

final class RevealAchievementRunnable implements Runnable {
	private final String achievementId;

	RevealAchievementRunnable(final String achievementId) {
		this.achievementId = achievementId;
	}

	@Override
	public void run() {
		Facade.Instance().revealAchievement(achievementId);
	}
}
