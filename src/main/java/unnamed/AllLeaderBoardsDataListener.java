/*
 * Forwards the all-leaderboards data result to the Unity GameObject, sending msg unchanged to the
 * matching success or failure method.
 */
package unnamed;

import com.h.a.z.u.IMyCloud;

import com.h.a.z.u.u.UnityMassager;

public final class AllLeaderBoardsDataListener implements IMyCloud.OnDataLoadedListener {
	@Override
	public void onSuccess(String msg) {
		UnityMassager.Send("OnIvyGetAllLeaderBoardsSuccess", msg);
	}

	@Override
	public void onFailure(String msg) {
		UnityMassager.Send("OnIvyGetAllLeaderBoardsFailure", msg);
	}
}
