/*
 * Captures a leaderboard id, a range and a listener. success() calls requestLeaderBoardsData on
 * the shared IvyCloud with them, so the data request for that board is made again.
 */
package com.h.a.z.u;

class LeaderBoardsDataRetry implements Facade.ICompleteListener{
	final IvyCloud cloud;

	private final String leaderBoardId;
	private final int start;
	private final int end;
	private final IMyCloud.OnDataLoadedListener listener;

	LeaderBoardsDataRetry(IvyCloud cloud, String leaderBoardId, int start, int end, IMyCloud.OnDataLoadedListener listener){
		this.cloud = cloud;
		this.leaderBoardId = leaderBoardId;
		this.start = start;
		this.end = end;
		this.listener = listener;
	}

	@Override
	public void success() {
		cloud.requestLeaderBoardsData(leaderBoardId, start, end, listener);
	}
}
