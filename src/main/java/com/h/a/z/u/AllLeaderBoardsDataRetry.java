/*
 * Keeps a start and end pair and a listener, and on success() reissues requestAllLeaderBoardsData
 * on the shared IvyCloud with exactly those values.
 */
package com.h.a.z.u;

class AllLeaderBoardsDataRetry implements Facade.ICompleteListener{
	final IvyCloud cloud;

	private final int start;
	private final int end;
	private final IMyCloud.OnDataLoadedListener listener;
	AllLeaderBoardsDataRetry(IvyCloud cloud, int start, int end, IMyCloud.OnDataLoadedListener listener){
		this.cloud = cloud;
		this.start = start;
		this.end = end;
		this.listener = listener;
	}

	@Override
	public void success() {
		cloud.requestAllLeaderBoardsData(start, end, listener);
	}
}
