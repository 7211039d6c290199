/*
 * Forwards the all-leaderboards titles result to the Unity GameObject, sending msg unchanged to
 * the matching success or failure method.
 */
package unnamed;

import com.h.a.z.u.IMyCloud;

import com.h.a.z.u.u.UnityMassager;

public final class AllLeaderBoardsTitlesListener implements IMyCloud.OnDataLoadedListener {
	@Override
	public void onSuccess(String msg) {
		UnityMassager.Send("OnIvyGetAllLeaderBoardsTitlesSuccess", msg);
	}

	@Override
	public void onFailure(String msg) {
		UnityMassager.Send("OnIvyGetAllLeaderBoardsTitlesFailure", msg);
	}
}
