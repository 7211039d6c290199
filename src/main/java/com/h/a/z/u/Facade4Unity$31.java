package com.h.a.z.u;

/**
 * Keeps the achievement id until revealAchievement runs later.
 */
final class Facade4Unity$31 implements Runnable {
	private final String achievementId;

	Facade4Unity$31(final String achievementId) {
		this.achievementId = achievementId;
	}

	@Override
	public void run() {
		Facade.Instance().revealAchievement(achievementId);
	}
}
