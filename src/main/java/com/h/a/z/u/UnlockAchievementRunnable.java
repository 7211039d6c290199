/*
 * Unlocks the given achievement through the Facade singleton, which is looked up only when the
 * task runs.
 */
package com.h.a.z.u;

final class UnlockAchievementRunnable implements Runnable {
	private final String achievementId;

	UnlockAchievementRunnable(final String achievementId) {
		this.achievementId = achievementId;
	}

	@Override
	public void run() {
		Facade.Instance().unlockAchievement(achievementId);
	}
}
