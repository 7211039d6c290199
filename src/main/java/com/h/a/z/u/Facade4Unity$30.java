package com.h.a.z.u;

/**
 * Keeps the achievement id until unlockAchievement runs later.
 */
final class Facade4Unity$30 implements Runnable {
	private final String achievementId;

	Facade4Unity$30(final String achievementId) {
		this.achievementId = achievementId;
	}

	@Override
	public void run() {
		Facade.Instance().unlockAchievement(achievementId);
	}
}
