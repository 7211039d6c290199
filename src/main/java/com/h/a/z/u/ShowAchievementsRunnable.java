/*
 * Calls Facade's showAchievements when run.
 */
package com.h.a.z.u;

final class ShowAchievementsRunnable implements Runnable {
	@Override
	public void run() {
		Facade.Instance().showAchievements();
	}
}
