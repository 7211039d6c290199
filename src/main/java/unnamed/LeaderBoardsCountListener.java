/*
 * Forwards the leaderboard count result to Unity, sending msg unchanged to the matching success or
 * failure method.
 */
package unnamed;

import com.h.a.z.u.IMyCloud;

import com.h.a.z.u.u.UnityMassager;

public final class LeaderBoardsCountListener implements IMyCloud.OnDataLoadedListener {
	@Override
	public void onSuccess(String msg) {
		UnityMassager.Send("OnIvyGetLeaderBoardsCountSuccess", msg);
	}

	@Override
	public void onFailure(String msg) {
		UnityMassager.Send("OnIvyGetLeaderBoardsCountFailure", msg);
	}
}
