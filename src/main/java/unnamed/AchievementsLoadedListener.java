package unnamed;

import com.h.a.z.u.Facade;

import com.h.a.z.u.u.UnityMassager;

/**
 * Sends the loaded achievements (JSON text) to Unity.
 */
public final class AchievementsLoadedListener implements Facade.ICallbackListener {
	@Override
	public void callback(String achievements) {
		UnityMassager.Send("OnAchievementsLoaded", achievements);
	}
}
